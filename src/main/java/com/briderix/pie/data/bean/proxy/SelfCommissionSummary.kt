/*
 * Moshi-mapped summary of a bet amount and total commission, with a nested paged request body that
 * also bounds the summary by a start day and end day.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 返点汇总
 */
data class SelfCommissionSummary(
    @Json(name = "betAmount")
    val betAmount: Double,
    @Json(name = "totalCommission")
    val totalCommission: Double
) {

    /**
     * The Kotlin property names summaryDayStart and summaryDayEnd are sent as startSummaryDay and
     * endSummaryDay.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "startSummaryDay")
        val summaryDayStart: String,
        @Json(name = "endSummaryDay")
        val summaryDayEnd: String
    ) : ApiRequest.Body()
}
