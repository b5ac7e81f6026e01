/*
 * Req sends a platformId and userId; the response fills isOnline, which stays -1 when the key is
 * absent, and nickName.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class IsUserOnline {

    class Req(
        @Json(name = "platformId")
        var platformId: Long = 0,
        @Json(name = "userId")
        var userId : Int = 0
    ) : ApiRequest.Body() {

    }

    @Json(name = "isOnline")
    var isOnline: Int = -1

    @Json(name = "nickName")
    var nickName: String = ""



}
