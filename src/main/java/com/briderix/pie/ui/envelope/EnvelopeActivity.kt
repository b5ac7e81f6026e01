/*
 * Picks the first page from the "01" extra and adds it to R.id.container.
 */
package com.briderix.pie.ui.envelope

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.briderix.arch.presentation.replaceFragment
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * Host of the chat envelope screens. Extras (see startEnvelopeActivity): "01" the page to open
 * (3 an envelope's details, 4 the contribution log, 2 the contribution log as well, anything else
 * the envelope log), "02" the envelope id for the details page, "03" the query flag the pages read
 * (2 opens the received side).
 */
class EnvelopeActivity : BaseActivity() {

    /**
     * Defaults to 1 when the extra is absent, which opens the envelope log.
     */
    val defaultIndex: Int by lazy { intent.getIntExtra("01", 1) }

    /**
     * Defaults to 0 when absent; only the details page reads it.
     */
    val envelopeId: Long by lazy { intent.getLongExtra("02", 0L) }

    val newQueryFlag: Int by lazy { intent.getIntExtra("03", 1) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_envelope)
        // Only on the first creation; after recreation, the fragment manager restores the page
        // that was showing.
        if (savedInstanceState == null) {
            replaceFragment(firstPage(), false, R.id.container)
        }
    }

    private fun firstPage(): Fragment = when (defaultIndex) {
        3 -> EnvelopeInfoFragment.newInstance(envelopeId)
        2, 4 -> ContributeLogFragment.newInstance()
        else -> EnvelopeLogFragment.newInstance()
    }

    override fun onClick(v: View?) {
    }
}
