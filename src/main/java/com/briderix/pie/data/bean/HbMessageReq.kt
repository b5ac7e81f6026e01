/*
 * Request body that pairs a room's Int id with the chat text.
 */
package com.briderix.pie.data.bean

data class HbMessageReq(
    val roomId: Int, // 房间号
    val message: String // 聊天内容
)
