/*
 * Holds the state shared by the envelope pages in EnvelopeActivity.
 */
package com.briderix.pie.ui.envelope

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.briderix.pie.MyApp
import com.briderix.pie.base.BaseFragment

/**
 * Base of the pages in [EnvelopeActivity]: the host, the envelope repository and the side that
 * is shown (sent when not positive, received when positive). [EnvelopeActionDialogFragment]
 * switches the side through [onTypeChanged] and names it with [getTitle].
 */
abstract class EnvelopeFragment : BaseFragment() {

    /**
     * Set in onAttach; the cast throws if the page is attached to any other activity.
     */
    lateinit var hostActivity: EnvelopeActivity
        private set

    /** Side of the envelope log. */
    var envelopeType: Int = -1

    /** Side of the contribution log. */
    var openTid: Int = -1

    /**
     * Scoped to hostActivity, so every page in one EnvelopeActivity shares one repository. It is
     * first read only after onAttach has run.
     */
    protected val communication: EnvelopeRepository by lazy {
        ViewModelProvider(hostActivity, MyApp.appComponent.viewModelFactory).get(EnvelopeRepository::class.java)
    }

    fun getEnvelopeRepository(): EnvelopeRepository = communication

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = context as EnvelopeActivity
    }

    open fun getTitle(): String = title()

    open fun title(): String = ""

    /**
     * By default forwards to changeTid, which does nothing unless a page overrides it.
     */
    open fun onTypeChanged(newType: Int) = changeTid(newType)

    open fun changeTid(tid: Int) {}
}
