/*
 * Error consumer that casts each value to Throwable and drops it; non-Throwable values fail the
 * cast.
 */
package com.briderix.pie.ui.cash

import io.reactivex.functions.Consumer

class EmptyErrorConsumer<T> : Consumer<T> {
    override fun accept(t: T) {
        val err: Throwable = t as Throwable
        ignoreError(err)
    }

    fun ignoreError(e: Throwable) {
    }

    companion object {
        @JvmField
        val instance = EmptyErrorConsumer<Any?>()
    }
}
