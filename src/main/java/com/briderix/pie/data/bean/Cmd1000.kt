package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Setters are private, so values come only from JSON parsing.
 */
class Cmd1000 {
    @Json(a = "userCount")
    var userCount: Long = -1
        private set
    @Json(a = "message")
    var content: String = ""
        private set
    @Json(a = "sendTime")
    var time: Long = -1
        private set
}
