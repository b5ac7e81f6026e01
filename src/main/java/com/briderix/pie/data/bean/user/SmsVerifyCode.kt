/*
 * Request bodies for sending an SMS code to a mobile number with area code, and for checking the
 * code entered.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class SmsVerifyCode{
    class SmsVerifyCodeReq(
        @Json(name = "loginMobile") val loginMobile: String,
        @Json(name = "mobileAreaCode") val mobileAreaCode: String
    ) : ApiRequest.Body()
    class CheckSmsVerifyCodeReq(@Json(name = "smsVerifyCode") val smsVerifyCode: String): ApiRequest.Body()
}
