/*
 * Shows one account-change record passed in the intent as four text rows under a fixed toolbar,
 * and closes on the back arrow.
 */
package com.briderix.pie.ui.report

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.AmountFormatter
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.QueryPage
import java.math.BigDecimal

/**
 * The detail of an account change for envelopes snatched in a red-envelope rain: extra "01" is
 * the [QueryPage.Record] itself.
 */
class RedEnvelopRainLogActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_envelop_rain_log)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.report_rain_log)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // Without the record extra, onCreate returns after the toolbar is set up, leaving the
        // detail area empty.
        val record = intent.getParcelableExtra<QueryPage.Record>("01") ?: return
        val rows = findViewById<LinearLayout>(R.id.detail_rows)
        // Amounts are formatted to two places with BigDecimal.ROUND_DOWN, a mode that truncates
        // toward zero: 12.349 shows as 12.34 and -0.019 as -0.01. A null subtype name becomes
        // empty text.
        for (line in listOf(
            getString(R.string.report_detail_type, record.businessTypeName, record.businessSubTypeName ?: ""),
            getString(R.string.report_detail_amount, AmountFormatter.formatDouble(record.transactionAmount, 2, BigDecimal.ROUND_DOWN)),
            getString(R.string.report_detail_balance, AmountFormatter.formatDouble(record.postBalance, 2, BigDecimal.ROUND_DOWN)),
            getString(R.string.report_detail_time, record.createTime)
        )) {
            rows.addView(TextView(this).apply {
                // setPadding takes pixels, so the 12 is not scaled for screen density.
                setPadding(0, 12, 0, 12)
                text = line
            })
        }
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
