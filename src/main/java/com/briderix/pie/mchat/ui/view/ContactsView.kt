/*
 * Two non-null accessors that the presenter calls to reach the contacts list and its count label.
 */
package com.briderix.pie.mchat.ui.view

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The contacts screen: its list and the count footer that ContactsPresenter fills.
 */
interface ContactsView {
    fun getRvContacts(): RecyclerView
    fun getTvContactCount(): TextView
}
