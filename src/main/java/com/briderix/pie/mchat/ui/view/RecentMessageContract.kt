/*
 * The presenter hands over both the adapter, which may be null, and the mutable friend list it
 * shows.
 */
package com.briderix.pie.mchat.ui.view

import com.briderix.pie.data.bean.wchat.Friend
import com.briderix.pie.mchat.adapter.FriendListAdapter

/**
 * A screen that shows the friend list built by FriendListPresenter.
 */
interface RecentMessageContract {
    fun setAdapter(adapter: FriendListAdapter?, friends: MutableList<Friend>)
}
