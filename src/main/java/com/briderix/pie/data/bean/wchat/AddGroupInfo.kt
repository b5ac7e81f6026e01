/*
 * Holds a group's fields as read from or written to JSON through Moshi's @Json key names, plus a
 * nested Req body sent as an ApiRequest.Body with a name, head URL and user id list. Every
 * property is mutable, and all but one accept null, so a JSON null replaces its default.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AddGroupInfo {
    @Json(name = "announcement")
    var announcement: String? = ""

    @Json(name = "announcementPublishTime")
    var announcementPublishTime: String? = ""

    @Json(name = "announcementPublishUserId")
    var announcementPublishUserId: Int? = 0

    @Json(name = "createTime")
    var createTime: String? = ""

    @Json(name = "createUserId")
    var createUserId: Int? = 0

    @Json(name = "headUrl")
    var headUrl: String? = ""

    @Json(name = "groupId")
    var groupId: Long? = 0

    @Json(name = "groupUserCount")
    var groupUserCount: Int? = 0

    @Json(name = "isInviteConfirmEnabled")
    var isInviteConfirmEnabled: Int? = 0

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
     * status starts at 1, while every other Int field here starts at 0.
     */
    @Json(name = "status")
    var status: Int? = 1

    @Json(name = "updateTime")
    var updateTime: String? = ""

    /**
     * The only non-nullable field, so it always holds an Int; 500 stays until another value is
     * set.
     */
    @Json(name = "userUpperLimit")
    var userUpperLimit: Int = 500

    /**
     * userIdList defaults to null rather than an empty array, so readers must handle its absence.
     */
    data class Req(
        @Json(name = "headUrl") var headUrl: String? = "",
        @Json(name = "name") var name: String = "",
        @Json(name = "userIdList") var userIdList: Array<Long>? = null
    ) : ApiRequest.Body()
}
