/*
 * Holds a payment channel's amount limits, third-party way id and name, parsed from JSON as
 * ApiResponse.Data. The nested Req sends the three ids that pick the channel.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class PaymentBaseInfo : ApiResponse.Data() {
    @Json(name = "maxAmount")
    var maxAmount = 0.0


    @Json(name = "minAmount")
    var minAmount = 0.0

    class Req(
        @Json(name = "paymentId")
        val paymentId: Int,
        @Json(name = "paymentType")
        val paymentType: Int,
        @Json(name="thirdPaymentWayId")
        val thirdPaymentWayId: Int

    ) : ApiRequest.Body()


    @Json(name = "thirdPaymentWayId")
    var thirdPaymentWayId: Int = 0

    @Json(name = "paymentName")
    var paymentName: String =""


}
