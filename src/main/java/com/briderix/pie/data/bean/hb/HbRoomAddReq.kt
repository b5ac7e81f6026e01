/*
 * Moshi request body for creating a room, sent through ApiRequest.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * All seven fields are required, with no defaults, so callers supply each one.
 */
data class HbRoomAddReq(
    @Json(name = "hbGameTypeId")
    val hbGameTypeId: Int,
    @Json(name = "maxAmount")
    val maxAmount: Double,
    @Json(name = "minAmount")
    val minAmount: Double,
    @Json(name = "playType")
    val playType: Int,
    @Json(name = "roomName")
    val roomName: String,
    @Json(name = "roomPassword")
    val roomPassword: String,
    @Json(name = "roomRemark")
    val roomRemark: String
): ApiRequest.Body()
