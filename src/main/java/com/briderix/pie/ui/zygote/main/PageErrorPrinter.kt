/*
 * Prints the stack trace of each error it receives and takes no other action.
 */
package com.briderix.pie.ui.zygote.main

import io.reactivex.functions.Consumer

object PageErrorPrinter : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
