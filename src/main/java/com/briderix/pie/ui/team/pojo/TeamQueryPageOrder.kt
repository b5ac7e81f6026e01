/*
 * Maps a team order query to and from JSON with Moshi. The outer class is the response:
 * account-level amounts plus a nested page of order records. The request type, Req, is sent as an
 * ApiRequest body and carries paging, a time range, sort entries and filters.
 */
package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class TeamQueryPageOrder {

    /**
     * Each summary amount defaults to 0.0, so a key absent from the JSON leaves that amount at
     * zero.
     */
    @Json(name = "cancelledAmount")
    var cancelledAmount : Double = 0.0
    @Json(name = "unopenAmount")
    var unopenAmount : Double = 0.0
    @Json(name = "unwinAmount")
    var unwinAmount : Double = 0.0
    @Json(name = "winAmount")
    var winAmount : Double = 0.0
    @Json(name = "rebateAmount")
    var rebateAmount : Double = 0.0
    @Json(name = "totalBetAmount")
    var totalBetAmount : Double = 0.0
    @Json(name = "validBetAmount")
    var validBetAmount : Double = 0.0
    @Json(name = "walletBalance")
    var walletBalance : Double = 0.0
    @Json(name = "profitAmount")
    var profitAmount : Double = 0.0
    /**
     * Starts as an empty PageOrders, so callers can read the paging fields without a null check.
     */
    @Json(name = "pageRecords")
    var pageRecords : PageOrders = PageOrders()






    class PageOrders{

        @Json(name = "pageNo")
        var pageNo: Int = 0
        @Json(name = "pageSize")
        var pageSize: Int = 0
        // Unlike the counters, records is nullable, so callers must handle both null and an empty
        // list.
        @Json(name = "records")
        var records: List<Record>? = null
        @Json(name = "totalCount")
        var totalCount: Int = 0
        @Json(name = "totalPage")
        var totalPage: Int = 0

    }

    /**
     * Every field has a default. Only fullName and awardItems are nullable, so they are the only
     * fields that can hold a null value.
     */
    class Record(
         @Json(name = "fullName")
         var fullName: String? = "",
         @Json(name = "awardItems")
         var awardItems: String? = "",
         @Json(name = "createTime")
         var createTime: String = "",
         @Json(name = "id")
         var id: Long = 0,
         @Json(name = "issueNo")
         var issueNo: String = "",
         @Json(name = "lotteryName")
         var lotteryName: String = "",
         @Json(name = "orderAmount")
         var orderAmount: Double = 0.0,
         @Json(name = "orderShowStatus")
         var orderShowStatus: Int = 0,
         @Json(name = "orderStatus")
         var orderStatus: Int = 0,
         @Json(name = "orderType")
         var orderType: Int = 0,
         @Json(name = "lotteryId")
         var lotteryId: Int = 0,
         @Json(name = "plateType")
         var plateType: Int = 0,
         @Json(name = "playName")
         var playName: String = "",
         @Json(name = "profit")
         var profit: Double = 0.0,


    )

    /**
     * All fields are required constructor arguments. lotteryId may be null, and sortList is a var
     * that can be replaced after construction.
     */
    class Req(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "startTime") val startTime: String,
        @Json(name = "endTime") val endTime: String,
        @Json(name = "sortList") var sortList: List<SortList>,

        @Json(name = "userId") val userId: String,
        @Json(name = "lotteryId") val lotteryId: String?,
        @Json(name = "orderStatus") val orderStatus: Int
    ) : ApiRequest.Body()


    /**
     * One entry of Req.sortList, pairing a field name with an order string.
     */
    class SortList(
             @Json(name = "sortField") val sortField: String,
             @Json(name = "sortOrder") val sortOrder: String
    )


    /**
     * Prints under the label HistoryOrders. pageRecords goes through PageOrders, which does not
     * override toString.
     */
    override fun toString(): String {
        return "HistoryOrders(cancelledAmount=$cancelledAmount, unopenAmount=$unopenAmount, pageRecords=$pageRecords, winAmount=$winAmount," +
                " profitAmount=$profitAmount, rebateAmount=$rebateAmount, totalBetAmount=$totalBetAmount, validBetAmount=$validBetAmount, walletBalance=$walletBalance" +
                ")"
    }


}
