/*
 * Holds the order-history response that Moshi maps from JSON: account-wide totals at the top
 * level, and one page of individual orders nested in pageRecords. PageOrders carries the paging
 * counters and the Record list. Req is the request body, built on ApiRequest.Body, that sends the
 * time window, lottery and status filters, page position and sort keys. Its pageNo and pageSize
 * choose which page comes back in pageRecords.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class HistoryOrders {
    @Json(name = "cancelledAmount")
    var cancelledAmount = 0.0    //撤销总额

    @Json(name = "unopenAmount")
    var unopenAmount = 0.0       //未开奖总额

    /**
     * Starts as an empty PageOrders with every counter at 0 and records null, so a newly built
     * instance never has a null page.
     */
    @Json(name = "pageRecords")
    var pageRecords = PageOrders()  //交易记录

    @Json(name = "winAmount")
    var winAmount = 0.0  //中奖总额​

    @Json(name = "profitAmount")
    var profitAmount = 0.0  //盈利金额​

    @Json(name = "rebateAmount")
    var rebateAmount = 0.0  //返点总额​

    @Json(name = "totalBetAmount")
    var totalBetAmount = 0.0  //投注总额

    @Json(name = "validBetAmount")
    var validBetAmount = 0.0  //有效投注额

    @Json(name = "walletBalance")
    var walletBalance = 0.0  //当前余额

    @Json(name = "unwinAmount")
    var unwinAmount = 0.0  //回血值

    class PageOrders{
        // 每页记录数
        @Json(name = "pageSize")
        var pageSize = 0

        //总记录数
        @Json(name = "totalCount")
        var totalCount = 0

        //当前页码
        @Json(name = "pageNo")
        var pageNo = 0

        //总页数
        @Json(name = "totalPage")
        var totalPage = 0

        /**
         * Nullable and null by default, so callers must handle null as well as an empty list.
         */
        @Json(name = "records")
        var records:List<Record>? = null
    }

//    fullName	String	收票人
//    awardItems	string	中奖项目
//    createTime	String	创建时间
//    id	Long	条码号
//    issueNo	String	期号
//    lotteryName	String	彩种
//    orderAmount	Double	投注金额
//    orderShowStatus	Int	订单展示状态
//    orderStatus	Int	订单状态
//    orderType	Int	订单类型
//    plateType	Int	玩法板块
//    playName	String	彩种玩法
//    profit	Double	盈利金额
    class Record(
        @Json(name = "fullName")
        var fullName:String? = "",

        @Json(name = "awardItems")
        var awardItems: String? = "",

        @Json(name = "createTime")
        var createTime:String = "",

        @Json(name = "id")
        var id:Long = 0L,

        @Json(name = "issueNo")
        var issueNo:String = "",

        @Json(name = "lotteryName")
        var lotteryName:String = "",

        @Json(name = "orderAmount")
        var orderAmount:Double = 0.0,

        @Json(name = "orderShowStatus")
        var orderShowStatus:Int = 0,

        @Json(name = "orderStatus")
        var orderStatus:Int = 0,

        @Json(name = "orderType")
        var orderType:Int = 0,

        @Json(name = "lotteryId")
        var lotteryId:Int = 0,

        @Json(name = "plateType")
        var plateType:Int = 0,

        @Json(name = "playName")
        var playName:String = "",

        @Json(name = "profit")
        var profit:Double = 0.0
    )

    /**
     * Only lotteryId may be null. createStartTime and createEndTime are sent under the keys
     * startTime and endTime, so the annotations, not the property names, decide the wire format.
     */
    class Req(
        //创建订单结束时间
        @Json(name = "endTime")
        val createEndTime:String,
        //创建订单开始时间
        @Json(name = "startTime")
        val createStartTime:String,
        //彩种
        @Json(name = "lotteryId")
        val lotteryId:Int?,
        //订单状态
        @Json(name = "orderStatus")
        val orderStatus:Int,
        @Json(name = "pageNo")
        val pageNo:Int,
        @Json(name = "pageSize")
        val pageSize:Int,
        @Json(name = "sortList")
        var sortList:List<SortList>
    ):ApiRequest.Body()

    /**
     * Holds one sort key. Req sends a list of these, so several keys can be given, each as a
     * free-form field name and order string.
     */
    class SortList(
    //排序字段
    @Json(name = "sortField")
    val sortField:String,
    //排序类型
    @Json(name = "sortOrder")
    val sortOrder:String
    )

    /**
     * Gives readable output of the summary values, with nested pageRecords printed through its own
     * toString.
     */
    override fun toString(): String {
        return "HistoryOrders(cancelledAmount=$cancelledAmount, unopenAmount=$unopenAmount, pageRecords=$pageRecords, winAmount=$winAmount, profitAmount=$profitAmount, rebateAmount=$rebateAmount, totalBetAmount=$totalBetAmount, validBetAmount=$validBetAmount, walletBalance=$walletBalance)"
    }


}
