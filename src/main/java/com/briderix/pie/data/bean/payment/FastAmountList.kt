/*
 * Models a list of quick-pick amounts: Req names a payment id and type, and each returned Data
 * pairs an amount with an isCheck flag that code can set locally.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class FastAmountList {
    @Json(name = "data")
    var data: List<Data> = listOf()

    class Data(
        @Json(name = "fastAmount")
        var fastAmount: Double = 0.0,
        var isCheck: Boolean = false
    )

    class Req(
        @Json(name = "paymentId")
        val paymentId: Int,
        @Json(name = "paymentType")
        val paymentType: Int
    ) : ApiRequest.Body() {
        override fun toString(): String {
            return "Req(paymentId=$paymentId, paymentType=$paymentType)"
        }


    }
}
