/*
 * Shorthands over Utils for request wrapping, 403 detection and 0/1 flags.
 */
package com.briderix.domain

import com.briderix.arch.data.SourceException

fun <T : ApiRequestBody> T.toApiRequest(): ApiRequest<T> = apiRequest(this)

fun Throwable.is403() = if (this is SourceException) is403Code(this.code) else false

fun Int.isTrue() = this == 1

/**
 * A value such as 2 satisfies neither isTrue nor isFalse.
 */
fun Int.isFalse() = this == 0
