/*
 * Request body for a take-out, shaped like TakeInReq, with payment password and amount sent as
 * strings.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class YuebaoTakeOut {
    class TakeOutReq(
        @Json(name = "paymentPassword") val paymentPassword: String,
        @Json(name = "transactionAmount") val transactionAmount: String
    ) : ApiRequest.Body()
}
