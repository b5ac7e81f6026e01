/*
 * One sent record as Moshi maps it, with createTime kept as a raw String.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * No field has a default, so each key must be present and non-null to parse.
 */
data class HbSendRecordQuery(
    @Json(name="createTime") val createTime: String,
    @Json(name="hbAmount") val hbAmount: Double,
    @Json(name="expiredReturnedAmount") val expiredReturnedAmount: Double,
    @Json(name="id") val id: Int,
    @Json(name="receivedCompensationAmount") val receivedCompensationAmount: Double
)
