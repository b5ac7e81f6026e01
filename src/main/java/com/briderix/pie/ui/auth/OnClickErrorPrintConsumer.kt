/*
 * Rx error consumer that prints the Throwable's stack trace and does nothing else.
 */
package com.briderix.pie.ui.auth

import io.reactivex.functions.Consumer

internal object OnClickErrorPrintConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
