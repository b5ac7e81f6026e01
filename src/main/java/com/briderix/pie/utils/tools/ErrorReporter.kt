package com.briderix.pie.utils.tools

import android.app.Activity
import android.graphics.Color

/**
 * Shared screen helpers: the loading dialog that BaseActivity shows while a request runs.
 */
object ErrorReporter {

    /**
     * Creates the loading dialog and shows it at once. A cancelable one closes on back or on a
     * touch outside; without dim the screen behind stays undimmed.
     */
    @JvmStatic
    fun createLoading(activity: Activity, cancelable: Boolean, dimEnable: Boolean): LoadingDialog {
        val dialog = LoadingDialog(activity)
        dialog.setAllowDismissWhenTouchOutside(cancelable)
        dialog.setBackPressEnable(cancelable)
        if (!dimEnable) {
            dialog.setBackgroundColor(Color.TRANSPARENT)
        }
        dialog.showPopupWindow()
        return dialog
    }
}
