/*
 * Models an order query for Moshi. Req is the request body, carrying an issue number and a lottery
 * id through ApiRequest.Body. The outer class receives the decoded response: bet count, order
 * total, wallet balance, and a two-level list in which each Group holds a noList of No entries.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class queryOrderResult {
    /**
     * Both fields default to an empty string, so Req() can be built first and filled in
     * afterwards.
     */
    class Req (
        @Json(name="issueNo")
        var issueNo: String = "",
        @Json(name="lotteryId")
        var lotteryId: String = ""
    ) : ApiRequest.Body() {
        /**
         * Prints both values in single quotes; issueNo "123" and lotteryId "7" give
         * Req(issueNo='123', lotteryId='7').
         */
        override fun toString(): String {
            return "Req(issueNo='$issueNo', lotteryId='$lotteryId')"
        }
    }

    @Json(name = "betTotalCount")
    var betTotalCount: Int = 0

    @Json(name = "issueNo")
    var issueNo: String = ""

    @Json(name = "orderTotalAmount")
    var orderTotalAmount: Double = 0.0

    @Json(name = "walletBalance")
    var walletBalance: Double = 0.0

    /**
     * Defaults to an empty list, so a response with no groups iterates as zero entries without a
     * null check.
     */
    @Json(name = "groupList")
    var groupList: List<Group> = listOf()

    class Group(

        @Json(name = "noList")
        var noList: List<No>
    )

    /**
     * Unlike the outer fields, every No property is a non-null constructor parameter with no
     * default. Here lotteryId is a Long, while Req sends it as a String.
     */
    class No(

        @Json(name = "awardItems")
        var awardItems: String ,
        @Json(name = "betCount")
        var betCount: Int ,
        @Json(name = "betNumber")
        var betNumber: String ,
        @Json(name = "betTimes")
        var betTimes: Int ,
        @Json(name = "betType")
        var betType: Int ,
        @Json(name = "chaseIssueCount")
        var chaseIssueCount: Int ,
        @Json(name = "chaseSortOrder")
        var chaseSortOrder: Int ,
        @Json(name = "chaseStatus")
        var chaseStatus: Int ,
        @Json(name = "createTime")
        var createTime: String ,
        @Json(name = "fullName")
        var fullName: String ,
        @Json(name = "id")
        var id: String ,
        @Json(name = "isAllowCancel")
        var isAllowCancel: Int ,
        @Json(name = "isStopChaseWhenWinning")
        var isStopChaseWhenWinning: Int ,
        @Json(name = "issueNo")
        var issueNo: String ,
        @Json(name = "lotteryCode")
        var lotteryCode: String ,
        @Json(name = "lotteryId")
        var lotteryId: Long  ,
        @Json(name = "lotteryName")
        var lotteryName: String ,
        @Json(name = "oneLevelPlayId")
        var oneLevelPlayId: Int ,
        @Json(name = "orderAmount")
        var orderAmount: Double ,
        @Json(name = "orderGroupNo")
        var orderGroupNo: String ,
        @Json(name = "orderNo")
        var orderNo: String ,
        @Json(name = "orderShowStatus")
        var orderShowStatus: Int ,
        @Json(name = "orderStatus")
        var orderStatus: Int ,
        @Json(name = "orderType")
        var orderType: Int ,
        @Json(name = "playId")
        var playId: Int ,
        @Json(name = "playName")
        var playName: String ,
        @Json(name = "threeLevelPlayId")
        var threeLevelPlayId: Int ,
        @Json(name = "twoLevelPlayId")
        var twoLevelPlayId: Int ,
        @Json(name = "unitPrice")
        var unitPrice: Double
    )
}
