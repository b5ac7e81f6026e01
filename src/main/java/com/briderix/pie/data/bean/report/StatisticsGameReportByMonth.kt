/*
 * Holds one month's game report totals, labelled by statTime and read by Moshi from JSON.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class StatisticsGameReportByMonth(
    @Json(name = "profit")
    var profit: Double,
    @Json(name = "revenue")
    var revenue: Double,
    @Json(name = "statTime")
    var statTime: String,
    @Json(name = "totalBetAmount")
    var totalBetAmount: Double,
    @Json(name = "validBetAmount")
    var validBetAmount: Double
) {
    /**
     * Request body that may name one third-party game; if it is left unset, thirdGameCode is sent
     * as an empty string.
     */
    class Req(
        @Json(name = "thirdGameCode")
        val thirdGameCode: String = ""
    ) : ApiRequest.Body()
}
