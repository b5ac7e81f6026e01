/*
 * Models a paged announcement query. Req sends pageNo and pageSize. The response echoes both
 * values alongside totalCount, totalPage and one page of Record entries. Each property is mapped
 * by Moshi from the JSON key in its annotation.
 */
package com.briderix.pie.data.bean.announcement

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class Page : ApiResponse.Data() {
    // region request data
    class Req (
            @Json(name = "pageNo") val pageNo: Int,
            @Json(name = "pageSize")val pageSize: Int
    ) : ApiRequest.Body() {
        /**
         * Req is a plain class, so without this override it would print only its class name and
         * hash code instead of the page values.
         */
        override fun toString(): String {
            return "Req(pageNo=$pageNo, pageSize=$pageSize)"
        }
    }
    // endregion

    // region response data
    @Json(name = "pageNo") var pageNo = 0
    @Json(name = "pageSize") var pageSize = 0
    /**
     * Starts as an empty list, so a response without a records key yields zero entries rather than
     * null.
     */
    @Json(name = "records") var records = listOf<Record>()
    @Json(name = "totalCount") var totalCount = 0
    @Json(name = "totalPage") var totalPage = 0

    /**
     * Times stay as raw strings and flags such as isTop or isPopup stay as Ints; no parsing
     * happens here.
     */
    class Record(
            @Json(name = "content") var content: String = "",
            @Json(name = "description") var description: String = "",
            @Json(name = "createTime") var createTime: String = "",
            @Json(name = "endTime") var endTime: String = "",
            @Json(name = "id") var id: Int = 0,
            @Json(name = "isEnabled") var isEnabled: Int = 0,
            @Json(name = "isPopup") var isPopup: Int = 0,
            @Json(name = "isPush") var isPush: Int = 0,
            @Json(name = "isRoll") var isRoll: Int = 0,
            @Json(name = "isTop") var isTop: Int = 0,
            @Json(name = "platformId") var platformId: Int = 0,
            @Json(name = "rollContent") var rollContent: String = "",
            @Json(name = "sortOrder") var sortOrder: Int = 0,
            @Json(name = "startTime") var startTime: String = "",
            @Json(name = "title") var title: String = "",
            @Json(name = "updateTime") var updateTime: String = ""
    )
    // endregion
}
