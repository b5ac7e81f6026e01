/*
 * Kotlin-side shortcuts for the shared helpers: error extensions that log, toast or both,
 * bottom-sheet and window setup for dialog fragments, a profit colour rule and the WeChat sign-in
 * entry. Most are one-line forwards to ErrorReporter or ViewHelper, so their behaviour changes
 * there.
 */
package com.briderix.pie.utils.tools

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.RequestManager
import com.briderix.arch.common.ViewHelper
import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.data.SourceException
import com.briderix.pie.ui.startAuthActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Logs the error; the user is shown nothing. */
fun Throwable.report() = ErrorReporter.report(this)

/**
 * Without this JVM name the function would clash with Throwable.report(), which also compiles to a
 * static report(Throwable) in this file's class.
 */
@JvmName("reportThrowable")
fun report(error: Throwable) = ErrorReporter.report(error)

/**
 * Forwards to logError, which itself only reports.
 */
fun Throwable.logError() = ErrorReporter.logError(this)

/**
 * Same as report(error).
 */
fun reportError(error: Throwable) = ErrorReporter.report(error)

/** The server's refusal is shown to the user; any other failure is only logged. */
fun Throwable.reportServerError() {
    // A SourceException is only shown, not logged, and one with a null message returns before
    // anything is shown or logged.
    if (this is SourceException) showDefault(message ?: return) else ErrorReporter.report(this)
}

/** A failed load: the server's message is shown, and the error logged. */
fun Throwable.handleError() {
    // Unlike reportServerError, every error is logged; the toast is added only for a
    // SourceException that has a message.
    ErrorReporter.report(this)
    if (this is SourceException) message?.let { showDefault(it) }
}

/** The error's message as a toast. */
fun Throwable.toast() {
    // A null message falls back to the class's simple name, so a toast always appears.
    showDefault(message ?: javaClass.simpleName)
}

fun SwipeRefreshLayout.applyDefaultStyle() = ViewHelper.styleRefresh(this)

/** Loads the URL kept in the image view's tag. */
fun ImageView.loadWith(requests: RequestManager) = ViewHelper.loadImage(this, requests)

/** Opens the sheet at its full height, skipping the collapsed state. */
fun initBottomSheet(fragment: DialogFragment) {
    // Returns quietly when the fragment has no dialog yet or its dialog is not a
    // BottomSheetDialog.
    val dialog = fragment.dialog as? BottomSheetDialog ?: return
    // With skipCollapsed a drag down from the expanded sheet hides it instead of stopping at the
    // peek height.
    dialog.behavior.skipCollapsed = true
    dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
}

/** The dialog's window is drawn in [colorRes] behind its content instead of the default dim. */
fun setDimColor(fragment: DialogFragment, @ColorRes colorRes: Int) {
    val window = fragment.dialog?.window ?: return
    // Returns early with no dialog or window; requireContext throws if the fragment is not
    // attached.
    window.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(fragment.requireContext(), colorRes)))
}

/** A profit in red, a loss in green, nothing won or lost in grey. */
fun TextView.setProiftColor(profit: Double) {
    setTextColor(
        when {
            // NaN is neither above nor below zero, so it gets the grey as 0 does.
            profit > 0 -> Color.parseColor("#FFE53935")
            profit < 0 -> Color.parseColor("#FF43A047")
            else -> Color.parseColor("#FF666666")
        }
    )
}

fun setViewVisibility(view: View, visibility: Int) = ErrorReporter.setVisibility(view, visibility)

fun EditText.setupEditText() = ViewHelper.setupInput(this)

/**
 * WeChat sign-in goes through the login screen's third-party page; while it is switched off
 * ([wechatLoginEnabled] not 1) the user is told so.
 */
fun startWechatLogin(activity: Activity, wechatLoginEnabled: Int) {
    // Only exactly 1 opens the login screen; 0 or any other value gives the disabled toast.
    if (wechatLoginEnabled == 1) activity.startAuthActivity(1) else showDefault("微信登录未开启")
}
