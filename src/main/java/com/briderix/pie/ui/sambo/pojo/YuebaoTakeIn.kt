/*
 * Request body for a take-in that carries the payment password and amount, both sent as strings
 * under these JSON keys.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class YuebaoTakeIn {
    class TakeInReq(
        @Json(name = "paymentPassword") val paymentPassword: String,
        @Json(name = "transactionAmount") val transactionAmount: String
    ) : ApiRequest.Body()
}
