/*
 * Swallows every throwable it receives, so the Rx error path does nothing.
 */
package com.briderix.pie.ui.zygote.main

import io.reactivex.functions.Consumer

object ErrorIgnoringConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // Errors are ignored.
    }
}
