/*
 * Joins values with a fixed separator through joinToString, which writes a null as "null";
 * instances come only from on().
 */
package com.briderix.arch.text

/**
 * Joins the string form of items with a separator.
 */
class Joiner private constructor(private val separator: String) {

    fun join(items: Iterable<*>): String = items.joinToString(separator)

    fun join(items: Array<*>): String = items.joinToString(separator)

    /**
     * This overload needs at least two values; with ", " as the separator, join(1, null, 3) gives
     * "1, null, 3".
     */
    fun join(first: Any?, second: Any?, vararg rest: Any?): String =
        (listOf(first, second) + rest).joinToString(separator)

    companion object {
        @JvmStatic
        fun on(separator: String): Joiner = Joiner(separator)
    }
}
