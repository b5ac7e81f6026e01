/*
 * The outer class holds no data; it only groups the Req body, which ObjUtils.apiRequest can wrap
 * in a header.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QqLogin {
    /** QQ login: the app id and the access token QQ gave, and the invite code a new account needs. */
    class Req(
        @Json(name = "appId") val appId: String,
        @Json(name = "accessToken") val accessToken: String,
        @Json(name = "inviteCode") val inviteCode: String
    ) : ApiRequest.Body()
}
