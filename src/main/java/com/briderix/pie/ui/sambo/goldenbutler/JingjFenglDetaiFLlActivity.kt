/*
 * Opens a salary record by a businessId from the intent and lists its fields as text rows. The two
 * top-level functions are shared with the other detail screens. loadFenglDetail requests the
 * record through SalaryRepository and hands the formatted lines to addDetailRows, which appends
 * one padded TextView per line to the given LinearLayout.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.presentation.activityViewModel
import com.briderix.arch.rx.addTo
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.sambo.pojo.JgjFenglDetail
import com.briderix.pie.utils.tools.ErrorReporter

/**
 * The golden butler's (crown account's) salary record behind an account change: extra "01" is
 * the record's businessId, "02" its businessSubType.
 */
class JingjFenglDetaiFLlActivity : BaseActivity() {

    private val model by activityViewModel<JingjFenglDetaiFLlActivity, SalaryRepository>(SalaryRepository::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sambo_detail)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.sambo_salary_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // Only extra "01" is read. When it is missing, the request still goes out with businessId
        // 0.
        loadFenglDetail(this, model, intent.getLongExtra("01", 0L), findViewById(R.id.detail_rows))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}

/** Loads the salary record [businessId] and lists its fields in [rows]. */
internal fun loadFenglDetail(activity: BaseActivity, model: SalaryRepository, businessId: Long, rows: LinearLayout) {
    // The subscription is tied to the calling activity's onDestroyComposite.
    model.getFenglDetail(JgjFenglDetail.FenglDetailReq(businessId).toApiRequest())
        .subscribe({
            val detail = it.body.data
            // On a false status or missing data, the message is shown and no rows are added.
            if (!it.status() || detail == null) {
                showDefault(it.message())
                return@subscribe
            }
            // Five rows in a fixed order: record number, salary and game type, level, amount and
            // receive time.
            addDetailRows(activity, rows, listOf(
                activity.getString(R.string.sambo_detail_record_no, detail.recordNo),
                activity.getString(R.string.sambo_detail_type, detail.salaryTypeName, detail.gameTypeName),
                activity.getString(R.string.sambo_detail_level, detail.salaryLevelName),
                activity.getString(R.string.sambo_detail_amount, detail.salaryAmount),
                activity.getString(R.string.sambo_detail_time, detail.receiveTime)
            ))
        }, ErrorReporter::report).addTo(activity.onDestroyComposite)
}

/** One text row per line, in order. */
internal fun addDetailRows(activity: BaseActivity, rows: LinearLayout, lines: List<String>) {
    // Rows are appended and never cleared, so calling this twice on the same layout shows every
    // line twice.
    for (line in lines) {
        rows.addView(TextView(activity).apply {
            setPadding(0, 12, 0, 12)
            text = line
        })
    }
}
