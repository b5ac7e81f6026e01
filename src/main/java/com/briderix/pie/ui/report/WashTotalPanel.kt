/*
 * Shows up to six wash-bet entries by position in fixed label and amount slots, and lets the
 * second summary section collapse and expand. The constructor attaches one click handler to the
 * arrow and both summary layouts, and onClick toggles layoutSummary2 and the arrow's selected
 * state. setSummaryExpanded hides the arrow and turns off clicks when the section should not be
 * toggled.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.lottery.QueryWashTotal
import com.briderix.pie.databinding.WashSummaryBinding

class WashTotalPanel(val binding: WashSummaryBinding) : View.OnClickListener {


    /**
     * false hides the arrow, makes both layouts unclickable and collapses layoutSummary2; true
     * reverses each step.
     */
    fun setSummaryExpanded(expanded: Boolean) {
        binding.imgArrow.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.layoutSummary1.isClickable = expanded
        binding.layoutSummary2.isClickable = expanded
        if (expanded) {
            binding.layoutSummary2.expand()
        } else {
            binding.layoutSummary2.collapse()
        }
    }

    /**
     * Slots are filled in the order txt1, txt3, txt5, txt7, txt6, txt8; a list of three fills only
     * the first three pairs, and entries after the sixth are never shown.
     */
    fun showWashTotals(data: List<QueryWashTotal>) {
        // Indices 0 to 5 are read; the views of an entry that the list does not hold stay
        // unchanged, so an empty list leaves them all.
        if(data.isEmpty()) return
        binding.txt1.text = data.get(0).thirdGameTypeName
        binding.betTotalAmount.text = AmountFormatter.format(data.get(0).washBetAmount)

        if(data.size <= 1) return
        binding.txt3.text = data.get(1).thirdGameTypeName
        binding.winTotalAmount.text = AmountFormatter.format(data.get(1).washBetAmount)

        if(data.size <= 2) return
        binding.txt5.text = data.get(2).thirdGameTypeName
        binding.rechargeTotalAmount.text = AmountFormatter.format(data.get(2).washBetAmount)

        if(data.size <= 3) return
        binding.txt7.text = data.get(3).thirdGameTypeName
        binding.withdrawTotalAmount.text = AmountFormatter.format(data.get(3).washBetAmount)

        if(data.size <= 4) return
        binding.txt6.text = data.get(4).thirdGameTypeName
        binding.transferOutAmount.text = AmountFormatter.format(data.get(4).washBetAmount)

        if(data.size <= 5) return
        binding.txt8.text = data.get(5).thirdGameTypeName
        binding.transferInAmount.text = AmountFormatter.format(data.get(5).washBetAmount)

    }

    init {
        binding.imgArrow.setOnClickListener(this)
        binding.layoutSummary1.setOnClickListener(this)
        binding.layoutSummary2.setOnClickListener(this)
    }

    /**
     * Throws on a null view; each matching click toggles the section and flips the arrow's
     * selected state.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_arrow, R.id.layout_summary1, R.id.layout_summary2 -> {
                binding.layoutSummary2.toggle()
                binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            }
        }
    }

}
