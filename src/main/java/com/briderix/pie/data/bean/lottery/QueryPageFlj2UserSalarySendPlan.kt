/*
 * Moshi reads a paged response whose records each hold a year, month and salary amount into these
 * classes, and the nested Req body holds the page number and page size sent to ask for one page.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageFlj2UserSalarySendPlan {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "pageSize")
    var pageSize: Long = 0
    @Json(name = "totalCount")
    var totalCount: Long = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    @Json(name = "records")
    internal var records: List<Records> = listOf()


    /**
     * Unless set, the request asks for page 0 with ten records.
     */
    data class Req (
    @Json(name = "pageNo")
    var pageNo: Int = 0,
    @Json(name = "pageSize")
    var pageSize: Int = 10
    ) : ApiRequest.Body()

    data class Records(
    @Json(name = "month")
    var month: String = "",
    @Json(name = "salaryAmount")
    var salaryAmount: String = "",
    @Json(name = "year")
    var year: String = ""
    )
}
