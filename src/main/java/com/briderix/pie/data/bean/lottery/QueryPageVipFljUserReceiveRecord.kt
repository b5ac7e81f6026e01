/*
 * Moshi reads a paged list of receive records into these classes, each record holding a create
 * time, record number, salary amount and type, user and VIP level, while the nested Req body, an
 * ApiRequest.Body, holds the page number and page size for a request.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageVipFljUserReceiveRecord {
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


    data class Req (
    @Json(name = "pageNo")
    var pageNo: Int = 0,
    @Json(name = "pageSize")
    var pageSize: Int = 10
    ) : ApiRequest.Body()

    /**
     * Every field except userId is declared nullable, and userId's default is -1.
     */
    data class Records(
    @Json(name = "createTime")
    var createTime: String? = "",
    @Json(name = "recordNo")
    var recordNo: String? = "",
    @Json(name = "salaryAmount")
    var salaryAmount: String? = "0",
    @Json(name = "salaryType")
    var salaryType: Int? = 0,
    @Json(name = "userId")
    var userId: Long = -1,
    @Json(name = "userName")
    var userName: String? = "",
    @Json(name = "vipLevel")
    var vipLevel: Int? = 0
    )
}
