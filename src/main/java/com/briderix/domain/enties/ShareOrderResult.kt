/*
 * Models an order-sharing result that both Moshi and kotlinx.serialization can map. The nullable
 * text and item fields stay internal and reach other modules only through null-safe getters.
 */
package com.briderix.domain.enties

import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class ShareOrderResult(
    @Json(name = "clientType") val clientType: Int = 1,
    @Json(name = "shareType") val shareType: Int = 0,
    @Json(name = "totalOrderAmount") val totalOrderAmount: Double = 0.0,
    @Json(name = "orderNo") internal val orderNo: String? = "",
    @Json(name = "orderId") internal val orderId: String? = "",
    @Json(name = "orderGroupNo") internal val orderGroupNo: String? = "",
    @Json(name = "issueNo") internal val issueNo: String? = "",
    @Json(name = "lotteryId") val lotteryId: Long = 0,
    @Json(name = "orderItems") internal val items: List<Order.ItemResult>? = mutableListOf()
) {
    /**
     * A field can still hold null if the payload sends an explicit null, so each getter returns an
     * empty value instead.
     */
    fun getOrderNo() = orderNo ?: ""
    fun getOrderId() = orderId ?: ""
    fun getOrderGroupNo() = orderGroupNo ?: ""
    fun getIssueNo() = issueNo ?: ""
    fun getItems() = items ?: mutableListOf()
}
