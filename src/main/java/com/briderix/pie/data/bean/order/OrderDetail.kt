/*
 * Maps an order detail response with Moshi and turns it into share payloads. The nested Req is the
 * request body, carrying the order id, an isShare flag and a user id. Response fields start at -1,
 * 0, an empty string or null, and keep that value when the payload leaves them out. toShareOrder
 * and toShareOrderResult read the field values at call time. Each wraps them in a one-item list,
 * so every field, including those declared below the builders, should be filled before either is
 * called.
 */
package com.briderix.pie.data.bean.order

import com.briderix.arch.common.AmountFormatter
import com.briderix.domain.enties.Order
import com.briderix.domain.enties.ShareOrder
import com.briderix.domain.enties.ShareOrderResult
import com.briderix.pie.data.bean.update.AdditionalInfo
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class OrderDetail {

    /**
     * Request body for this order's detail; each parameter is written under the JSON name given in
     * its annotation.
     */
    class Req(
        @Json(name = "id")
        val id: Long,
        @Json(name = "isShare")
        val isShare: Int,
        @Json(name = "userId")
        val userId: Long
    ) : ApiRequest.Body()
    /**
     * Integer fields here start at -1 and keep it when the payload leaves them out, so -1 stays
     * distinct from a 0 that was sent.
     */
    @Json(name = "isAllowCancel")
    var isAllowCancel: Int = -1
    @Json(name = "awardItems")
    var awardItems: String = ""
    @Json(name = "betCount")
    var betCount: Int = -1
    @Json(name = "betNumber")
    var betNumber: String = ""
    @Json(name = "betTimes")
    var betTimes: Int = -1
    @Json(name = "chaseIssueCount")
    var chaseIssueCount: Int = -1
    @Json(name = "chaseSortOrder")
    var chaseSortOrder: Int = -1
    @Json(name = "clientType")
    var clientType: Int = -1
    @Json(name = "createTime")
    var createTime: String = ""
    @Json(name = "id")
    var id: Long = -1
    @Json(name = "isStopChaseWhenJumping")
    var isStopChaseWhenJumping: Int = -1
    @Json(name = "isStopChaseWhenWinning")
    var isStopChaseWhenWinning: Int = -1
    @Json(name = "issueNo")
    var issueNo: String = ""
    @Json(name = "lotteryId")
    var lotteryId: Long = 0
    @Json(name = "lotteryName")
    var lotteryName: String = ""
    @Json(name = "openNumber")
    var openNumber: String = ""
    @Json(name = "orderAmount")
    var orderAmount: Double = 0.0
    @Json(name = "orderNo")
    var orderNo: String = ""
    @Json(name = "orderStatus")
    var orderStatus: Int = -1
    @Json(name = "orderType")
    var orderType: Int = -1
    @Json(name = "playId")
    var playId: Long = 0
    @Json(name = "playName")
    var playName: String = ""
    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0
    @Json(name = "winAmount")
    var winAmount: Double = 0.0
    @Json(name = "profit")
    var profit: Double = 0.0
    @Json(name = "unitPrice")
    var unitPrice: Double = 0.0// 单价

    /**
     * These three are nullable, so they can hold a JSON null; their initial values remain when the
     * key is absent.
     */
    @Json(name = "winLevel")
    var winLevel: String? = ""
    @Json(name = "winOddsLevel")
    var winOddsLevel: String? = ""
    @Json(name = "followStatus")
    var followStatus: Int? = 0

    /**
     * 是否可以浮动赔率
     * 1：开启，0：未开启
     */
    @Json(name = "isFloatOddsEnabled")
    var isFloatOddsEnabled: Int = 0
    /**
     * 一级玩法ID
     *
     */
    @Json(name = "oneLevelPlayId")
    var oneLevelPlayId: Int = -1
    /**
     * 三级玩法ID
     */
    @Json(name = "threeLevelPlayId")
    var threeLevelPlayId: Int = -1
    /**
     * 二级玩法ID
     */
    @Json(name = "twoLevelPlayId")
    var twoLevelPlayId: Int = -1
    /**
     * Nullable, so the share builders read it through getBetType, which turns null into -1.
     */
    @Json(name = "betType")
    internal var betType: Int ?= -1
    var categoryId: Int = -1

    /**
     * 获取投注方式
     */
    private fun getBetType(): Int {
        return betType?: -1
    }
    /**
     * Stays null when the response has no additionalInfo object; neither share builder reads it.
     */
    @Json(name = "additionalInfo")
    var additionalInfo: AdditionalInfo? = null
    /**
     * Builds the share payload with share type 261 and client type 1. orderId and orderGroupNo are
     * both the order id as text, so an unset id yields "-1". The item's threeLevelPlayId comes
     * from playId, not from the threeLevelPlayId field. Long.toInt keeps only the low 32 bits, so
     * a playId above Int.MAX_VALUE changes value. The same formatted orderAmount fills both the
     * total and the single item.
     */
    fun toShareOrder(): ShareOrder = ShareOrder(
        clientType = 1,
        shareType = 261,
        totalOrderAmount = AmountFormatter.reserveDouble(orderAmount),
        orderId = id.toString(),
        orderNo = orderNo,
        orderGroupNo = id.toString(),
        issueNo = issueNo,
        lotteryId = lotteryId,
        items = listOf(
            Order.Item(
                awardItems = awardItems,
                betNumber = betNumber,
                isStopChaseWhenWinning = isStopChaseWhenWinning,
                issueNo = issueNo,
                lotteryId = lotteryId,
                oneLevelPlayId = oneLevelPlayId,
                unitPrice = unitPrice,
                betCount = betCount,
                threeLevelPlayId = playId.toInt(),
                betTimes = betTimes,
                orderAmount = AmountFormatter.reserveDouble(orderAmount),
                twoLevelPlayId = twoLevelPlayId,
                betType = getBetType(),
                playName = playName,
                fullName = fullName
            )
        )
    )

    /**
     * Same mapping as toShareOrder, but with share type 264 and the result item type, which also
     * carries orderShowStatus. It keeps the playId-to-threeLevelPlayId conversion and the id-based
     * orderId and orderGroupNo.
     */
    fun toShareOrderResult(): ShareOrderResult = ShareOrderResult(
        clientType = 1,
        shareType = 264,
        totalOrderAmount = AmountFormatter.reserveDouble(orderAmount),
        orderNo = orderNo,
        orderId = id.toString(),
        orderGroupNo = id.toString(),
        issueNo = issueNo,
        lotteryId = lotteryId,
        items = listOf(
            Order.ItemResult(
                orderShowStatus = orderShowStatus,
                awardItems = awardItems,
                betNumber = betNumber,
                isStopChaseWhenWinning = isStopChaseWhenWinning,
                issueNo = issueNo,
                lotteryId = lotteryId,
                oneLevelPlayId = oneLevelPlayId,
                unitPrice = unitPrice,
                betCount = betCount,
                threeLevelPlayId = playId.toInt(),
                betTimes = betTimes,
                orderAmount = AmountFormatter.reserveDouble(orderAmount),
                twoLevelPlayId = twoLevelPlayId,
                betType = getBetType(),
                playName = playName,
                fullName = fullName
            )
        )
    )

    /**
     * Read only by toShareOrderResult; -1 reaches the item unchanged when the response omits it.
     */
    @Json(name = "orderShowStatus")
    var orderShowStatus: Int = -1

    @Json(name = "fullName")
    var fullName: String = ""
}
