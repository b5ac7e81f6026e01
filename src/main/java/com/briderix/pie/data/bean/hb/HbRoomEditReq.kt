/*
 * Moshi request body for editing a room, sent through ApiRequest; it carries the add-request
 * fields plus id and isChatEnabled.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * isChatEnabled is an Int flag, and all nine fields are required.
 */
data class HbRoomEditReq(
    @Json(name = "hbGameTypeId")
    val hbGameTypeId: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "isChatEnabled")
    val isChatEnabled: Int,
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
