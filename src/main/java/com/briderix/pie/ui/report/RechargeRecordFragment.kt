/*
 * Lists one page of the member's recharge or withdrawal records for a range of whole days, with
 * the range's total and successful amounts above them. onCreateView builds the outer and page
 * bindings and routes the four tappable labels to onClick. It also seeds the range in the view
 * model when that holds none yet. Every later change, whether a type label or a picked date, goes
 * through load(), which redraws the labels and then requests and replaces the list.
 */
package com.briderix.pie.ui.report

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.data.bean.payment.RechargeWithdrawalLog
import com.briderix.pie.databinding.ItemRechargeRecordBinding
import com.briderix.pie.databinding.RechargeRecordBinding
import com.briderix.pie.databinding.RechargeRecordPageBinding
import com.briderix.pie.ui.report.cashflow.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder
import com.xwray.groupie.kotlinandroidextensions.Item
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

/**
 * The member's recharges or withdrawals (type 1 or 2, RechargeWithdrawalLog.Req's rechargeType) in a date
 * range, with their totals (UniversalActivity 53, startRechargeRecordFragment): today first, the two day rows
 * pick the range's first and last day (the view model's startDay and chooseDay).
 */
class RechargeRecordFragment : UniversalFragment() {

    private val model by fragmentViewModel(ReportViewModel::class.java)
    private val adapter = GroupAdapter<GroupieViewHolder>()
    /**
     * 1 selects recharges and 2 withdrawals. It starts at 1 on every new fragment instance, while
     * the date range lives on in the view model.
     */
    private var type = 1
    /**
     * Both bindings are set in onCreateView, and load() reads them, so load() must not run before
     * the view exists.
     */
    private lateinit var binding: RechargeRecordBinding
    private lateinit var page: RechargeRecordPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_record, container, false)
        // Inflated with attachToRoot true, so the page is added as a child of
        // fl_recharge_record_page inside the outer layout.
        page = DataBindingUtil.inflate(inflater, R.layout.fragment_recharge_record_page,
            binding.root.findViewById(R.id.fl_recharge_record_page), true)
        page.root.findViewById<RecyclerView>(R.id.rv_recharge_record).adapter = adapter
        for (id in intArrayOf(R.id.tv_recharge_record_recharge, R.id.tv_recharge_record_withdraw,
                R.id.tv_recharge_record_start, R.id.tv_recharge_record_end)) {
            binding.root.findViewById<View>(id).setOnClickListener(this)
        }
        // Defaults are written only when the view model has no chosen day, so a range picked
        // earlier survives the view being rebuilt. By default, the start is today at 00:00 and the
        // end is today.
        if (!model.hasChooseDay()) {
            model.startDay = model.today.with(LocalTime.MIN)
            model.chooseDay = model.today
        }
        return binding.root
    }

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        // The safe calls make the title update do nothing when the activity or its toolbar binding
        // is absent.
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.setText(R.string.report_recharge_record)
        load()
    }

    private fun load() {
        val root = binding.root
        root.findViewById<TextView>(R.id.tv_recharge_record_start).text = model.startDay.toLocalDate().toString()
        root.findViewById<TextView>(R.id.tv_recharge_record_end).text = model.chooseDay.toLocalDate().toString()
        root.findViewById<TextView>(R.id.tv_recharge_record_recharge).setTextColor(if (type == 1) Color.RED else Color.DKGRAY)
        root.findViewById<TextView>(R.id.tv_recharge_record_withdraw).setTextColor(if (type == 2) Color.RED else Color.DKGRAY)
        // Times held in the view model are ignored: the span always runs from the first day's
        // 00:00 to the last day's 23:59:59.999999999. The two days are sent in whatever order they
        // were picked.
        val start = LocalDateTime.of(model.startDay.toLocalDate(), LocalTime.MIN)
        val end = LocalDateTime.of(model.chooseDay.toLocalDate(), LocalTime.MAX)
        // Requests page 1 only, newest createTime first. Every call subscribes anew, and whichever
        // response arrives last fills the list.
        model.loadRechargeWithdrawals(start, end, 1, type, "createTime", "desc").subscribe({ (log, count) ->
            val total = if (type == 1) count.totalRechargeAmount else count.totalWithdrawAmount
            val success = if (type == 1) count.successRechargeAmount else count.successWithdrawAmount
            page.root.findViewById<TextView>(R.id.tv_recharge_record_total).text =
                getString(R.string.report_recharge_record_total, AmountFormatter.formatDoubleToTwoPlaces(total), AmountFormatter.formatDoubleToTwoPlaces(success))
            // Cleared before adding, so switching the type or the dates replaces the rows.
            adapter.clear()
            log.records.forEach { adapter.add(RecordItem(it)) }
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_recharge_record_recharge -> { type = 1; load() }
            R.id.tv_recharge_record_withdraw -> { type = 2; load() }
            R.id.tv_recharge_record_start, R.id.tv_recharge_record_end -> {
                val isStart = v.id == R.id.tv_recharge_record_start
                val day = if (isStart) model.startDay else model.chooseDay
                DatePickerDialog(requireContext(), { _, year, month, dayOfMonth ->
                    val picked = LocalDateTime.of(year, month + 1, dayOfMonth, 0, 0)
                    // The picked day is stored at midnight, and the matching picked flag is set in
                    // the view model.
                    if (isStart) { model.startDay = picked; model.startPicked = true }
                    else { model.chooseDay = picked; model.endPicked = true }
                    load()
                }, day.year, day.monthValue - 1, day.dayOfMonth).show()
            }
        }
    }

    private class RecordItem(private val record: RechargeWithdrawalLog.Record) : Item() {
        override fun getLayout() = R.layout.item_recharge_record

        override fun bind(viewHolder: GroupieViewHolder, position: Int) {
            val view = viewHolder.containerView
            DataBindingUtil.bind<ItemRechargeRecordBinding>(view)
            // An amount string that does not parse as a number is shown as zero instead of failing
            // the bind.
            view.findViewById<TextView>(R.id.tv_recharge_record_amount).text = AmountFormatter.formatDoubleToTwoPlaces(record.amount.toDoubleOrNull() ?: 0.0)
            view.findViewById<TextView>(R.id.tv_recharge_record_channel).text = "${record.payTypeName} ${record.channel.orEmpty()}"
            view.findViewById<TextView>(R.id.tv_recharge_record_time).text = record.createTime
        }
    }
}
