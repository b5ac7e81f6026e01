/*
 * Decoded payload holding a message text and an Int type.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class MqttEditConfig {
    @Json(name = "message") var message: String = ""
    @Json(name = "type") var type: Int = -1
}
