/*
 * Hosts RedEnvelopeGameTotalRecordFragment in fragment_container and does nothing else. On
 * recreation the fragment restored by the system is kept, and no second one is added.
 */
package com.briderix.pie.ui.redEnvelopeGame

import android.os.Bundle
import android.view.View
import com.briderix.arch.presentation.replaceFragment
import com.briderix.pie.R
import com.briderix.pie.base.BaseActivity

/**
 * The red-envelope records hub as a screen of its own; the hub shows its back button only here.
 */
class RedEnvelopeGameTotalRecordActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_red_envelope_game)
        if (savedInstanceState == null) {
            replaceFragment(RedEnvelopeGameTotalRecordFragment(), false, R.id.fragment_container)
        }
    }

    override fun onClick(v: View?) {
    }
}
