/*
 * Holds one notice message decoded from JSON by Moshi. Each @Json name is the same as its property
 * name, so every key maps straight to the property of that name and nothing is renamed.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Six properties have non-null types and no defaults, so every message must carry them:
 * noticeType, platformId, playType, roomId, sendHbUserId and thunderPoints. All other properties
 * are nullable. The amount fields have mixed types: snatchHbAmount and expiredReturnedAmount are
 * String, while the other amounts are Double. Readers must convert them to match.
 */
data class SnatchHbMsg(
    @Json(name = "hbSnatchRecordId") val hbSnatchRecordId: Int?,
    @Json(name = "hbChatRecordId") val hbChatRecordId: String?,
    @Json(name = "snatchCount") val snatchCount: Int?,
    @Json(name = "noticeType") val noticeType: Int,
    @Json(name = "platformId") val platformId: Int,
    @Json(name = "playType") val playType: Int,
    @Json(name = "roomId") val roomId: Int,
    @Json(name = "sendHbUserId") val sendHbUserId: Int,
    @Json(name = "sendHbUserNickName") val sendHbUserNickName: String?,
    @Json(name = "snatchHbAmount") val snatchHbAmount: String?,
    @Json(name = "snatchHbUserId") val snatchHbUserId: Int?,
    @Json(name = "snatchHbUserNickName") val snatchHbUserNickName: String?,
    @Json(name = "thunderPoints") val thunderPoints: String,
    @Json(name = "hbSendRecordId") val hbSendRecordId: Long?,
    @Json(name = "hitThunderPoints") val hitThunderPoints: String?,
    @Json(name = "thunderStatus") val thunderStatus: Int?,
    @Json(name = "returnPaidCompensationAmount") val returnPaidCompensationAmount: Double?, // 返还闯雷赔付
    @Json(name = "expiredReturnedAmount") val expiredReturnedAmount: String?, // 到期返还
    @Json(name = "paidCompensationAmount") val paidCompensationAmount: Double?, // 赔付
    @Json(name = "specialNumeric") val specialNumeric: Double?, //特殊数字
    @Json(name = "specialNumericRewardAmount") val specialNumericRewardAmount: Double?, // 中特殊数字赔付
    @Json(name = "singleThunderRewardAmount") val singleThunderRewardAmount: Double?, //中单雷赔付
)
