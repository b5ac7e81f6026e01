/*
 * Holds one parsed page of ImMessage records. Its Req asks for a page number with a fixed page
 * size of 20 and type 0.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class Cmd1009(
        @Json(name = "pageNo")
        val pageNo: Int = -1,
        @Json(name = "pageSize")
        val pageSize: Int = -1,
        @Json(name = "pageRecord")
        internal val pageRecord: List<ImMessage>? = emptyList()
) {
    /**
     * A null pageRecord, such as one coming from a JSON null, is returned as an empty list.
     */
    fun getPageRecord(): List<ImMessage> = pageRecord ?: emptyList<ImMessage>()

    data class Req(
            @Json(name = "pageNo")
            val pageNo: Int
    ) {
        @Json(name = "pageSize")
        val pageSize = 20
        @Json(name = "type")
        val type = 0
    }
}
