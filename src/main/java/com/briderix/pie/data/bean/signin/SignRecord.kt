/*
 * One sign-in history entry: receiveAmount as a Double, signDate kept as a String, type as an Int;
 * Req declares no fields.
 */
package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class SignRecord(

        @Json(name = "receiveAmount") var receiveAmount: Double,
        @Json(name = "signDate") var signDate: String, //签到时间
        @Json(name = "type") var type: Int //彩金类型

) {
    class Req:ApiRequest.Body()
}
