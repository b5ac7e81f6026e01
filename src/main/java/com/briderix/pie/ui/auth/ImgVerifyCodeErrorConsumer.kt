/*
 * Rx error consumer that drops every Throwable without reporting or logging it.
 */
package com.briderix.pie.ui.auth

import io.reactivex.functions.Consumer

internal object ImgVerifyCodeErrorConsumer : Consumer<Throwable> {
    override fun accept(it: Throwable) {
    }
}
