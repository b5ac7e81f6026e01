/*
 * Request body for a transfer to the account named by transferedUserName, carrying the amount,
 * deduction type, SMS code, payment password and remark.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class TransferRecord {

    class Req(
        @Json(name = "transferAmount") val transferAmount: Double? = 0.0,
        @Json(name = "transferDeductionType") val transferDeductionType: Int? = 0,
        @Json(name = "smsVerifyCode") val smsVerifyCode: String? = "" ,
        @Json(name = "paymentPassword") val paymentPassword: String? = "",
        @Json(name = "transferRemark") val transferRemark: String? = "",
        @Json(name = "transferedUserName") val transferedUserName: String? = ""
    ) : ApiRequest.Body() {
        /**
         * Always 1 and sent with the body; the private setter stops callers from changing it.
         */
        @Json(name = "clientType")
        var clientType: Int = 1
            private set
    }

}
