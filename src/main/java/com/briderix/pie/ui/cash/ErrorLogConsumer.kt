/*
 * Error consumer for Rx subscriptions that casts each value to Throwable and passes it to
 * ErrorReporter; one shared untyped instance serves all callers.
 */
package com.briderix.pie.ui.cash

import com.briderix.pie.utils.tools.ErrorReporter
import io.reactivex.functions.Consumer

class ErrorLogConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
        val err: Throwable = t as Throwable
        logError(err)
    }

    fun logError(e: Throwable) {
        ErrorReporter.report(e)
    }

    companion object {
        @JvmField
        val instance = ErrorLogConsumer<Any?>()
    }
}
