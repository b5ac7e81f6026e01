/*
 * Models one page of recharge records for child accounts and the request that asks for it. Req
 * carries the page number and size, and the response echoes them beside the records list,
 * startNum, totalCount and totalPage.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageAgentRechargeRecord {
    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    @Json(name = "records")
    var records: List<Record> = emptyList()

    @Json(name = "startNum")
    var startNum: Int = 0

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    /**
     * childId and childUserName are nullable, unlike the other fields, so a record may carry null
     * there and readers must handle it.
     */
    class Record(
        @Json(name = "childId")
        var childId: Int? = 0,
        @Json(name = "childUserName")
        var childUserName: String? = "",
        @Json(name = "createTime")
        var createTime: String = "",
        @Json(name = "rechargeAmount")
        var rechargeAmount: Double = 0.0
    )

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) : ApiRequest.Body()

}
