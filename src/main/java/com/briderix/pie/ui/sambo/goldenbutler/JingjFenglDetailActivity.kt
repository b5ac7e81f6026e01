/*
 * Shows the salary record linked to an account change. It reads the businessId from the record
 * parcelable in the intent and leaves the request and the rows to loadFenglDetail.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.arch.presentation.activityViewModel
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.order.QueryPage

/**
 * The golden butler's reward behind an account change: extra "01" is the [QueryPage.Record]; its
 * salary record is loaded by the record's businessId.
 */
class JingjFenglDetailActivity : BaseActivity() {

    /**
     * Scoped to this activity through activityViewModel and passed into the shared loader.
     */
    private val model by activityViewModel<JingjFenglDetailActivity, SalaryRepository>(SalaryRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sambo_detail)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.sambo_salary_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // A missing record extra ends onCreate with only the toolbar set up and no request made.
        val record = intent.getParcelableExtra<QueryPage.Record>("01") ?: return
        loadFenglDetail(this, model, record.businessId, findViewById(R.id.detail_rows))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
