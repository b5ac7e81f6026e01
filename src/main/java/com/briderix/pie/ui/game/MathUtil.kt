/*
 * Masks a text's local part around the first '@'.
 */
package com.briderix.pie.ui.game

/** Masking of contact details shown to other users. */
object MathUtil {
    /**
     * An e-mail address with its name masked but its first and last letters ("a***b@mail.com");
     * text without "@" keeps only its first and last characters.
     */
    @JvmStatic
    fun replaceEmail(text: String): String {
        val at = text.indexOf('@')
        val name = if (at >= 0) text.substring(0, at) else text
        val rest = if (at >= 0) text.substring(at) else ""
        val masked = when {
            name.length <= 1 -> name + "***"
            else -> name.first() + "***" + name.last()
        }
        return masked + rest
    }
}
