/*
 * Wraps only a request body; the outer class has no fields of its own.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class ConfirmRepayment {
    /**
     * All four values are fixed at construction and map to their JSON keys by the Moshi names
     * given.
     */
    class   confirmRepaymentReq(
    @Json(name = "payPassword")
    val payPassword: String,
    @Json(name = "jbLoanRecordId")
    val jbLoanRecordId: Int,
    @Json(name = "repaymentAmount")
    val repaymentAmount: Double,
    @Json(name = "isSingleRepayment")
    val isSingleRepayment: Int):  ApiRequest.Body()

}
