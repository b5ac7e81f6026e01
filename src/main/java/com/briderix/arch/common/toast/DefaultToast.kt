/*
 * A Java-callable wrapper that forwards the text to showDefault.
 */
package com.briderix.arch.common.toast

/** Static entry to the default toast for callers that want a class to call. */
object DefaultToast {

    @JvmStatic
    fun showShortToast(text: String) = showDefault(text)
}
