/*
 * Maintenance payload with a message, an Int forced-offline flag that starts at -1, and notice
 * text.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class MqttMaintain {
    @Json(name = "message") var message: String = ""
    @Json(name = "isOfflineForcedly") var isOfflineForcedly: Int = -1
    @Json(name = "noticeContent") var noticeContent: String = ""
}
