/*
 * Shows a custom toast inflated from R.layout.layout_nice_toast, with its background and icon
 * picked by a type code. Only one is kept on screen, because the previous toast held in
 * currentToast is cancelled first. The public helpers take a string or a string resource, fix the
 * type and gravity, and go through showWhenReady, which calls showToast directly on the main
 * thread and posts to it from any other thread. In non-debuggable builds, connection-failure text
 * is replaced before it is shown.
 */
@file:JvmName("ToastKt")

package com.briderix.arch.common.toast

import android.content.Context
import android.util.Patterns
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.briderix.arch.appContext
import com.briderix.arch.isDebuggable
import com.briderix.arch.R
import com.briderix.arch.rx.isMainThread
import com.briderix.arch.rx.runOnMainThread

/**
 * The last toast created by showToast, and the one that cancelCurrent hides.
 */
private var currentToast: Toast? = null

/**
 * Does not switch threads, so the caller must already be on the main thread.
 */
fun show(context: Context, message: String, type: Int, gravity: Int) {
    showToast(context, message, type, gravity)
}

private fun showToast(context: Context, msg: String, type: Int, gravity: Int) {
    var message = msg;
    // Only release builds rewrite the text: a message containing "Failed to connect", or one that
    // is wholly an IP address, is replaced by a fixed message.
    if (!isDebuggable) {
        // 将一些无用的错误提示转换成友好的信息
        if (message.contains("Failed to connect") || Patterns.IP_ADDRESS.matcher(message).matches()) {
            message = "网络连接不给力，请稍后再试"
        }
    }
    val toastView = LayoutInflater.from(context).inflate(R.layout.layout_nice_toast, null)
    val toastIcon = toastView.findViewById<ImageView>(R.id.toast_icon)
    // Type codes are 2 success, 3 error, 4 warning, 5 info and 1 default; any other value keeps
    // the layout's own background and icon.
    when (type) {
        2 -> {
            toastView.setBackgroundResource(R.drawable.toast_success_shape)
            toastIcon.setImageResource(R.drawable.toast_ic_success_24dp)
        }
        3 -> {
            toastView.setBackgroundResource(R.drawable.toast_error_shape)
            toastIcon.setImageResource(R.drawable.toast_ic_error_24dp)
        }
        4 -> {
            toastView.setBackgroundResource(R.drawable.toast_warning_shape)
            toastIcon.setImageResource(R.drawable.toast_ic_warning_24dp)
        }
        5 -> {
            toastView.setBackgroundResource(R.drawable.toast_info_shape)
            toastIcon.setImageResource(R.drawable.toast_ic_info_24dp)
        }
        1 -> {
            toastView.setBackgroundResource(R.drawable.toast_default_shape)
            toastIcon.setImageResource(R.drawable.toast_ic_info_24dp)
        }
    }
    val toastText = toastView.findViewById<TextView>(R.id.toast_text)
    toastText.text = message
    currentToast?.cancel()
    currentToast = Toast(context)
    // Gravity is OR-ed with CENTER_HORIZONTAL, so Gravity.BOTTOM becomes bottom-centre; the
    // offsets are the new toast's defaults.
    currentToast?.setGravity(gravity or Gravity.CENTER_HORIZONTAL, currentToast!!.xOffset, currentToast!!.yOffset)
    currentToast?.duration = Toast.LENGTH_SHORT
    currentToast?.view = toastView
    currentToast?.show()
}

private fun show(context: Context, @StringRes resId: Int, type: Int, gravity: Int) {
    val msg = context.getString(resId)
    showWhenReady(context, msg, type, gravity)
}

/**
 * Off the main thread it posts a call to the public String overload of show, which then reaches
 * showToast on the main thread.
 */
private fun showWhenReady(context: Context, message: String, type: Int, gravity: Int) {
    if (isMainThread()) {
        showToast(context, message, type, gravity)
    } else {
        runOnMainThread(Runnable { show(context, message, type, gravity) })
    }
}

fun showSuccess(@StringRes resId: Int) {
    show(appContext, resId, 2, Gravity.BOTTOM)
}

fun showDefault(@StringRes resId: Int) {
    show(appContext, resId, 1, Gravity.CENTER)
}

fun showError(@StringRes resId: Int) {
    show(appContext, resId, 3, Gravity.BOTTOM)
}

fun showSuccess(text: String) {
    showWhenReady(appContext, text, 2, Gravity.BOTTOM)
}

fun showDefault(text: String) {
    showWhenReady(appContext, text, 1, Gravity.CENTER)
}

fun toast(text: String) {
    showDefault(text)
}

fun showDefaultBottom(text: String) {
    showWhenReady(appContext, text, 1, Gravity.BOTTOM)
}

/** The text as a toast in the middle of the screen, the same as [showDefault]. */
@JvmName("showDefaultText")
fun String.showDefault() = showDefault(this)

/** The text as a toast at the bottom of the screen, the same as [showDefaultBottom]. */
@JvmName("showDefaultBottomText")
fun String.showDefaultBottom() = showDefaultBottom(this)

@JvmName("toastText")
fun String.toast() = toast(this)

/**
 * Returns null when no toast has been shown yet, and Unit otherwise.
 */
fun cancelCurrent(): Unit? {
    return currentToast?.cancel()
}
