/*
 * Builds a three-row salary detail purely from intent extras, with no network request.
 */
package com.briderix.pie.ui.sambo.goldenbutler

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * A VIP daily salary paid to the account: extra "01" is the amount, "02" the salary's name and
 * "03" the time it was paid.
 */
class JljVipDetaiActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sambo_detail)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.sambo_vip_salary_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // Missing extras become empty text and 0.0. The amount uses Double.toString without
        // rounding, so 10 shows as 10.0 and 12.345 as 12.345. The type row's second field is
        // always empty.
        addDetailRows(this, findViewById(R.id.detail_rows), listOf(
            getString(R.string.sambo_detail_type, intent.getStringExtra("02") ?: "", ""),
            getString(R.string.sambo_detail_amount, intent.getDoubleExtra("01", 0.0).toString()),
            getString(R.string.sambo_detail_time, intent.getStringExtra("03") ?: "")
        ))
    }

    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
