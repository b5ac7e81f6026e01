/*
 * Runnable that, when run, sets the item binding's number view to one fixed background drawable.
 */
package com.briderix.pie.ui.game.bet3

import com.briderix.pie.R
import com.briderix.pie.databinding.ItemInstantNumberBinding

class NumberBackgroundTask(private val binding: ItemInstantNumberBinding) : Runnable {
    override fun run() {
        binding.numberView.setBackgroundResource(R.drawable.shape_instant_b_number_item)
    }
}
