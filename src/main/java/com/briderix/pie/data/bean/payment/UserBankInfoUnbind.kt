/*
 * Request bodies for unbinding: Req targets a bank entry by its Int id, ReqCode a receipt code by
 * its Long id, and both send the payment password.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserBankInfoUnbind {

    class Req(
        @Json(name = "id")
        val id: Int,
        @Json(name = "paymentPassword")
        val paymentPassword: String
    ) : ApiRequest.Body()


    class ReqCode(
            @Json(name = "paymentPassword")
            val paymentPassword: String,
            @Json(name = "receiptCodeId")
            val receiptCodeId: Long
    ) : ApiRequest.Body()
}
