/*
 * Holds one group member's profile and permission fields as Moshi maps them from JSON, with each
 * `@Json` name matching its property name. Every field but `isFriend` is nullable, so a caller
 * must null-check before use even though each starts with an empty or zero default. The nested
 * `Req` is the request body that carries a group and user id pair.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class GroupUserInfo {
    @Json(name = "createTime")
    var createTime: String? = ""

    @Json(name = "district")
    var district: String? = ""

    @Json(name = "gender")
    var gender: Int? = 0

    @Json(name = "groupId")
    var groupId: Long? = 0

    @Json(name = "groupUserType")
    var groupUserType: Int? = 0

    @Json(name = "headUrl")
    var headUrl: String? = ""

    @Json(name = "id")
    var id: Long? = 0

    @Json(name = "inviteUserId")
    var inviteUserId: Long? = 0

    @Json(name = "inviteUserNickName")
    var inviteUserNickName: String? = ""

    /**
     * These enabled and deleted flags are held as Int, not Boolean, so callers compare numbers
     * rather than test truth.
     */
    @Json(name = "isDeleteFriendEnabled")
    var isDeleteFriendEnabled: Int? = 0

    @Json(name = "isDeleted")
    var isDeleted: Int? = 0

    @Json(name = "isInviteEnabled")
    var isInviteEnabled: Int? = 0

    @Json(name = "isSendImageEnabled")
    var isSendImageEnabled: Int? = 0

    @Json(name = "isSendMessageEnabled")
    var isSendMessageEnabled: Int? = 0

    @Json(name = "joinType")
    var joinType: Int? = 0

    @Json(name = "nickName")
    var nickName: String? = ""

    @Json(name = "platformId")
    var platformId: Int? = 0

    @Json(name = "remark")
    var remark: String? = ""

    @Json(name = "signature")
    var signature: String? = ""

    @Json(name = "updateTime")
    var updateTime: String? = ""

    @Json(name = "userId")
    var userId: Long? = 0

    @Json(name = "wlId")
    var wlId: String? = ""

    @Json(name = "wlUserType")
    var wlUserType: Int? = 0

    /**
     * `isFriend` alone is a non-null Boolean defaulting to false.
     */
    @Json(name = "isFriend")
    var isFriend: Boolean = false

    /**
     * Request body built from the two ids; both default to 0 when not given.
     */
    data class Req(
        @Json(name = "groupId")
        var groupId: Long = 0,
        @Json(name = "userId")
        var userId: Long = 0
    ) : ApiRequest.Body()
}
