/*
 * Decodes one statTime row of third-party transfer figures from JSON: the amounts moved in and
 * out, plus the total profit.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class StatisticsThirdTransferByMonth(
        @Json(name = "statTime") var statTime: String,
        @Json(name = "totalProfitAmount") var totalProfitAmount: Double,
        @Json(name = "transferInAmount") var transferInAmount: Double,
        @Json(name = "transferOutAmount") var transferOutAmount: Double
) {
    /**
     * Declares no members and inherits everything from ApiRequest.Body.
     */
    class Req : ApiRequest.Body()
}
