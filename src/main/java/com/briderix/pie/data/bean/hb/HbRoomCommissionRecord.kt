/*
 * Moshi bean for one commission record of a room; only hbSendRecordId and fromUserName lack
 * defaults.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * With a Kotlin-aware Moshi adapter, absent keys fall back to these defaults.
 */
data class HbRoomCommissionRecord(
    //领取抽佣记录id
    @Json(name = "hbSendRecordId")
    val hbSendRecordId: Int,
    @Json(name = "createTime")
    val createTime: String = "",
    //发送人姓名
    @Json(name = "fromUserName")
    val fromUserName: String,
    //红包房抽佣
    @Json(name = "roomCommission")
    val roomCommission: Double = 0.0,
    @Json(name = "roomId")
    val roomId: Int = 0,
    @Json(name = "roomName")
    val roomName: String = "",
    @Json(name = "roomType")
    val roomType: Int = 0
)
