/*
 * Wraps one page of Cmd3004 messages from a history query. Req describes that query: the group,
 * the page size, an optional lastId, the sort order and a start time.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

data class Cmd3008(
    @Json(name = "records")
    var records: List<Cmd3004>? = emptyList(),
    @Json(name = "pageNo")
    var pageNo: Long = 0L,
    @Json(name = "totalPage")
    var totalPage: Long = -1,
    @Json(name = "pageSize")
    var pageSize: Long = 20,
    @Json(name = "totalCount")
    var totalCount: Long = -1,
) {
    /**
     * Callers get a non-null list even when records arrives as null.
     */
    val pageRecord: List<Cmd3004>
        get() = records ?: emptyList()

    /**
     * Req asks for 100 rows by default, while the response's pageSize stays 20 until it is parsed.
     */
    class Req(
        /**
         * 群组ID
         */
        @Json(name = "groupId")
        var groupId: Long = -1L,

        /**
         * 每页显示数量
         */
        @Json(name = "pageSize")
        var pageSize: Int = 100,

        @Json(name = "lastId")
        var lastId: Long? = null,

        @Json(name = "sortOrder")
        var sortOrder: String = "asc",

        @Json(name = "queryTimeStart")
        var queryTimeStart: String = ""

    )
}
