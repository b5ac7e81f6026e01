/*
 * Parses a message with an id, text, type and send time, and turns it into an ImMessage of type 9.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class Cmd1012 {
    @Json(name = "id")
    var id: Long = -1
        private set
    @Json(name = "message")
    var content: String = ""
        private set
    @Json(name = "type")
    var type: Int = -1
        private set
    @Json(name = "sendTime")
    var time: Long = -1
        private set

    fun toImMessage() = ImMessage().apply {
        extra = ""
        // Type 9 is set every time, whatever type was parsed.
        this.type = 9
        content = this@Cmd1012.content
        // The time is scaled by 1000 as in Cmd1002, so 7 becomes 7000.
        time = this@Cmd1012.time * 1000
        id = this@Cmd1012.id
    }
}
