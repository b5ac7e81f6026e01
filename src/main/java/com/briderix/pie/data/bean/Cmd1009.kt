package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class Cmd1009(
        @Json(a = "pageNo")
        val pageNo: Int = -1,
        @Json(a = "pageSize")
        val pageSize: Int = -1,
        @Json(a = "pageRecord")
        internal val pageRecord: List<ImMessage>? = emptyList()
) {
    /**
     * Returns an empty list when pageRecord is null.
     */
    fun getPageRecord(): List<ImMessage> = pageRecord ?: emptyList<ImMessage>()

    data class Req(
            @Json(a = "pageNo")
            val pageNo: Int
    ) {
        @Json(a = "pageSize")
        val pageSize = 20
        @Json(a = "type")
        val type = 0
    }
}
