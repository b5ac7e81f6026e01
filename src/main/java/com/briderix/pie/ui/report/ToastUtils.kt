/*
 * Shows styled short toasts from any thread, with one icon and background per message type.
 * showText is the public entry point. postToast moves the call to the main thread when needed, and
 * makeToast builds and shows the view. currentToast is shared and only touched on the main thread;
 * each new toast cancels the previous one, so only the latest stays on screen.
 */
@file:JvmName("ToastUtils")

package com.briderix.pie.ui.report

import android.content.Context
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.briderix.arch.appContext
import com.briderix.arch.isDebuggable
import com.briderix.arch.rx.isMainThread
import com.briderix.arch.rx.runOnMainThread
import com.briderix.pie.R

private fun makeToast(context: Context, text: String, type: Int, gravity: Int) {
    var content = text
    if (!isDebuggable) {
        if (content.contains("Failed to connect") || Patterns.IP_ADDRESS.matcher(content).matches()) {
            content = "网络连接不给力，请稍后再试"
        }
    }

    val toastView = LayoutInflater.from(context)
        .inflate(R.layout.layout_nice_toast, null)
    val iconIv = toastView.findViewById(R.id.toast_icon) as ImageView

    // type: 1 default, 2 success, 3 error, 4 warning, 5 info
    when (type) {
        // A type outside 1 to 5 hits the empty else branch and keeps the background and icon from
        // the inflated layout.
        4 -> {
            toastView.setBackgroundResource(R.drawable.toast_warning_shape)
            iconIv.setImageResource(R.drawable.toast_ic_warning_24dp)
        }
        5 -> {
            toastView.setBackgroundResource(R.drawable.toast_info_shape)
            iconIv.setImageResource(R.drawable.toast_ic_info_24dp)
        }
        2 -> {
            toastView.setBackgroundResource(R.drawable.toast_default_shape)
            iconIv.setImageResource(R.drawable.toast_ic_success_24dp)
        }
        1 -> {
            toastView.setBackgroundResource(R.drawable.toast_default_shape)
            iconIv.setImageResource(R.drawable.toast_ic_info_24dp)
        }
        3 -> {
            toastView.setBackgroundResource(R.drawable.toast_error_shape)
            iconIv.setImageResource(R.drawable.toast_ic_error_24dp)
        }
        else -> {
        }
    }

    val textTv = toastView.findViewById(R.id.toast_text) as TextView
    textTv.text = content

    // Cancelling first stops toasts from queueing behind each other; a new message replaces the
    // one on screen.
    if (currentToast != null) {
        currentToast!!.cancel()
    }
    currentToast = Toast(context)

    // CENTER_HORIZONTAL is OR-ed in, so Gravity.TOP gives a top-centred toast, and Gravity.CENTER
    // is unchanged; the offsets are the new toast's defaults.
    currentToast!!.setGravity(
        gravity or Gravity.CENTER_HORIZONTAL,
        currentToast!!.xOffset,
        currentToast!!.yOffset
    )
    currentToast!!.duration = Toast.LENGTH_SHORT
    currentToast!!.view = toastView
    currentToast!!.show()
}

private fun postToast(context: Context, text: String, type: Int, gravity: Int) {
    if (isMainThread()) {
        makeToast(context, text, type, gravity)
    } else {
        runOnMainThread {
            makeToast(context, text, type, gravity)
        }
    }
}

/**
 * Always uses type 2 (success icon on the default shape), centred, with the application context.
 */
fun showText(text: String) {
    postToast(appContext, text, 2, Gravity.CENTER)
}


/**
 * Holds the last toast shown, or null before the first one.
 */
private var currentToast: Toast? = null
