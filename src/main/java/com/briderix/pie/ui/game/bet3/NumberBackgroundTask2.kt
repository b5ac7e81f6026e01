/*
 * Runnable that, when run, sets the flag item binding's number view to that same background
 * drawable.
 */
package com.briderix.pie.ui.game.bet3

import com.briderix.pie.R
import com.briderix.pie.databinding.ItemInstantFlagBinding

class NumberBackgroundTask2(private val binding: ItemInstantFlagBinding) : Runnable {
    override fun run() {
        binding.numberView.setBackgroundResource(R.drawable.shape_instant_b_number_item)
    }
}
