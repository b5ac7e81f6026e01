package com.briderix.pie.data.bean.wchat

/**
 *  聊天图片或视频类
 */
data class ChatVideoInfo(
    var imageUrl: String = "",
    var type: Int = 0,
    var isRepeatSend: Boolean = false,
    var msg: WlMsg = WlMsg()
)
