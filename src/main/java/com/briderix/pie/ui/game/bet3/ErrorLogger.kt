/*
 * Serves as an RxJava error Consumer that prints each received throwable's stack trace.
 */
package com.briderix.pie.ui.game.bet3

import io.reactivex.functions.Consumer

object ErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) = printError(t)

    fun printError(e: Throwable) {
        e.printStackTrace()
    }
}
