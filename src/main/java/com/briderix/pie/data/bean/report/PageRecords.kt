/*
 * Describes one page of a paged JSON report for Moshi, matched by @Json names: paging counters
 * plus a list of nested Record entries, with no property nullable or defaulted.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

data class PageRecords(
    @Json(name = "pageNo")
    var pageNo: Int,
    @Json(name = "pageSize")
    var pageSize: Int,
    @Json(name = "records")
    var records: List<Record>,
    @Json(name = "totalCount")
    var totalCount: Int,
    @Json(name = "totalPage")
    var totalPage: Int
) {
    /**
     * One listed entry: a cashgift amount with its name, numeric type and id, a creation time kept
     * as a raw string, and a valid bet amount.
     */
    data class Record(
        @Json(name = "cashgift")
        var cashgift: Double,
        @Json(name = "cashgiftName")
        var cashgiftName: String,
        @Json(name = "cashgiftType")
        var cashgiftType: Int,
        @Json(name = "id")
        var id: Int,
        @Json(name = "createTime")
        var createTime: String,
        @Json(name = "validBetAmount")
        var validBetAmount: Double
    )
}
