/*
 * Moshi maps a paged income response: page counters plus a records list, while IncomeReq sends the
 * page number, page size and sort rules wanted.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class YuebaoIncomeRecord {
    @Json(name = "pageNo") var pageNo: Int = 0
    @Json(name = "pageSize") var pageSize: Int = 0
    @Json(name = "totalCount") var totalCount: Int = 0
    @Json(name = "totalPage") var totalPage: Int = 0
    /**
     * Starts as an empty list until the JSON fills it.
     */
    @Json(name = "records") var records: List<Record> = listOf()

    class Record(
        @Json(name = "businessType") var businessType: Int = 0,
        @Json(name = "createTime") var createTime: String = "",
        @Json(name = "postBalance") var postBalance: String = "",
        @Json(name = "revenueAmount") var revenueAmount: String = ""
    )

    class IncomeReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "sortList") val sortList: List<SortList>
    ) : ApiRequest.Body()

    /**
     * One sort rule, where field and order are free strings with no check on their values here.
     */
    class SortList(
        @Json(name = "sortField") val sortField: String,
        @Json(name = "sortOrder") val sortOrder: String
    )
}
