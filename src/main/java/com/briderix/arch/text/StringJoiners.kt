/*
 * Three alias entry points that each return Joiner.on(separator), so all of them produce the same
 * kind of joiner.
 */
package com.briderix.arch.text

/**
 * Named entry points for a Joiner.
 */
object StringJoiners {

    @JvmStatic
    fun on(separator: String): Joiner = Joiner.on(separator)

    @JvmStatic
    fun of(separator: String): Joiner = Joiner.on(separator)

    @JvmStatic
    fun joiner(separator: String): Joiner = Joiner.on(separator)
}
