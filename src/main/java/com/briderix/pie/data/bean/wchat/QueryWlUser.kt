/*
 * Maps a user record onto mutable properties, each bound to a JSON key through Moshi's @Json
 * names, and nests Req, the request body sent to look that user up.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryWlUser {
    @Json(name = "district")
    var district: String = ""

    @Json(name = "gender")
    var gender: Int = 0

    @Json(name = "headUrl")
    var headUrl: String = ""

    /**
     * Flag and status fields such as this one are Ints rather than Booleans, so their raw values
     * pass through unchanged.
     */
    @Json(name = "isAddFriendEnabled")
    var isAddFriendEnabled: Int = 0

    @Json(name = "isCustomer")
    var isCustomer: Int = 0

    @Json(name = "isDeleteFriendEnabled")
    var isDeleteFriendEnabled: Int = 0

    @Json(name = "isTop")
    var isTop: Int = 0

    @Json(name = "wlOnlineStatus")
    var wlOnlineStatus: Int = 0

    @Json(name = "isWlFriend")
    var isWlFriend: Int = 0

    @Json(name = "userType")
    var userType: Int = 0

    @Json(name = "wlId")
    var wlId: String = ""

    @Json(name = "userId")
    var userId: Long = 0

    @Json(name = "wlNickName")
    var wlNickName: String = ""

    @Json(name = "remarkName")
    var remarkName: String = ""

    @Json(name = "signature")
    var signature: String = ""

    /**
     * As a data class, two Req bodies with equal wlId and isSearchPage compare equal.
     */
    data class Req(
        @Json(name = "wlId")
        var wlId: String = "",
        @Json(name = "isSearchPage")
        var isSearchPage: Int = 0
    ) : ApiRequest.Body()
}
