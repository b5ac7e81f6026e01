/*
 * Wire types for bet orders. Order itself carries the balance after placing, and Item is one
 * placed bet whose fields stay internal behind getters that never return a null string. ItemResult
 * is the settled form, with an orderShowStatus and public nullable fields that readers must
 * null-check. Req sends a list of Items with a serial number as the request body.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * A bet order: the items placed in one go. The getters hand callers non-null values.
 */
@Serializable
class Order {

    /** The member's balance once the order is placed (getAddOrder's answer). */
    @Json(name = "userBalance") var userBalance: Double = 0.0

    @Serializable
    data class Item(
        @Json(name = "awardItems") internal val awardItems: String? = "",
        @Json(name = "betNumber") internal val betNumber: String? = "",
        @Json(name = "isStopChaseWhenWinning") internal val isStopChaseWhenWinning: Int = 0,
        @Json(name = "issueNo") internal val issueNo: String? = "",
        @Json(name = "lotteryId") internal val lotteryId: Long = 0,
        @Json(name = "oneLevelPlayId") internal val oneLevelPlayId: Int = 0,
        @Json(name = "unitPrice") internal val unitPrice: Double = 0.0,
        @Json(name = "betCount") internal val betCount: Int = 0,
        @Json(name = "threeLevelPlayId") internal val threeLevelPlayId: Int = 0,
        @Json(name = "betTimes") internal val betTimes: Int = 0,
        @Json(name = "orderAmount") internal val orderAmount: Double = 0.0,
        @Json(name = "twoLevelPlayId") internal val twoLevelPlayId: Int = 0,
        @Json(name = "betType") internal val betType: Int = 0,
        @Json(name = "playName") internal val playName: String? = "",
        @Json(name = "fullName") internal val fullName: String? = "",
    ) {
        /**
         * Because the properties are internal, their JVM getters carry mangled names, so these
         * hand-written getters do not clash with them; a null betNumber, for example, comes out of
         * getBetNumber() as "".
         */
        fun getAwardItems(): String = awardItems.orEmpty()
        fun getBetNumber(): String = betNumber.orEmpty()
        fun isStopChaseWhenWinning(): Int = isStopChaseWhenWinning
        fun getIssueNo(): String = issueNo.orEmpty()
        fun getLotteryId(): Long = lotteryId
        fun getOneLevelPlayId(): Int = oneLevelPlayId
        fun getUnitPrice(): Double = unitPrice
        fun getBetCount(): Int = betCount
        fun getThreeLevelPlayId(): Int = threeLevelPlayId
        fun getBetTimes(): Int = betTimes
        fun getOrderAmount(): Double = orderAmount
        fun getTwoLevelPlayId(): Int = twoLevelPlayId
        fun getBetType(): Int = betType
        fun getPlayName(): String = playName.orEmpty()
        fun getFullName(): String = fullName.orEmpty()
        /**
         * Returns the same value as getPlayName().
         */
        fun safePlayName(): String = playName.orEmpty()
    }

    /**
     * An item of a settled order: the same fields plus the state shown for it.
     */
    @Serializable
    data class ItemResult(
        @Json(name = "orderShowStatus") val orderShowStatus: Int = 0,
        @Json(name = "awardItems") val awardItems: String? = "",
        @Json(name = "betNumber") val betNumber: String? = "",
        @Json(name = "isStopChaseWhenWinning") val isStopChaseWhenWinning: Int = 0,
        @Json(name = "issueNo") val issueNo: String? = "",
        @Json(name = "lotteryId") val lotteryId: Long = 0,
        @Json(name = "oneLevelPlayId") val oneLevelPlayId: Int = 0,
        @Json(name = "unitPrice") val unitPrice: Double = 0.0,
        @Json(name = "betCount") val betCount: Int = 0,
        @Json(name = "threeLevelPlayId") val threeLevelPlayId: Int = 0,
        @Json(name = "betTimes") val betTimes: Int = 0,
        @Json(name = "orderAmount") val orderAmount: Double = 0.0,
        @Json(name = "twoLevelPlayId") val twoLevelPlayId: Int = 0,
        @Json(name = "betType") val betType: Int = 0,
        @Json(name = "playName") val playName: String? = "",
        @Json(name = "fullName") val fullName: String? = "",
    )

    @Serializable
    data class Req(
        @Json(name = "orderItems") val orderItems: List<Item>,
        @Json(name = "serialNo") val serialNo: String
    ) : ApiRequestBody()
}
