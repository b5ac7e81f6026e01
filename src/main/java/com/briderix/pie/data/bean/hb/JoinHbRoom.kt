/*
 * Moshi-mapped model of a room's settings and counters, and it does not extend ApiRequest.Body.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * Every property is non-null with no default; the on/off fields such as isChatEnabled are Int, so
 * the JSON is expected to carry numbers rather than booleans, and minAmount and ownerUserId are
 * Double while maxAmount is Int.
 */
data class JoinHbRoom(
        @Json(name = "hbGameTypeId") val hbGameTypeId: Int,
        @Json(name = "hbNum") val hbNum: Int,
        @Json(name = "id") val id: Int,
        @Json(name = "isChatEnabled") val isChatEnabled: Int,
        @Json(name = "chatVipLevel") val chatVipLevel: Int,
        @Json(name = "isSingleThunderRewardEnabled") val isSingleThunderRewardEnabled: Int,
        @Json(name = "isSpecialNumericRewardEnabled") val isSpecialNumericRewardEnabled: Int,
        @Json(name = "maxAmount") val maxAmount: Int,
        @Json(name = "minAmount") val minAmount: Double,
        @Json(name = "ownerUserId") val ownerUserId: Double,
        @Json(name = "playType") val playType: Int,
        @Json(name = "roomName") val roomName: String,
        @Json(name = "roomNo") val roomNo: Int,
        @Json(name = "roomPassword") val roomPassword: String,
        @Json(name = "roomRemark") val roomRemark: String,
        @Json(name = "roomType") val roomType: Int,
        @Json(name = "sentHbCount") val sentHbCount: Int,
        @Json(name = "snatchedHbCount") val snatchedHbCount: Int,
        @Json(name = "status") val status: Int
)
