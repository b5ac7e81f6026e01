/*
 * Result wrapper: either Success with data, or Error with the thrown cause.
 */
package com.briderix.domain

sealed class Source<out T : Any> {
    data class Success<out T : Any>(val data: T) : Source<T>()
    data class Error(val e: Throwable) : Source<Nothing>()
}
