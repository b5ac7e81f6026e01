/*
 * Models a paged cash-gift report: Moshi reads the response JSON into QueryPageCashgift, and the
 * nested Req, an ApiRequest.Body subtype, carries the request's gift type, time range, paging and
 * sort order.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.bean.SortList
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class QueryPageCashgift(
    @Json(name = "cashgiftList")
    var cashgiftList: List<Cashgift>,
    @Json(name = "nextDayCashgiftAmount")
    var nextDayCashGiftyAmount: Double,
    @Json(name = "pageRecords")
    var pageRecords: PageRecords,
    @Json(name = "previosDayCashgiftAmount")
    var previosDayCashGiftAmount: Double,
    @Json(name = "totalCashgiftAmount")
    var totalCashGiftAmount: Double
) {
    /**
     * Every constructor argument is required and has no default.
     */
    class Req(
        @Json(name = "cashgiftType")
        var cashgiftType: Int,//现金礼品类型
        @Json(name = "startTime")
        var startTime: String,
        @Json(name = "endTime")
        var endTime: String,
        @Json(name = "pageNo")
        var pageNo:Int,
        @Json(name = "pageSize")
        var pageSize:Int,
        @Json(name = "sortList")
        var sortList:List<SortList>,
    ):ApiRequest.Body()
}
