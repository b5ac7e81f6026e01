/*
 * Holds one reward record mapped from JSON: the send record id, a creation time string, the reward
 * amount, item and type.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class HbRewardRecordQuery(
    @Json(name = "hbSendRecordId")
    val hbSendRecordId: Int,
    @Json(name = "createTime")
    val createTime: String = "",
    @Json(name = "rewardAmount")
    val rewardAmount: Double = 0.0,
    @Json(name = "rewardItem")
    val rewardItem: String = "",
    @Json(name = "rewardType")
    val rewardType: String = ""
)
