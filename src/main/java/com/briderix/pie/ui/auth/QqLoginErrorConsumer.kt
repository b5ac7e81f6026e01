/*
 * Error consumer for the QQ login chain that reports the Throwable to ErrorReporter, prints its
 * stack trace and then dismisses the loading dialog it was built with.
 */
package com.briderix.pie.ui.auth

import com.briderix.pie.utils.tools.ErrorReporter
import com.briderix.pie.utils.tools.LoadingDialog
import io.reactivex.functions.Consumer

/**
 *对于qq登录失败
 */
internal class QqLoginErrorConsumer (private val dialog: LoadingDialog) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ErrorReporter.report(it)
        it.printStackTrace()
        dialog.dismiss()
    }
}
