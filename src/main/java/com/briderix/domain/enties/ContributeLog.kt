/*
 * Models a contribution summary holding give and receive totals and one page of Contribute
 * records, plus a request body naming the page to fetch; every field has a default, so a missing
 * JSON key yields zero or an empty list.
 */
package com.briderix.domain.enties

import com.briderix.domain.ApiRequestBody
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

@Serializable
data class ContributeLog(
    @Json(name = "totalGiveAmount") val totalGiveAmount: Double = 0.0,
    @Json(name = "totalGiveTimes") val totalGiveTimes: Int = 0,
    @Json(name = "totalReceiveAmount") val totalReceiveAmount: Double = 0.0,
    @Json(name = "totalReceiveTimes") val totalReceiveTimes: Int = 0,
    @Json(name = "pageRecords") val page: Page = Page(),
) {
    /**
     * JSON pageNo is read into id and pageSize into requestId.
     */
    @Serializable
    data class Page(
        @Json(name = "pageNo") val id: Long = 0L,
        @Json(name = "pageSize") val requestId: Long = 0L,
        @Json(name = "totalCount") val totalCount: Long = 0L,
        @Json(name = "totalPage") val totalPage: Long = 0L,
        @Json(name = "records") internal val items: List<Contribute> = emptyList()
    ) {
        /**
         * Returns a fresh emptyList() when records is empty, otherwise the items list itself.
         */
        fun getItems(): List<Contribute> =
            if (this.items.isEmpty()) emptyList() else this.items
    }

    /**
     * Without arguments, asks for pageNo 1 with pageSize 1000.
     */
    @Serializable
    data class Req(
        @Json(name = "pageNo")
        val pageNo: Long = 1,
        @Json(name = "pageSize")
        val pageSize: Long = 1000,
    ) : ApiRequestBody()
}
