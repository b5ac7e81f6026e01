/*
 * Paged query of cancel-order records. Req filters by time range, lottery, order status and page,
 * with an optional sort list. The reply holds cancelledAmount, walletBalance and a PageOrders page
 * of Record entries. Unlike the other order beans, these response properties have public setters.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 *  撤单值列表
 */
class CancelOrderList : ApiResponse.Data() {
    /**
     * The Kotlin names createEndTime and createStartTime are written under the JSON keys endTime
     * and startTime, so the annotation, not the property name, decides the key sent.
     */
    class Req(
        @param:Json(name = "endTime") val createEndTime: String,
        @param:Json(name = "startTime") val createStartTime: String,
        @param:Json(name = "lotteryId") val lotteryId: Int,
        @param:Json(name = "orderStatus") val orderStatus: Int,
        @param:Json(name = "pageNo") val pageNo: Int,
        @param:Json(name = "pageSize") val pageSize: Int,
        @param:Json(name = "sortList") val sortList: List<SortList>? = null
    ) : ApiRequest.Body()

    class SortList(
        @param:Json(name = "sortField") val sortField: String,
        @param:Json(name = "sortOrder") val sortOrder: String
    )

    @Json(name = "cancelledAmount")
    var cancelledAmount: Double = 0.0

    /**
     * Starts as an empty PageOrders with zero counts and null records, so reading it never needs a
     * null check when the key is absent.
     */
    @Json(name = "pageRecords")
    var pageRecords: PageOrders = PageOrders()

    @Json(name = "walletBalance")
    var walletBalance = 0.0

    /**
     * records is nullable with a null default, so callers must handle null as well as an empty
     * list.
     */
    class PageOrders(
        @param:Json(name = "pageNo") var pageNo: Int = 0,
        @param:Json(name = "pageSize") var pageSize: Int = 0,
        @param:Json(name = "records") var records: List<Record>? = null,
        @param:Json(name = "totalCount") var totalCount: Int = 0,
        @param:Json(name = "totalPage") var totalPage: Int = 0
    )

    /**
     * Only fullName and awardItems accept null; every other field is non-null and falls back to an
     * empty string or zero.
     */
    class Record(
        @param:Json(name = "fullName") var fullName: String? = "",
        @param:Json(name = "awardItems") var awardItems: String? = "",
        @param:Json(name = "createTime") var createTime: String = "",
        @param:Json(name = "id") var id: Long = 0L,
        @param:Json(name = "issueNo") var issueNo: String = "",
        @param:Json(name = "lotteryName") var lotteryName: String = "",
        @param:Json(name = "orderAmount") var orderAmount: Double = 0.0,
        @param:Json(name = "orderShowStatus") var orderShowStatus: Int = 0,
        @param:Json(name = "orderStatus") var orderStatus: Int = 0,
        @param:Json(name = "orderType") var orderType: Int = 0,
        @param:Json(name = "playName") var playName: String = ""
    )

}
