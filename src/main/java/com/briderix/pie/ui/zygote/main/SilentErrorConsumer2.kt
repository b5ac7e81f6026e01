/*
 * Takes errors and does nothing, so a subscriber can absorb failures without reacting.
 */
package com.briderix.pie.ui.zygote.main

import io.reactivex.functions.Consumer

object SilentErrorConsumer2 : Consumer<Throwable> {

    override fun accept(t: Throwable) {
    }
}
