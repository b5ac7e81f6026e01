/*
 * Passes each pass and miss result of a click-word check, unchanged, to one listener. Without a
 * listener set, the results are dropped.
 */
package com.briderix.pie.ui.auth

import android.content.Context

/**
 * The click-word check of the register (CaptchaManager) chain. [type] is 2 when several checks are configured, else 1;
 * the listener hears each pass and each miss.
 */
class WordCaptchaDialog(context: Context, val type: Int) : WordCheckDialog(context) {

    /**
     * Holds only one listener; calling setOnResultsListener again replaces it.
     */
    private var listener: OnResultsListener? = null

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    override fun onPass(result: String) {
        listener?.onResultsClick(result)
    }

    override fun onMiss(result: String) {
        listener?.onResultFailClick(result)
    }

    interface OnResultsListener {
        fun onResultsClick(result: String)

        fun onResultFailClick(result: String)
    }
}
