/*
 * Runs the number page unchanged and swaps only the inflated layout; picks, cart adds and counts
 * all come from the inherited code.
 */
package com.briderix.pie.ui.game.core

import com.briderix.pie.R

/**
 * The bet page that copies another user's plan: the plan's numbers are shown picked, and they go
 * to the cart as they are; it loads no results or status of its own.
 */
class CopyPlanFragment : BetAFragment() {

    override val layoutRes: Int = R.layout.fragment_bet_copy_plan

    companion object {
        @JvmStatic
        fun create(): BetFragment = CopyPlanFragment()
    }
}
