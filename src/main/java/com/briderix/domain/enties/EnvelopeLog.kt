/*
 * Models a user's envelope log response for Moshi and kotlinx serialization: overall totals, the
 * user's name and head URL, and one Page of Envelope.Item records. Page carries paging counters
 * read from the JSON keys given in its annotations. Req is the request body that asks for one
 * page.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class EnvelopeLog(
    @Json(name = "totalAmount")
    val totalAmount: Double = 0.0,
    @Json(name = "totalCount")
    val totalCount: Int = 0,
    @Json(name = "userId")
    val userId: Long = 0L,
    @Json(name = "totalLuckTimes")
    val totalLuckTimes: Long = 0,
    @Json(name = "userName")
    internal val userName: String? = "",
    @Json(name = "headUrl")
    internal val headUrl: String? = "",
    @Json(name = "pageRecords")
    val page: Page = Page(),
) {

    /**
     * A JSON null for userName comes back as an empty string, so callers never receive null.
     */
    fun getUserName(): String {
        return this.userName ?: ""
    }

    /**
     * A null headUrl is returned as "" in the same way.
     */
    fun getHeadUrl(): String {
        return this.headUrl ?: ""
    }

    @Serializable
    data class Page(
        @Json(name = "pageNo")
        val id: Long = 0L,
        @Json(name = "pageSize")
        val requestId: Long = 0L,
        @Json(name = "startNum")
        val startNum: Long? = 0L,
        @Json(name = "totalCount")
        val totalCount: Long = 0L,
        @Json(name = "totalPage")
        val totalPage: Long = 0L,

        @Json(name = "records")
        internal val items: List<Envelope.Item> = emptyList(),
    ) {
        /**
         * Returns the decoded records, or an empty list when none were sent.
         */
        fun getItems(): List<Envelope.Item> {
            if (items.isEmpty()) {
                return emptyList()
            }

            return items
        }
    }

    /**
     * With no arguments, this asks for page 1 holding up to 1000 records.
     */
    @Serializable
    data class Req(
        @Json(name = "pageNo") val pageNo: Long = 1L,
        @Json(name = "pageSize") val pageSize: Long = 1000L,
    ) : ApiRequestBody()
}
