/*
 * Moshi-mapped request and response shapes for a chase bet placed over successive issues. Req
 * carries the play ids, bet number, start issue and unit price, plus one OrderItem entry per
 * issue. The reply returns serialNo and userBalance, whose setters are private so callers outside
 * the class can only read them.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 * 追号投注
 */
class AddFollowOrder : ApiResponse.Data() {
    /**
     * The two stop-chase flags are sent as Int values rather than booleans, and the price and
     * award fields travel as Strings rather than numbers.
     */
    class Req(
        @param:Json(name = "awardItems") val awardItems: String,
        @param:Json(name = "betNumber") val betNumber: String,
        @param:Json(name = "isStopChaseWhenJumping") val isStopChaseWhenJumping: Int,
        @param:Json(name = "isStopChaseWhenWinning") val isStopChaseWhenWinning: Int,
        @param:Json(name = "lotteryId") val lotteryId: Int,
        @param:Json(name = "oneLevelPlayId") val oneLevelPlayId: Int,
        @param:Json(name = "orderItems") val orderItems: List<OrderItem>,
        @param:Json(name = "startIssueNo") val startIssueNo: String,
        @param:Json(name = "threeLevelPlayId") val threeLevelPlayId: Int,
        @param:Json(name = "twoLevelPlayId") val twoLevelPlayId: Int,
        @param:Json(name = "unitPrice") val unitPrice: String
    ) : ApiRequest.Body()

    /**
     * The Kotlin property perTotalMoney is written under the JSON key itemOrderAmount, so renaming
     * the property leaves the payload unchanged, but editing the annotation changes what is sent.
     */
    class OrderItem(
        @param:Json(name = "chaseAccumulateOrderAmount") val chaseAccumulateOrderAmount: String,
        @param:Json(name = "chaseSortOrder") val chaseSortOrder: Int,
        @param:Json(name = "issueNo") val issueNo: String,
        @param:Json(name = "betCount") val betCount: Int,
        @param:Json(name = "itemOrderAmount") val perTotalMoney: String,
        @param:Json(name = "betTimes") val betTimes: Int,
        @param:Json(name = "betType") val betType: Int
    ) {
        /**
         * Prints the Kotlin name perTotalMoney, not the JSON key itemOrderAmount, so log lines
         * will not match the wire format.
         */
        override fun toString(): String {
            return "OrderItem(" +
                    "chaseAccumulateOrderAmount='$chaseAccumulateOrderAmount', " +
                    "chaseSortOrder=$chaseSortOrder, " +
                    "issueNo='$issueNo', " +
                    "betCount=$betCount, " +
                    "perTotalMoney='$perTotalMoney', " +
                    "betTimes=$betTimes, " +
                    "betType=$betType)"
        }
    }

    /**
     * Stays an empty string when the reply has no serialNo key.
     */
    @Json(name = "serialNo")
    var serialNo: String = ""
        private set

    /**
     * Defaults to -1.0 rather than 0.0 as in the other order beans, so an absent balance shows up
     * as a negative number.
     */
    @Json(name = "userBalance")
    var userBalance: Double = -1.0
        private set

    override fun toString(): String {
        return "AddFollowOrder(serialNo='$serialNo', userBalance=$userBalance)"
    }
}
