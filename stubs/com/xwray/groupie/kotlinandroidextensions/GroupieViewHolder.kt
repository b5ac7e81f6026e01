// Stand-in for Groupie's kotlin-android-extensions module (com.xwray.groupie.kotlinandroidextensions),
// written from the app's callers: a holder that is a LayoutContainer, so synthetic view
// properties and containerView.findViewById work on it. ViewHolder is the older name, also used.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View
import kotlinx.android.extensions.LayoutContainer

open class GroupieViewHolder(override val containerView: View) :
    com.xwray.groupie.GroupieViewHolder(containerView), LayoutContainer

typealias ViewHolder = GroupieViewHolder
