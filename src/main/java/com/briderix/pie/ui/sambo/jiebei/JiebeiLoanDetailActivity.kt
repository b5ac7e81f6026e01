/*
 * Shows a loan's detail as a single record-number row built from the intent's businessId, with no
 * network request.
 */
package com.briderix.pie.ui.sambo.jiebei

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.sambo.goldenbutler.addDetailRows

/**
 * A Jiebei loan paid out behind an account change: extra "01" is the record's businessId.
 */
class JiebeiLoanDetailActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sambo_detail)
        findViewById<TextView>(R.id.txt_toolbar_title).setText(R.string.sambo_jiebei_loan_detail)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        // A missing "01" extra prints as 0, because getLongExtra falls back to 0L.
        addDetailRows(this, findViewById(R.id.detail_rows), listOf(
            getString(R.string.sambo_detail_record_no, intent.getLongExtra("01", 0L).toString())
        ))
    }

    /**
     * The back arrow is the only view wired to this listener, and tapping it closes the screen.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.iv_back) finish()
    }
}
