/*
 * Handles stream errors by printing the stack trace and takes no other action.
 */
package com.briderix.pie.ui.zygote.main

import io.reactivex.functions.Consumer

object PageErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
