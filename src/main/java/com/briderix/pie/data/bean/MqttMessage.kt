/*
 * Message payload in which the JSON key noticeContent maps to the nullable count, and the nullable
 * receiveUserId has no default.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

data class MqttMessage(
    @Json(name = "receiveUserId")
    val receiveUserId: Long?,
    @Json(name = "type")
    var type: Int = 0,
    @Json(name = "noticeContent")
    val count: Int? = 0
)
