/*
 * Fills a report summary layout with formatted totals and lets its second section collapse and
 * expand. The constructor attaches one click handler to four views. Clicks on the arrow or on
 * either summary layout toggle layoutSummary2 and flip the arrow's selected state.
 * setSummaryExpanded decides whether that toggling is offered at all.
 */
package com.briderix.pie.ui.report

import android.view.View
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.data.bean.order.QueryTotal
import com.briderix.pie.databinding.ReportSummaryBinding

class TotalSummaryPanel(val binding: ReportSummaryBinding) : View.OnClickListener {


    /**
     * When expanded is false, the arrow is hidden and both layouts stop being clickable, which
     * disables the toggle in onClick; true shows the arrow and makes them clickable again.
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
     * View names and data field names differ, so each pairing is listed here; every value goes
     * through AmountFormatter.format.
     */
    fun showTotals(data: QueryTotal) {
        binding.betTotalAmount.text = AmountFormatter.format(data.betTotalAmount)
        binding.cancelledOrderAmount.text = AmountFormatter.format(data.cancelledOrderAmount)
        binding.cashgiftTotalAmount.text = AmountFormatter.format(data.cashgiftTotalAmount)
        binding.rebateTotalAmount.text = AmountFormatter.format(data.rebateTotalAmount)
        binding.rechargeTotalAmount.text = AmountFormatter.format(data.rechargeTotalAmount)
        binding.thirdRebateTotalAmount.text = AmountFormatter.format(data.thirdRebateTotalAmount)
        binding.transferInAmount.text = AmountFormatter.format(data.transferInAmount)
        binding.transferOutAmount.text = AmountFormatter.format(data.transferOutAmount)
        binding.balanceTransferIn.text = AmountFormatter.format(data.balanceTransferInAmount)
        binding.balanceTransferOut.text = AmountFormatter.format(data.balanceTransferOutAmount)
        binding.winTotalAmount.text = AmountFormatter.format(data.winTotalAmount)
        binding.withdrawTotalAmount.text = AmountFormatter.format(data.withdrawTotalAmount)
        binding.tvRflVal.text = AmountFormatter.format(data.jgjDaySalaryAmount)
        binding.tvZflVal.text = AmountFormatter.format(data.jgjWeekSalaryAmount)
        binding.tvJbjkVal.text = AmountFormatter.format(data.jbTotalLoanAmount)
        binding.tvJbhkVal.text = AmountFormatter.format(data.jbTotalRepaymentAmount)
        binding.tvYubZrVal.text = AmountFormatter.format(data.yebTotalTransferInAmount)
        binding.tvYubZcVal.text = AmountFormatter.format(data.yebTotalTransferOutAmount)
        binding.tvYubZrSalary.text = AmountFormatter.format(data.salaryAmount)
        binding.tvVipSalaryVal.text = AmountFormatter.format(data.vipSalaryAmount)
    }

    /**
     * setOnClickListener marks these views clickable, so their clickable state stays true until
     * setSummaryExpanded changes it.
     */
    init {
        binding.imgArrowTop.setOnClickListener(this)
        binding.imgArrow.setOnClickListener(this)
        binding.layoutSummary1.setOnClickListener(this)
        binding.layoutSummary2.setOnClickListener(this)
    }

    /**
     * Throws on a null view; a click from any other registered view changes nothing because its id
     * is not in this when.
     */
    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.img_arrow, R.id.layout_summary1, R.id.layout_summary2 -> {
                binding.layoutSummary2.toggle()
                // Flips rather than sets the arrow's state, so it follows each toggle from
                // whatever state it started in.
                binding.imgArrow.isSelected = !binding.imgArrow.isSelected
            }
        }
    }

}
