/*
 * Adds SourceException checks and conversion to any Throwable, plus an identity property.
 */
package com.briderix.arch.data

fun Throwable.isSourceException() = this is SourceException

fun Throwable.toSourceException() = SourceException(this.message, this, -1)

val <T: Any?> T.exhaustive: T get() = this
