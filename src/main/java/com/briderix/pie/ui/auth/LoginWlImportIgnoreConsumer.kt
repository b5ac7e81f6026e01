/*
 * Rx consumer that accepts each WlImportTips value and does nothing with it.
 */
package com.briderix.pie.ui.auth

import com.briderix.pie.data.bean.wchat.WlImportTips
import io.reactivex.functions.Consumer

internal object LoginWlImportIgnoreConsumer : Consumer<WlImportTips> {
    override fun accept(t: WlImportTips) {
    }
}
