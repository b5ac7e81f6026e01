/*
 * Sends a time range and rechargeType, and receives success and total amounts for recharges and
 * withdrawals.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class RechargeWithdrawalCount : ApiResponse.Data() {

    /**
     * The first argument is sent as startTime and the second as endTime, whatever the property
     * names say.
     */
    class Req(
        @Json(name = "startTime") val createTimeEnd: String,
        @Json(name = "endTime") val createTimeStart: String,
        @Json(name = "rechargeType") val rechargeType: Int
    ) : ApiRequest.Body()

    @Json(name = "successRechargeAmount")
    var successRechargeAmount: Double = 0.0

    @Json(name = "successWithdrawAmount")
    var successWithdrawAmount: Double = 0.0

    @Json(name = "totalRechargeAmount")
    var totalRechargeAmount: Double = 0.0

    @Json(name = "totalWithdrawAmount")
    var totalWithdrawAmount: Double = 0.0
}
