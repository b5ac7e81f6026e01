/*
 * Holds one page of a room's chat records, mapped by Moshi, with its page number, page size and
 * lastId.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class Cmd2009(
    @Json(name = "roomId") val roomId: Int,
    @Json(name = "pageNo") val pageNo: Int,
    @Json(name = "pageSize") val pageSize: Int,
    @Json(name = "lastId") val lastId: String,
    @Json(name = "records") val records: List<HbChatRecord>
)
