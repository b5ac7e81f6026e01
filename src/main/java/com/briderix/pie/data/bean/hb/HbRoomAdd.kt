/*
 * Moshi-mapped response holding a new room's number and password.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class HbRoomAdd(
    @Json(name = "roomNo")
    val roomNo: Int,
    @Json(name = "roomPassword")
    val roomPassword: String
)
