/*
 * Parsed message carrying a user count, text and send time, with -1 or empty defaults.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class Cmd1000 {
    @Json(name = "userCount")
    var userCount: Long = -1
        /**
         * The private setters stop other code from changing these values after parsing.
         */
        private set
    @Json(name = "message")
    var content: String = ""
        private set
    @Json(name = "sendTime")
    var time: Long = -1
        private set
}
