/*
 * Discards every Throwable passed to it, serving as an RxJava error consumer that does nothing.
 */
package com.briderix.pie.ui.game.core.play

import io.reactivex.functions.Consumer

object PlayErrorIgnorer : Consumer<Throwable>
{
    override fun accept(filterError: Throwable)
    {
        ignoreError(filterError)
    }

    fun ignoreError(filterError: Throwable) :Unit  = (Unit)
}
