/*
 * Send body: message text, chat type defaulting to 0, and recipient list.
 */
package com.briderix.pie.data.bean.wchat

data class MchatMessageReq(
        var message: String,
        var chatType: Int = 0,
        var receiveUserList: List<MsgReq> = listOf()
)
