/*
 * Models a shared lottery order that Moshi and kotlinx serialization can map, with a default for
 * every field. Nullable internal fields are read through getters that turn null into an empty
 * string or list. copy builds a new order with a new list of newly built items, so changes to that
 * list do not reach the source order.
 */
package com.briderix.domain.enties

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * Omitted fields take these defaults: clientType 1, the numbers 0 and the text fields an empty
 * string.
 */
@Serializable
data class ShareOrder(
    @Json(name = "clientType") val clientType: Int = 1,
    @Json(name = "shareType") val shareType: Int = 0,
    @Json(name = "totalOrderAmount") val totalOrderAmount: Double = 0.0,
    @Json(name = "orderId") internal val orderId: String? = "",
    @Json(name = "orderNo") internal val orderNo: String? = "",
    @Json(name = "orderGroupNo") internal val orderGroupNo: String? = "",

    @Json(name = "issueNo") var issueNo: String? = "",
    @Json(name = "lotteryId") val lotteryId: Long = 0L,
    @Json(name = "orderItems") internal val items: List<Order.Item>? = arrayListOf(),) {


    /**
     * Returns an empty string when orderId is null.
     */
    fun getOrderId(): String = orderId.orEmpty()
    fun getOrderGroupNo(): String = orderGroupNo.orEmpty()
    /**
     * Returns a new empty list when items is null.
     */
    fun getItems(): List<Order.Item> = items ?: arrayListOf()

    /** Copies this order together with fresh copies of its items. */
    fun copy(): ShareOrder {
        // Arguments are positional, so their order must match the constructor; issueNo passes its
        // current value, since it is mutable.
        return ShareOrder(
            clientType, shareType, totalOrderAmount, orderId, orderNo, orderGroupNo, issueNo,
            lotteryId, copyOrderItems()
        )
    }

    /**
     * Builds one new Order.Item per entry from getItems, so a null items list gives an empty
     * ArrayList; the getter values are passed on unchanged.
     */
    private fun copyOrderItems(): ArrayList<Order.Item> {
        return arrayListOf<Order.Item>().apply {
            getItems().forEach { i ->
                add(
                    Order.Item(
                        awardItems = i.getAwardItems(),
                        betNumber = i.getBetNumber(),
                        isStopChaseWhenWinning = i.isStopChaseWhenWinning(),
                        issueNo = i.getIssueNo(),
                        lotteryId = i.getLotteryId(),
                        oneLevelPlayId = i.getOneLevelPlayId(),
                        unitPrice = i.getUnitPrice(),
                        betCount = i.getBetCount(),
                        threeLevelPlayId = i.getThreeLevelPlayId(),
                        betTimes = i.getBetTimes(),
                        orderAmount = i.getOrderAmount(),
                        twoLevelPlayId = i.getTwoLevelPlayId(),
                        betType = i.getBetType(),
                        playName = i.getPlayName(),
                        fullName = i.getFullName(),
                    )
                )
            }
        }
    }
}
