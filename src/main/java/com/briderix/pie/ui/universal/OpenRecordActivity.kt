/*
 * Shows OpenRecordFragment alone in an otherwise empty layout, outside the UniversalActivity host.
 * The fragment is added only on a fresh start. After recreation the fragment manager restores the
 * one already in the container, so it keeps its state and is not replaced by a new instance.
 */
package com.briderix.pie.ui.universal

import android.os.Bundle
import android.view.View
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.ui.zygote.main.OpenRecordFragment

/**
 * The draw results on a screen of their own; OpenRecordFragment shows its back button here.
 */
class OpenRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_empty)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, OpenRecordFragment.newInstance())
                .commit()
        }
    }

    override fun onClick(v: View) {
    }
}
