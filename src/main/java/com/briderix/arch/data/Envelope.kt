/*
 * Describes a response wrapper with optional payload, message, numeric code and status flag.
 */
package com.briderix.arch.data

interface Envelope<T> {
    fun data(): T?
    fun message(): String
    fun code(): Int
    fun status(): Boolean
}
