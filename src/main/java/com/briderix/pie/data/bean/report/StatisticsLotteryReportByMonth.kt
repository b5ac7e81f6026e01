/*
 * Holds one statTime row of lottery amounts decoded from JSON, with Moshi matching each key to the
 * property named in its @Json annotation.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class StatisticsLotteryReportByMonth(
    @Json(name = "statTime") var statTime: String,
    @Json(name = "todayBetAmount") var todayBetAmount: Double,
    @Json(name = "todayCancelledAmount") var todayCancelledAmount: Double,
    @Json(name = "todayChaseProfitAmount") var todayChaseProfitAmount: Double,
    @Json(name = "todayProfitAmount") var todayProfitAmount: Double,
    @Json(name = "todayValidBetAmount") var todayValidBetAmount: Double,
    @Json(name = "todayWinAmount") var todayWinAmount: Double
) {
    /**
     * Declares no members, so this request body carries only what ApiRequest.Body itself defines.
     */
    class Req : ApiRequest.Body()
}
