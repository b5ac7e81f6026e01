/*
 * Reads unread-message counts for the current session and in total, plus one Cmd3007 message.
 * Private setters keep these read-only for other code, and the counts stay -1 until parsed.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

/**
 * 当前会话及全部未读消息数
 */
class Cmd3005 {
    @Json(name = "currentSessionUnreadCount")
    var currentSessionUnreadCount: Long = -1L
        private set

    @Json(name = "currentSessionUnreadMsg")
    var currentSessionUnreadMsg: Cmd3007? = null
        private set

    @Json(name = "totalUnreadMessageCount")
    var totalUnreadMessageCount: Long = -1L
        private set

    class Req(
        @Json(name = "groupId")
        val groupId: Long
    )

}
