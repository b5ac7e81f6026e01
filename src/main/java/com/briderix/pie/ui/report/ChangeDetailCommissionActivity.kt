/*
 * Lists the commission records behind one account change as plain text rows. onCreate sets up the
 * toolbar and back button, then queries the summary with the two extras, each defaulting to 0 when
 * missing. On success it appends one TextView per record to detail_rows, and a failed status shows
 * the server message instead. Errors go to ErrorReporter, and the subscription is disposed through
 * onDestroyComposite.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.report.cashflow.ReportRepository
import com.briderix.pie.utils.tools.ErrorReporter
import java.math.BigDecimal

/**
 * The commissions behind one commission account change: extra "01" is the record's businessId,
 * "02" its businessSubType; one row per commission.
 */
class ChangeDetailCommissionActivity : BaseActivity() {

    private val model by activityViewModel<ChangeDetailCommissionActivity, ReportRepository>(ReportRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_detail_commission)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.report_commission_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        val rows = findViewById<LinearLayout>(R.id.detail_rows)
        model.queryCommissionSummary(intent.getLongExtra("01", 0L), intent.getIntExtra("02", 0))
            .subscribe({
                if (!it.status()) {
                    showDefault(it.message())
                    return@subscribe
                }
                // A null list is treated as empty, so nothing is added and the container stays
                // blank.
                for (record in it.body.data.orEmpty()) {
                    rows.addView(TextView(this).apply {
                        setPadding(0, 12, 0, 12)
                        text = getString(
                            R.string.report_commission_row, record.createTime, record.userName,
                            record.thirdGameName.ifEmpty { record.levelName },
                            AmountFormatter.formatDouble(record.betAmount, 2, BigDecimal.ROUND_DOWN),
                            AmountFormatter.formatDouble(record.commission, 2, BigDecimal.ROUND_DOWN)
                        )
                    })
                }
            }, ErrorReporter::report).addTo(onDestroyComposite)
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
