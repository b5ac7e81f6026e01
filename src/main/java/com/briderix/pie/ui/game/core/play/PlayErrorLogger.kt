/*
 * Prints each received Throwable's stack trace and nothing more, for use as an RxJava error
 * consumer.
 */
package com.briderix.pie.ui.game.core.play

import io.reactivex.functions.Consumer

object PlayErrorLogger : Consumer<Throwable>
{
    override fun accept(filterError: Throwable)
    {
        logError(filterError)
    }

    fun logError(filterError: Throwable) : Unit = (filterError.printStackTrace())
}
