/*
 * Holds one chat message record parsed from JSON. It uses the same keys as Cmd3004 plus isDeleted,
 * but has no Room mapping and no conversion methods. Keys missing from the JSON leave the defaults
 * of 0, -1 or an empty string.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

class Cmd3007 {
    @Json(name = "chatType")
    var chatType = 0
    @Json(name = "clientType")
    var clientType = 0 //	客户端类型
    @Json(name = "isDeleted")
    var isDeleted = 0
    @Json(name = "platformId")
    var platformId = 0 //	平台id
    @Json(name = "groupId")
    var groupId: Long = -1L //	群组id
    @Json(name = "headUrl")
    var headUrl: String = "" //	用户头像
    @Json(name = "id")
    var id: Long = -1L
    @Json(name = "userName")
    var userName: String = ""
    @Json(name = "fromUserId")
    var fromUserId: Long = -1L //	消息发送者
    @Json(name = "createTime")
    var createTime: String = "" //	消息创建时间
    @Json(name = "nickName")
    var nickName: String = ""
    @Json(name = "groupName")
    var groupName: String = "" //	群名
    @Json(name = "chatMessage")
    var chatMessage: String = "" //	聊天内容
}
