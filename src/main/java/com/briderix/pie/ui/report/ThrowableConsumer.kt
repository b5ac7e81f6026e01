/*
 * Rx error handler that passes every received Throwable to the report extension, shared as a
 * singleton.
 */
package com.briderix.pie.ui.report

import com.briderix.pie.utils.tools.report
import io.reactivex.functions.Consumer

/**
 * Error consumer for subscriptions.
 */
internal object ThrowableConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        logError(e)
    }

    fun logError(e: Throwable) {
        e.report()
    }
}
