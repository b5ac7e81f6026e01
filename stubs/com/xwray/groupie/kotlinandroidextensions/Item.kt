// Stand-in for Groupie's kotlin-android-extensions module (com.xwray.groupie.kotlinandroidextensions),
// written from the app's callers: an Item whose holder is the LayoutContainer GroupieViewHolder.
package com.xwray.groupie.kotlinandroidextensions

import android.view.View

abstract class Item : com.xwray.groupie.Item<GroupieViewHolder>() {
    override fun createViewHolder(itemView: View): GroupieViewHolder = GroupieViewHolder(itemView)
}
