/*
 * Paging request for a room's records; Moshi keys match the property names, and pageSize defaults
 * to 30.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class HbRoomRecordReq(
    @Json(name = "roomId") val roomId: Int, // 房间号
    @Json(name = "pageNo") val pageNo: Int, // 页码
    @Json(name = "lastId") val lastId: String, // 最后一条记录id
    @Json(name = "pageSize") val pageSize: Int = 30 // 每页数量
)
