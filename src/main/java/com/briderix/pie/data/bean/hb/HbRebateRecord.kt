/*
 * Holds one rebate record mapped from JSON, with the rebate amount and rate, a game type name and
 * a creation time string.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * Only hbSendRecordId and rebateType have no defaults, so callers must always supply both.
 */
data class HbRebateRecord(
    @Json(name = "hbSendRecordId")
    val hbSendRecordId: Int,
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "rebateAmount")
    val rebateAmount: Double = 0.0,
    @Json(name = "rebateRate")
    val rebateRate: Double = 0.0,
    @Json(name = "hbGameTypeName")
    val hbGameTypeName: String = "",
    @Json(name = "rebateType")
    val rebateType: Int
)
