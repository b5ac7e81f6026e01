/*
 * A Moshi-mapped payload with a forced-offline flag and a message.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class MqttOffline {

    @Json(name = "isOfflineForcedly")
    var isOfflineForcedly: Int = -1

    @Json(name = "message")
    var message: String = ""
}
