/*
 * Wraps a slide check dialog so its outcome reaches one listener as a JSON string, and a dismissal
 * without a pass is reported as a close.
 */
package com.briderix.pie.ui.auth

import android.content.Context
import org.json.JSONObject
import java.util.UUID

/**
 * The Tencent-style check of both captcha chains, as a dialog. The listener gets the result as
 * JSON: "ret" 0 with "randstr" and "ticket" when passed, "ret" 2 when the user closes it.
 */
class TencTCheckActivity(context: Context) : SlideCheckDialog(context) {

    private var listener: OnResultsListener? = null
    /**
     * Once set, passed stops the dismiss listener from also reporting "ret" 2 after a success.
     */
    private var passed = false

    init {
        setOnDismissListener {
            if (!passed) listener?.onResultsClick(JSONObject().put("ret", 2).toString())
        }
    }

    fun setOnResultsListener(listener: OnResultsListener) {
        this.listener = listener
    }

    override fun onPass(result: String) {
        passed = true
        // randstr is the first 8 characters of a random UUID with its dashes removed. ticket is
        // the slide result exactly as the dialog gave it.
        listener?.onResultsClick(JSONObject().put("ret", 0)
            .put("randstr", UUID.randomUUID().toString().replace("-", "").take(8))
            .put("ticket", result).toString())
    }

    interface OnResultsListener {
        fun onResultsClick(result: String)
    }
}
