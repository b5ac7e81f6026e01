/*
 * Request body that sends loginName under the JSON key userName, without captcha fields.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 验证是否已注册
 */
class IsRegistered {
    class Req(@Json(name = "userName") val loginName: String) : ApiRequest.Body()
}
