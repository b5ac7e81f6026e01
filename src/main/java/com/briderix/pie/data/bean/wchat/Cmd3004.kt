/*
 * Holds one chat message that Moshi fills from JSON and that Room stores as a table row, and turns
 * it into an ImMessageGroup for display. Room keys rows by localId, which has no JSON name, so the
 * server id is an ordinary column. Room still stores properties that lack @ColumnInfo, such as
 * fromUserId and groupId. Only imageMessages is kept out of the table. Req is the separate body
 * used to send a message.
 */
package com.briderix.pie.data.bean.wchat

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

@Entity
class Cmd3004 {

    @Json(name = "id")
    @ColumnInfo
    var id: Long = -1L

    /**
     * This is the table key and is kept apart from the server id. autoGenerate is not set, so each
     * row needs its own value before insert or rows will clash on the default 0.
     */
    @PrimaryKey
    var localId: Long = 0L

    @Json(name = "fromUserId")
    var fromUserId: Long = 0L

    @ColumnInfo
    var toUserId: Long = -1L

    @Json(name = "userName")
    @ColumnInfo
    var userName: String = ""

    @Json(name = "nickName")
    @ColumnInfo
    var nickName: String = ""

    @Json(name = "chatType")
    @ColumnInfo
    var chatType: Int = -1

    @Json(name = "createTime")
    @ColumnInfo
    var createTime: String = ""


    @Json(name = "queryTimeStart")
    @ColumnInfo
    var queryTimeStart: String = ""


    @Json(name = "groupId")
    var groupId: Long = -1L

    @Json(name = "groupName")
    @ColumnInfo
    var groupName: String = ""

    @Json(name = "headUrl")
    @ColumnInfo
    var headUrl: String = ""

    @Json(name = "clientType")
    @ColumnInfo
    var clientType: Int = -1

    @Json(name = "platformId")
    @ColumnInfo
    var platformId = -1L

    @ColumnInfo
    var sendState: Int = 0

    /**
     * Room ignores this field, so a message read back from the database keeps the default empty
     * list here.
     */
    @Ignore
    @Json(name = "imageMessages")
    var imageMessages: List<String>? = emptyList()

    @ColumnInfo
    var requestId: String = ""

    /**
     * The server's chatMessage key is stored under the name content.
     */
    @Json(name = "chatMessage")
    @ColumnInfo
    var content: String = ""

    @ColumnInfo
    var isSendSuccess = true


    /**
     * 发送失败提示
     */
    @ColumnInfo
    var errorTips = ""

    @Json(name = "operateType")
    @ColumnInfo
    var operateType = -1

    /**
     * The result is always a new object. extra and vipLevel are fixed to empty and 0. toUserId,
     * platformId, clientType, operateType and queryTimeStart are not copied.
     */
    fun toImMessage(): ImMessageGroup {
        val imMessageGroup = ImMessageGroup()
        imMessageGroup.extra = ""
        imMessageGroup.type = chatType
        imMessageGroup.userId = fromUserId
        imMessageGroup.userName = userName
        imMessageGroup.nickName = nickName
        imMessageGroup.headUrl = headUrl
        imMessageGroup.vipLevel = 0
        imMessageGroup.content = content
        imMessageGroup.createTime = createTime
        imMessageGroup.id = id
        imMessageGroup.groupId = groupId
        imMessageGroup.imageMessages = imageMessages
        imMessageGroup.sendState = sendState
        imMessageGroup.isSendSuccess = isSendSuccess
        imMessageGroup.requestId = requestId
        imMessageGroup.errorTips = errorTips

        return imMessageGroup
    }


    /**
     * chatType and groupId default to -1, and message and userId to null, when the caller leaves
     * them out.
     */
    class Req(
        @Json(name = "chatType")
        var chatType: Int = -1,

        @Json(name = "message")
        var message: String? = null,

        @Json(name = "imageMsg")
        var imageMsg: List<String> = emptyList(),

        @Json(name = "groupId")
        var groupId: Long = -1L,

        @Json(name = "userId")
        var userId: Long? = null
    )

}
