/*
 * Parses a user chat message and converts it into an ImMessage. It also declares two request
 * shapes, one for sending text and one for a paged query.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class Cmd1002 {
    @Json(name = "vipLevel")
    var vipLevel: Int = -1
        private set
    @Json(name = "headUrl")
    var headUrl: String = ""
        private set
    @Json(name = "message")
    var content: String = ""
        private set
    @Json(name = "userName")
    var userName: String = ""
        private set
    @Json(name = "userId")
    var userId: String = ""
        private set
    @Json(name = "sendTime")
    var time: Long = -1
        private set
    @Json(name = "id")
    var id: Long = -1
        private set

    /**
     * Unlike the other Req classes, this one does not extend ApiRequest.Body.
     */
    class Req(
            @Json(name = "message")
            val content: String
    )

    /**
     * Only pageNo is supplied by the caller, because pageSize stays fixed at 20 and type at 0.
     */
    class Req1009(
            @Json(name = "pageNo")
            val pageNo: Int
    ) {
        @Json(name = "pageSize")
        val pageSize = 20
        @Json(name = "type")
        val type = 0

    }

    /**
     * Builds an ImMessage with type 1, an empty extra field and the parsed fields copied across.
     */
    fun toImMessage() = ImMessage().apply {
        extra = ""
        type = 1
        // An empty userId becomes 0, and a non-numeric userId makes toLong throw a
        // NumberFormatException.
        userId=if(this@Cmd1002.userId.isEmpty()){
            0L
        }else{
            this@Cmd1002.userId.toLong()
        }
        userName=this@Cmd1002.userName
        headUrl=this@Cmd1002.headUrl
        vipLevel=this@Cmd1002.vipLevel
        content=this@Cmd1002.content
        // The time is scaled by 1000, so 5 becomes 5000, and an unset -1 becomes -1000.
        time=this@Cmd1002.time * 1000
        id=this@Cmd1002.id
    }
}
