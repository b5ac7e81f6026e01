/*
 * Parses a server chat notice that may carry per-user texts in wlGroup and turns it into an
 * ImMessageGroup or a Cmd3004 row. toCmd3004Message uses AppGlobals.globe.userId to pick the text
 * meant for the signed-in user. toImMessage keeps the common msg and passes the whole wlGroup
 * array through. Neither method sets a sender.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.base.AppGlobals
import com.squareup.moshi.Json

class Cmd3006 {


    @Json(name = "msgId")
    var msgId: Long = -1L

    @Json(name = "msg")
    var msg: String = ""

    @Json(name = "operateType")
    var operateType: Int = -1

    @Json(name = "specialUserMsgList")
    var wlGroup: Array<WlGroup>? = null

    @Json(name = "msgSendTime")
    var msgSendTime: String = ""

    @Json(name = "groupId")
    var groupId: Long = -1L


    class WlGroup {
        @Json(name = "userId")
        var userId: Long = -1L

        /**
         * 弹幕
         */
        @Json(name = "msg")
        var msg: String = ""
    }

    fun toImMessage(): ImMessageGroup {
        val imMessageGroup = ImMessageGroup()
        imMessageGroup.extra = ""
        imMessageGroup.type = -1
        imMessageGroup.id = msgId
        imMessageGroup.content = msg
        imMessageGroup.wlGroup = wlGroup
        imMessageGroup.operateType = operateType
        imMessageGroup.createTime = msgSendTime
        return imMessageGroup
    }

    fun toCmd3004Message(): Cmd3004 {
        val imMessageGroup = Cmd3004()
        var cs = ""
        wlGroup?.forEach {
            // When several entries match the current user, the last one wins. For example, entries
            // with msg "a" and then "b" give "b".
            if ( it.userId== AppGlobals.globe.userId) {
                cs = it.msg
            }
        }
        // Sender and chat type are fixed at 0 and -1 and are not taken from the notice.
        imMessageGroup.fromUserId = 0L
        imMessageGroup.chatType = -1
        imMessageGroup.id = msgId
        // a non-empty message meant for the current user replaces the common one
        imMessageGroup.content  = if (cs.isNotEmpty()) cs else msg
        imMessageGroup.groupId = groupId
        imMessageGroup.operateType = operateType
        imMessageGroup.createTime = msgSendTime
        return imMessageGroup
    }
}
