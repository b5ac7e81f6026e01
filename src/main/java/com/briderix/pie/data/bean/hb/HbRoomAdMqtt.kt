/*
 * Holds one room message record read from JSON, with chat type, record, platform and room ids, a
 * creation time string and content.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * There is no constructor, so properties start at zero or empty and are set after construction.
 */
class HbRoomAdMqtt {
    @Json(name = "chatType")
    var chatType: Int = 0

    @Json(name = "id")
    var id: Int = 0

    @Json(name = "platformId")
    var platformId: Int = 0

    @Json(name = "roomId")
    var roomId: Int = 0

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "content")
    var content: String = ""
}
