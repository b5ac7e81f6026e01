/*
 * Holds the server's answer to whether a login name is already registered, with 0 or 1 in
 * isRegistered. Req is the request body.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 验证是否已注册
 */
class CheckIsRegistered {
    /**
     * 是否已注册（0=未注册，1=已注册）
     */
    @Json(name = "isRegistered")
    var isRegistered: Int = 0

    /**
     * Sends loginName under the JSON key userName, together with captcha results from AJ-Captcha
     * (block puzzle or click word) or Tencent Cloud captcha.
     */
    class Req(@Json(name = "userName") val loginName: String,
              @Json(name = "anJiPlusCaptchaBlockPuzzleVerification") val anJiPlusCaptchaBlockPuzzleVerification: String,
              @Json(name = "anJiPlusCaptchaClickWordVerification") val anJiPlusCaptchaClickWordVerification: String,
              @Json(name = "tencentCloudCaptchaRandStr") val tencentCloudCaptchaRandStr: String,
              @Json(name = "tencentCloudCaptchaTicket") val tencentCloudCaptchaTicket: String) : ApiRequest.Body()
}
