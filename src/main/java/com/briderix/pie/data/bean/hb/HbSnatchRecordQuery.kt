/*
 * One snatch record from JSON, tied to its send record through hbSendRecordId.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * isLuck is an Int flag rather than a Boolean, and no field has a default, so every key is
 * required.
 */
data class HbSnatchRecordQuery(
    @Json(name = "id") val id: Int,
    @Json(name = "hbSendRecordId")val hbSendRecordId: Int,
    @Json(name = "isLuck")val isLuck: Int,
    @Json(name = "createTime")val createTime: String,
    @Json(name = "nickName")val nickName: String,
    @Json(name = "paidCompensationAmount")val paidCompensationAmount: Double,
    @Json(name = "snatchAmount")val snatchAmount: Double
)
