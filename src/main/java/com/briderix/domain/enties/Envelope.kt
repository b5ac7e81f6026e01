/*
 * Holds an envelope record and its nested item records, each field mapped to a JSON key by Moshi's
 * @Json and also marked for kotlinx.serialization. Nullable text fields stay internal and are read
 * through getters that turn null into an empty string. getStatus and toSimpleEnvelope build a
 * display status from isSnatch and status, and Req wraps an id as a request body.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the payload decodes to zero, an empty string
 * or an empty list; an explicit null only reaches the nullable strings.
 */
@Serializable
data class Envelope(
    @Json(name = "amount") val amount: Double = 0.0,
    @Json(name = "costTimeRemark") internal val costTimeRemark: String? = "",
    @Json(name = "headUrl") internal val headUrl: String? = "",
    @Json(name = "id") val id: Long = 0,
    @Json(name = "isSnatch") val isSnatch: Int = 0,
    @Json(name = "remark") internal val remark: String? = "",
    @Json(name = "snatchedAmount") val snatchedAmount: Double = 0.0,
    @Json(name = "snatchedCount") val snatchedCount: Int = 0,
    @Json(name = "status") internal val status: Int = 0,
    @Json(name = "totalCount") val totalCount: Int = 0,
    @Json(name = "userId") val userId: Long = 0,
    @Json(name = "userName") internal val userName: String? = "",
    @Json(name = "userSnatchedAmount") val userSnatchedAmount: Double = 0.0,
    @Json(name = "chatRedEvenlopeItemList") internal val items: List<Item> = listOf()
) {
    @Suppress("UNUSED")
    @Serializable
    data class Item(
        @Json(name = "clientType") val clientType: Int = 0,
        @Json(name = "createTime") internal val createTime: String? = "",
        @Json(name = "isLuck") val isLuck: Int = 0,
        @Json(name = "id") val id: Long = 0,
        @Json(name = "redEvenlopeId") val backId: Long = 0,
        @Json(name = "platformId") val platformId: Long = 0,
        @Json(name = "snatchAmount") val snatchAmount: Double = 0.0,
        @Json(name = "snatchedCount") val snatchedCount: Int = 0,
        @Json(name = "totalCount") val totalCount: Int = 0,
        @Json(name = "transactionNo") internal val transactionNo: String? = "",
        @Json(name = "userName") internal val userName: String? = "",
        @Json(name = "userId") val userId: Long = 0,
        @Json(name = "amount") val amount: Double = 0.0,
        @Json(name = "remark") internal val remark: String? = "",
        @Json(name = "status") internal val status: Int = 0
    ) {
        /**
         * This getter and the three after it return an empty string when the payload held null, so
         * callers never handle null text.
         */
        fun getCreateTime(): String = createTime ?: ""

        fun getTransactionNo(): String = transactionNo ?: ""

        fun getUserName(): String = userName ?: ""

        fun getRemark(): String = remark ?: ""

        /**
         * Status 1, 2 and 3 each map to their own label; any other value, including the default 0,
         * gets the fallback label.
         */
        fun getStatusName(): String = when (status) {
            1 -> "\u5df2\u9886\u5b8c"
            2 -> "\u5df2\u8fc7\u671f"
            3 -> "\u5df2\u56de\u6536"
            else -> "\u5f85\u9886\u53d6"
        }

        // Falls back to the item's own id when no envelope id is set.
        fun envelopeId(): Long = if (backId == 0L) id else backId
    }

    fun getHeadUrl(): String = headUrl ?: ""

    fun getCostTimeRemark(): String = costTimeRemark ?: ""

    fun getRemark(): String = remark ?: ""

    fun getUserName(): String = userName ?: ""

    fun getItems(): List<Item> = if (items.isNullOrEmpty()) emptyList() else items

    // A snatched envelope always reports status 100.
    fun getStatus(): Int = if (isSnatch == 0) status else 100

    /**
     * Uses getStatus() rather than status, so with isSnatch = 1 and status = 2 the shared copy
     * carries 100; the remark passed is never null.
     */
    fun toSimpleEnvelope(): ShareEnvelope = ShareEnvelope(id, totalCount, amount, getRemark(), getStatus())

    /**
     * The request body carries only the envelope id, which is 0 if not set.
     */
    @Serializable
    data class Req(
        @Json(name = "id") val id: Long = 0
    ) : ApiRequestBody()
}
