/*
 * Live-stream push payload; as a data class its equality covers all three fields, and only
 * pullStreamUrl can be reassigned.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class MqttLivepPush(
    /** 是否开启直播  */
    @Json(name = "isLiveEnabled")
    val isLiveEnabled: Int = 0,

    @Json(name = "pullStreamUrl")
    var pullStreamUrl: String = "",

    /** 彩种id  */
    @Json(name = "lotteryId")
    val lotteryId: Int = 0
)
