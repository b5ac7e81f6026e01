/*
 * Wraps a list of message ids and never hands a null list to callers.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class Cmd1010(
        @Json(name = "ids")
        internal val ids: List<Long>?
) {
    /**
     * Returns an empty list when ids is null.
     */
    fun getIds(): List<Long> = ids ?: emptyList<Long>()
}
