/*
 * Rx error consumer that drops every Throwable without reporting or logging it.
 */
package com.briderix.pie.ui.auth

import io.reactivex.functions.Consumer

internal object WlImportErrorIgnoreConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
    }
}
