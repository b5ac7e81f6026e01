/*
 * Models the response data for a chase order: totals, counts and statuses, plus one ChaseOrderItem
 * per chased issue. The nested Req supplies the id as an ApiRequest.Body. Every field is a mutable
 * var with a default, so an object built without data shows -1 for ints and 0.0 for amounts.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 * Extends ApiResponse.Data, so it can be used where that response-data type is expected.
 */
class ChaseOrderDetail: ApiResponse.Data() {
    @Json(name = "betNumber") var betNumber: String = "" // 投注单号
    @Json(name = "cancelledTotalOrderAmount") var cancelledTotalOrderAmount:Double = 0.0
    @Json(name = "chaseIssueCount") var chaseIssueCount: Int = -1// 追号期数
    /**
     * The default is an empty list, so a reader that gets no items sees zero elements rather than
     * null.
     */
    @Json(name = "chaseOrderItems") var chaseOrderItems: List<ChaseOrderItem> = emptyList() // 追号子订单
    @Json(name = "chaseStatus") var chaseStatus: Int = -1// 追号订单状态
    @Json(name = "clientType") var clientType: Int = -1// 客户端类型
    @Json(name = "createTime") var createTime: String = ""// 投注时间
    @Json(name = "fullName") var fullName: String = ""
    @Json(name = "id") var id: Int = -1
    /**
     * This is an Int, not a Boolean, and it defaults to -1, so a check against one value does not
     * cover the unset case.
     */
    @Json(name = "isStopChaseWhenWinning") var isStopChaseWhenWinning: Int = -1// 中奖是否停止
    @Json(name = "issueNo") var issueNo: String = ""// 期号
    @Json(name = "lotteryName") var lotteryName: String = ""// 彩种名称
    @Json(name = "notSettledTotalOrderAmount") var notSettledTotalOrderAmount: Double= 0.0
    @Json(name = "orderGroupNo") var orderGroupNo: String = ""
    @Json(name = "orderNo") var orderNo: String = ""// 单号
    @Json(name = "playName") var playName: String = ""
    @Json(name = "settledIssueCount") var settledIssueCount: Int = -1// 已结算期数
    @Json(name = "settledTotalOrderAmount") var settledTotalOrderAmount:Double = 0.0
    @Json(name = "totalOrderAmount") var totalOrderAmount:Double = 0.0
    @Json(name = "totalProfit") var totalProfit:Double= 0.0// 总盈利
    @Json(name = "totalRebateAmount") var totalRebateAmount:Double= 0.0// 总返点
    @Json(name = "totalWinningAmount") var totalWinningAmount:Double = 0.0// 总回报

    /**
     * All constructor parameters have defaults. awardItems is the only nullable field here, so
     * readers must handle null as well as the empty default. Here id is a Long, while the
     * enclosing class uses an Int.
     */
    class ChaseOrderItem(
        @Json(name = "awardItems") var awardItems: String? = "",// 开奖结果
        @Json(name = "createTime") var createTime: String = "",// 投注时间
        @Json(name = "id") var id: Long = -1,
        @Json(name = "issueNo") var issueNo: String = "",// 期号
        @Json(name = "lotteryName") var lotteryName: String = "",// 彩种名称
        @Json(name = "orderAmount") var orderAmount: Double = 0.0,// 投注金额
        @Json(name = "orderStatus") var orderStatus: Int = -1,// 投注状态
        @Json(name = "orderType") var orderType: Int = -1,// 投注种类
        @Json(name = "orderShowStatus") var orderShowStatus: Int = -1,// 显示状态
        @Json(name = "playName") var playName: String = "",// 玩法
        @Json(name = "profit") var profit: Double = 0.0// 盈亏
    )

    /**
     * Prints most fields in declaration order but leaves out chaseStatus, clientType, fullName and
     * orderGroupNo. ChaseOrderItem is a plain class without its own toString, so each item prints
     * as the default class-name-and-hash form.
     */
    override fun toString(): String {
        return "ChaseOrderDetail(betNumber='$betNumber'," +
                " cancelledTotalOrderAmount=$cancelledTotalOrderAmount," +
                " chaseIssueCount=$chaseIssueCount," +
                " chaseOrderItems=$chaseOrderItems," +
                " createTime='$createTime'," +
                " id=$id," +
                " isStopChaseWhenWinning=$isStopChaseWhenWinning," +
                " issueNo='$issueNo', " +
                "lotteryName='$lotteryName', " +
                "notSettledTotalOrderAmount=$notSettledTotalOrderAmount," +
                " orderNo='$orderNo', " +
                "playName='$playName'," +
                " settledIssueCount=$settledIssueCount," +
                " settledTotalOrderAmount=$settledTotalOrderAmount," +
                " totalOrderAmount=$totalOrderAmount," +
                " totalProfit=$totalProfit," +
                " totalRebateAmount=$totalRebateAmount," +
                " totalWinningAmount=$totalWinningAmount)"
    }


    /**
     * Takes id as a Long, so passing the Int id of a ChaseOrderDetail needs a toLong() conversion.
     */
    class Req(
        @Json(name = "id") val id: Long
    ) : ApiRequest.Body()
}
