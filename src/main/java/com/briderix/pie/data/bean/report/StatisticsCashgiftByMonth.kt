/*
 * Pairs a monthly cash-gift total with its statTime label; the nested Req adds no fields.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class StatisticsCashgiftByMonth(
    @Json(name = "cashgiftAmount")
    var cashgiftAmount: Double,
    @Json(name = "statTime")
    var statTime: String
) {
    class Req : ApiRequest.Body()
}
