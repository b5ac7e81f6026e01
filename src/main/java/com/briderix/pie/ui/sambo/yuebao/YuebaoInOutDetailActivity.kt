/*
 * Lists a Yuebao transfer's record number, type, amount and time from the account-change record
 * passed in the intent.
 */
package com.briderix.pie.ui.sambo.yuebao

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.QueryPage
import com.briderix.pie.ui.sambo.goldenbutler.addDetailRows

/**
 * A transfer into or out of Yuebao savings: extra "01" is the account change
 * ([QueryPage.Record]) that it left.
 */
class YuebaoInOutDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sambo_detail)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.sambo_yuebao_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // Without the record extra, only the toolbar is set up and no rows appear.
        val record = intent.getParcelableExtra<QueryPage.Record>("01") ?: return
        // The amount is shown with toString and is not rounded, unlike the two-place formatting on
        // the red-envelope detail. A null subtype name becomes empty text.
        addDetailRows(this, findViewById(R.id.detail_rows), listOf(
            getString(R.string.sambo_detail_record_no, record.businessId.toString()),
            getString(R.string.sambo_detail_type, record.businessTypeName, record.businessSubTypeName ?: ""),
            getString(R.string.sambo_detail_amount, record.transactionAmount.toString()),
            getString(R.string.sambo_detail_time, record.createTime)
        ))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
