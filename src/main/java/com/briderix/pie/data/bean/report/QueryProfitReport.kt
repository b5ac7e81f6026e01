/*
 * Moshi JSON shapes for a profit report: the response nests a detail object, a list of report rows
 * and period totals, and Req sends only a time window.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class QueryProfitReport(
    @Json(name = "hbDetailVO") var hbDetailVO: HbDetail,
    //下期分润
    @Json(name = "nextDayProfityAmount") var nextDayProfityAmount: Double,
    //上期分润
    @Json(name = "previousDayProfitAmount") var previousDayProfitAmount: Double,
    @Json(name = "profitReportList") var profitReportList: List<ProfitReport>,
    // 总分润
    @Json(name = "totalProfitAmount") var totalProfitAmount: Double,
    // 用户id
    @Json(name = "userId") var userId: Int
) {
    /**
     * This body has no paging or type fields.
     */
    class Req(
        @Json(name = "startTime") var startTime: String,
        @Json(name = "endTime") var endTime: String
    ) : ApiRequest.Body()

    /**
     * Its values are read-only, and unlike Sort it is not an ApiRequest.Body.
     */
    class SortList(
        @Json(name = "sortField") val sortField: String,
        @Json(name = "sortOrder") val sortOrder: String
    )
}
