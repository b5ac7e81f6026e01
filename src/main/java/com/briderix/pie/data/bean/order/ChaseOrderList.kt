/*
 * Describes a paged chase-order query for Moshi: Req is the request body with a time window,
 * lottery and status filters, paging and sort entries, while the response holds summed amounts and
 * a wallet balance beside a PageOrders page whose Record rows list the orders.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class ChaseOrderList : ApiResponse.Data() {

    class Req(
        @Json(name = "endTime") val createEndTime: String,
        @Json(name = "startTime") val createStartTime: String,
        @Json(name = "lotteryId") val lotteryId: Int,
        @Json(name = "orderStatus") val orderStatus: Int,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "sortList") var sortList: List<SortList>
    ) : ApiRequest.Body()


    /**
     * Each amount starts at 0.0, so a key missing from the response reads as zero.
     */
    @Json(name = "cancelledAmount")
    var cancelledAmount: Double = 0.0

    @Json(name = "unopenAmount")
    var unopenAmount: Double = 0.0

    /**
     * Read from the key pageRecords and starts as an empty PageOrders, so it is never null even if
     * that key is absent.
     */
    @Json(name = "pageRecords")
    var pageOrders: PageOrders = PageOrders()

    @Json(name = "winAmount")
    var winAmount: Double = 0.0

    @Json(name = "profitAmount")
    var profitAmount: Double = 0.0

    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0

    @Json(name = "totalBetAmount")
    var totalBetAmount: Double = 0.0

    @Json(name = "validBetAmount")
    var validBetAmount: Double = 0.0

    @Json(name = "walletBalance")
    var walletBalance: Double = 0.0

    /**
     * Both values are sent as given strings, with no check on them here.
     */
    class SortList(
        @Json(name = "sortField")
        val sortField: String,
        @Json(name = "sortOrder")
        val sortOrder: String
    )

    /**
     * Records is nullable and stays null when the key is absent, so callers must handle null apart
     * from an empty list.
     */
    class PageOrders(

        @Json(name = "pageNo")
        var pageNo: Int = 0,

        @Json(name = "pageSize")
        var pageSize: Int = 0,

        @Json(name = "records")
        var records: List<Record>? = null,

        @Json(name = "totalCount")
        var totalCount: Int = 0,

        @Json(name = "totalPage")
        var totalPage: Int = 0

    )


    /**
     * Every field has a default, so a row that lacks a key still builds with that default.
     */
    class Record(

        @Json(name = "fullName")
        var fullName: String = "",

        @Json(name = "chaseIssueCount")
        var chaseIssueCount: Int = 0,

        @Json(name = "createTime")
        var createTime: String = "",

        @Json(name = "id")
        var id: Long = 0,

        @Json(name = "lotteryName")
        var lotteryName: String = "",

        @Json(name = "orderStatus")
        var orderStatus: Int = 0,

        @Json(name = "playName")
        var playName: String = "",

        @Json(name = "settledIssueCount")
        var settledIssueCount: Int = 0,

        @Json(name = "startIssueNo")
        var startIssueNo: String = "",

        @Json(name = "startIssueNoAbbr")
        var startIssueNoAbbr: String = "",

        @Json(name = "totalOrderAmount")
        var totalOrderAmount: Double = 0.0

    )
}
