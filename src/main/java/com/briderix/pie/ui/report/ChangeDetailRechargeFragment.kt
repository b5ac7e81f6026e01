/*
 * Shows one recharge record's amount, order number, channel and time. actualLazyLoad sets the
 * toolbar title and loads the record for argument "02", which is 0 if absent. On success it writes
 * the four fields. A failed status or a missing record shows the server message instead. Errors go
 * to ErrorReporter, and the request is disposed through onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.fragmentViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.ui.report.cashflow.ReportViewModel
import com.briderix.pie.ui.universal.UniversalFragment
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * One recharge of the account changes (UniversalActivity 37, startChangeDetailRechargeFragment; "02" the
 * record's id): its amount, order number, channel and time.
 */
class ChangeDetailRechargeFragment : UniversalFragment() {

    private val model by fragmentViewModel(ReportViewModel::class.java)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_change_detail_recharge, container, false)

    override fun actualLazyLoad() {
        super.actualLazyLoad()
        myActivity?.binding?.layoutToolbar?.txtToolbarTitle?.setText(R.string.report_recharge_detail)
        model.loadRechargeRecord(arguments?.getLong("02") ?: 0L).subscribe({
            val record = it.body.data
            // Checking record for null here lets the field writes below use it directly.
            if (!it.status() || record == null) {
                it.message().showDefault()
                return@subscribe
            }
            // A result that arrives after the view is gone is dropped.
            val view = view ?: return@subscribe
            view.findViewById<TextView>(R.id.tv_recharge_detail_amount).text =
                AmountFormatter.formatDoubleToTwoPlaces(record.rechargeAmount)
            view.findViewById<TextView>(R.id.tv_recharge_detail_order).text = record.clientOrderNo
            view.findViewById<TextView>(R.id.tv_recharge_detail_channel).text = record.paymentName
            view.findViewById<TextView>(R.id.tv_recharge_detail_time).text = record.createTime
        }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
    }
}
