/*
 * Forwards each non-null Throwable to ErrorReporter, and a null argument is skipped without error.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.pie.utils.tools.ErrorReporter
import io.reactivex.functions.Consumer

object ErrorReportConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        t?.let { ErrorReporter.report(it) }
    }
}
