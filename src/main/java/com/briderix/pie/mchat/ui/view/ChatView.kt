/*
 * The list may be null, so callers check before filling it.
 */
package com.briderix.pie.mchat.ui.view

import com.briderix.pie.mchat.widget.recyclerview.MRecyclerView

/**
 * A chat screen whose message list ChatPresenter fills.
 */
interface ChatView {
    fun getRvMsg(): MRecyclerView?
}
