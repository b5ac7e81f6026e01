/*
 * Maps a WeChat access-token response, with every field defaulting to empty or 0, and holds the
 * request carrying app id, secret, authorization code and grant type.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WeChatAccessToken {
    @Json(name = "access_token")
    var access_token: String = ""
    /**
     * An Int count; stays 0 when the key is missing.
     */
    @Json(name = "expires_in")
    var expires_in: Int = 0
    @Json(name = "openid")
    var openid: String = ""
    @Json(name = "refresh_token")
    var refresh_token: String = ""
    @Json(name = "scope")
    var scope: String = ""
    @Json(name = "unionid")
    var unionid: String = ""

    class GetWeChatAccessTokenReq(
        @Json(name = "appid") val appid: String,
        @Json(name = "secret") val secret: String,
        @Json(name = "code") val code: String,
        @Json(name = "grant_type") val grant_type: String
    ) : ApiRequest.Body()


}
