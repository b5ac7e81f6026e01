/*
 * Keeps a mutable friend list and creates a single FriendListAdapter on demand. The first
 * loadFriends call builds the adapter and gives it and the list to the view. Later calls change
 * nothing.
 */
package com.briderix.pie.mchat.ui.presenter

import android.content.Context
import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.mchat.adapter.FriendListAdapter
import com.briderix.pie.mchat.base.BaseActivity
import com.briderix.pie.mchat.base.BasePresenter
import com.briderix.pie.mchat.ui.view.RecentMessageContract

class FriendListPresenter(context: BaseActivity?) :
    BasePresenter<RecentMessageContract>(context) {

    val friends: MutableList<Friend> = mutableListOf()

    var adapter: FriendListAdapter? = null
        private set

    fun loadFriends() {
        setupAdapter()
    }

    // Creates the adapter only once and hands it to the view together with the friend list
    private fun setupAdapter() {
        if (adapter == null) {
            adapter = FriendListAdapter(activity as Context)
            // A view must be attached before the first loadFriends call, or this throws.
            view!!.setAdapter(adapter, friends)
        }
    }
}
