/*
 * A single accessor that gives the presenter the requests list to fill.
 */
package com.briderix.pie.mchat.ui.view

import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView

/**
 * The friend requests screen, whose list NewFriendsPresenter fills.
 */
interface NewFriendsView {
    fun getRvNewFriend(): MRecyclerView
}
