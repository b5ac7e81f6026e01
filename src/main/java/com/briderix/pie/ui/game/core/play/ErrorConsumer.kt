/*
 * An RxJava error consumer that accepts any Throwable and ignores it.
 */
package com.briderix.pie.ui.game.core.play

import io.reactivex.functions.Consumer

/**
 *忽略异常时使用,收到的异常不做处理。
 */
object ErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) = handleError(t)

    fun handleError(t: Throwable) {}
}
