/*
 * Maps one page of salary records from JSON through Moshi, with page number, size, totals and the
 * record list. The nested Req describes the page to ask for.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageFlj2UserSalaryRecord {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "pageSize")
    var pageSize: Long = 0
    @Json(name = "totalCount")
    var totalCount: Long = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0
    /**
     * internal limits access to this module, and the list starts empty.
     */
    @Json(name = "records")
    internal var records: List<Records> = listOf()

    /**
     * The defaults ask for page 0 with 10 items. Here pageSize is an Int, while the response field
     * is a Long.
     */
    data class Req(
            @Json(name = "pageNo") var pageNo: Int = 0,
            @Json(name = "pageSize") var pageSize: Int = 10
    ) : ApiRequest.Body()

    data class Records(
            @Json(name = "createTimeStr") var createTimeStr: String = "",
            @Json(name = "salaryAmount") var salaryAmount: String = "",
            @Json(name = "typeName") var typeName: String = "",
            @Json(name = "type") var type: String = "",)
}
