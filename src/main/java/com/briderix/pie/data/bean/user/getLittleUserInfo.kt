/*
 * Empty request and a response holding balance, userId, vipLevel and userName, each zero or empty
 * by default.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class getLittleUserInfo {
    @Json(name = "balance")
    var balance: Double = 0.0
    @Json(name = "userId")
    var userId: Long = 0
    @Json(name = "vipLevel")
    var vipLevel: Int = 0
    @Json(name = "userName")
    var userName: String = ""

    class  Req(): ApiRequest.Body()
}
