package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Requests about the chat user's own profile; the profile itself is WlUserInfoD.
 */
class WlUserInfo {

    /** The whole editable profile; gender is its code. */
    class Req(
        @Json(name = "userArea") val userArea: String,
        @Json(name = "gender") val gender: Int,
        @Json(name = "userName") val userName: String,
        @Json(name = "mail") val mail: String,
        @Json(name = "signature") val signature: String,
        @Json(name = "wlId") val wlId: String
    ) : ApiRequest.Body()

    /** The count of friend requests not yet seen. */
    class UnreadRequestNumber
}
