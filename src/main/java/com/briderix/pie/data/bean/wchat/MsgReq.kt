/*
 * One recipient entry for MchatMessageReq; all fields are plain strings.
 */
package com.briderix.pie.data.bean.wchat

data class MsgReq(
        var headUrl: String = "",
        var nickName: String = "",
        var userId: String = "",
        var userName: String = "",
        var userType: String = ""
)
