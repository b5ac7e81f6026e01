/*
 * Singleton RxJava Consumer that passes each received Throwable to a private handler.
 */
package com.briderix.pie.utils.tools

import io.reactivex.functions.Consumer

object ErrorConsumer: Consumer<Throwable> {
    override fun accept(t: Throwable) {
        handleError(t)
    }

    private fun handleError(e : Throwable)
    {
    }
}
