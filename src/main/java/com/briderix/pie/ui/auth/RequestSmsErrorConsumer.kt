/*
 * Error consumer that only reports the Throwable to ErrorReporter, with no dialog, toast or stack
 * trace.
 */
package com.briderix.pie.ui.auth

import com.briderix.pie.utils.tools.ErrorReporter
import io.reactivex.functions.Consumer

internal object RequestSmsErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        ErrorReporter.report(it)
    }
}
