/*
 * Describes one page of per-user bet records for a direct KPI query and the request that fetches
 * it. Req carries paging, a summary-day range, a game code and a user id. The response echoes the
 * paging and adds totalCount and totalPage.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class DirectKpiDetail(
    @Json(name = "pageNo")
    val pageNo: Int,
    @Json(name = "pageSize")
    val pageSize: Int,
    @Json(name = "records")
    val records: List<Record>,
    @Json(name = "totalCount")
    val totalCount: Int,
    @Json(name = "totalPage")
    val totalPage: Int
) {
    /**
     * Both amounts arrive as strings, not numbers, so callers must parse them before doing
     * arithmetic.
     */
    data class Record(
        @Json(name = "betAmount")
        val betAmount: String,
        @Json(name = "selfBetAmount")
        val selfBetAmount: String,
        @Json(name = "userId")
        val userId: Int,
        @Json(name = "userName")
        val userName: String
    )

    data class Req(
        @Json(name = "endSummaryDay")
        val endSummaryDay: String,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "startSummaryDay")
        val startSummaryDay: String,
        @Json(name = "thirdGameCode")
        val thirdGameCode: String,
        @Json(name = "userId")
        val userId: String
    ): ApiRequest.Body()
}
