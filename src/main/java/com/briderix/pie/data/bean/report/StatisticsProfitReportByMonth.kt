/*
 * Decodes one statTime row of order, profit and win amounts from JSON, each key bound to a
 * property by its @Json name.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class StatisticsProfitReportByMonth(
        @Json(name = "orderAmount") var orderAmount: Double,
        @Json(name = "profitAmount") var profitAmount: Double,
        @Json(name = "statTime") var statTime: String,
        @Json(name = "winAmount") var winAmount: Double
) {
        class Req : ApiRequest.Body()
}
