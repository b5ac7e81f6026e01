/*
 * Moshi-mapped chat payload holding the message text, its type, an optional user note, and the
 * users and groups it goes to.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

class Cmd3012 {
    /* 用户留言 */
    @Json(name = "leaveMessage") var leaveMessage: String? = null

    /* 聊天数据 */
    @Json(name = "message") var message: String = ""

    /* 聊天类型 */
    @Json(name = "chatType") var chatType: Int = -1

    /* 接收用户列表 */
    @Json(name = "receiveUserList") var receiveUserList: Array<WlGroupShare> = emptyArray()

    /* 群组id列表 */
    @Json(name = "groupIdList") var groupIdList: Array<Long> = emptyArray()

    /**
     * Each receiving user is a wrapper holding only a user id, which is -1L when absent.
     */
    class WlGroupShare(

        /* 用户id */
        @Json(name = "userId") var userId: Long = -1L
    )
}
