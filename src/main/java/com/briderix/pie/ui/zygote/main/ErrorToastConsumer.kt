/*
 * Shows a default toast with the error's message, and an error whose message is null shows
 * nothing.
 */
package com.briderix.pie.ui.zygote.main

import com.briderix.arch.common.toast.showDefault
import io.reactivex.functions.Consumer

object ErrorToastConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.message?.let { showDefault(it) }
    }
}
