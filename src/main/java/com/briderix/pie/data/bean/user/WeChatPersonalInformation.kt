/*
 * Maps a WeChat profile response with empty-string defaults and holds the request for it.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WeChatPersonalInformation {
@Json(name = "city")
var city: String = ""
@Json(name = "country")
var country: String = ""
@Json(name = "headimgurl")
var headimgurl: String = ""
@Json(name = "nickname")
var nickname: String = ""
@Json(name = "openid")
var openid: String = ""
@Json(name = "unionid")
var unionid: String = ""




/**
 * Kotlin names differ from the keys: appid is sent as access_token, secret as openid, code as
 * lang.
 */
class GetPersonalInformationReq(
    @Json(name = "access_token") val appid: String,
    @Json(name = "openid") val secret: String,
    @Json(name = "lang") val code: String
) : ApiRequest.Body()
}
