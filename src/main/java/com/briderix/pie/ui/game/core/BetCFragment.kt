/*
 * The keno page inflates its own layout. Once its list is measured, it sets the shared row height
 * that keno items read to one eighth of the list height.
 */
package com.briderix.pie.ui.game.core

import android.view.View
import android.view.ViewGroup
import com.briderix.pie.R

/** The bet page of the keno lotteries (category 18): the number grid in rows of even height. */
class BetCFragment : BetAFragment() {

    override val layoutRes: Int = R.layout.fragment_bet_c

    /**
     * Sizing runs after the base has bound the list, and post waits for layout. A height of 0
     * keeps the old value; for example, a 1200 px list gives 150 px rows.
     */
    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // eight rows of numbers share the list's height
        list?.post { list?.let { if (it.height > 0) itemHeight = it.height / 8 } }
    }

    /**
     * itemHeight lives in the companion, so all keno pages share it, and it stays WRAP_CONTENT
     * until one has measured its list.
     */
    companion object {
        /** Height of a number row, as the keno items lay out. */
        @JvmStatic
        var itemHeight: Int = ViewGroup.LayoutParams.WRAP_CONTENT

        @JvmStatic
        fun create(): BetFragment = BetCFragment()
    }
}
