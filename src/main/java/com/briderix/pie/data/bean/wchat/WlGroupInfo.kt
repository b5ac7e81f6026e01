/*
 * Group details parsed by Moshi. Almost every field is nullable with a default, so a key missing
 * from the JSON keeps its initial value. Numeric flags such as isTop or isInviteConfirmEnabled
 * stay as raw Ints instead of being turned into Booleans.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlGroupInfo {
    @Json(name = "announcement")
    var announcement: String? = ""

    @Json(name = "announcementPublishTime")
    var announcementPublishTime: String? = ""

    @Json(name = "announcementPublishUserHeaderUrl")
    var announcementPublishUserHeaderUrl: String? = ""

    @Json(name = "announcementPublishUserId")
    var announcementPublishUserId: Int? = 0

    @Json(name = "announcementPublishUserName")
    var announcementPublishUserName: String? = ""

    @Json(name = "announcementPublishUserNickName")
    var announcementPublishUserNickName: String? = ""

    @Json(name = "createTime")
    var createTime: String? = ""

    @Json(name = "groupUserType")
    var groupUserType: Int? = 0


    @Json(name = "createUserId")
    var createUserId: Int? = 0

    @Json(name = "headUrl")
    var headUrl: String? = ""

    /**
     * groupId is a Long, while createUserId and announcementPublishUserId are Ints, so code
     * comparing ids across these fields must convert explicitly.
     */
    @Json(name = "groupId")
    var groupId: Long? = 0

    @Json(name = "groupUserCount")
    var groupUserCount: Int? = 0

    @Json(name = "isInviteConfirmEnabled")
    var isInviteConfirmEnabled: Int? = 0

    @Json(name = "isTop")
    var isTop: Int? = 0

    @Json(name = "isUserChatEnabled")
    var isUserChatEnabled: Int? = 0

    @Json(name = "name")
    var name: String? = ""

    @Json(name = "platformId")
    var platformId: Int? = 0

    @Json(name = "qrCode")
    var qrCode: String? = ""

    @Json(name = "remark")
    var remark: String? = ""

    /**
     * status starts at 1, unlike the other Int fields, which start at 0.
     */
    @Json(name = "status")
    var status: Int? = 1

    @Json(name = "updateTime")
    var updateTime: String? = ""


    // 是否是群聊成员
    @Json(name = "isGroupUser")
    var isGroupUser: Boolean = false


    /**
     * The request body carries only the group id, serialized under the key "id".
     */
    class Req(
        @Json(name = "id")
        val id:Long):ApiRequest.Body()
}
