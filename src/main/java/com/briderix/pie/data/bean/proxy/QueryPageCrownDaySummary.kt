/*
 * Models one page of daily crown summaries and the request that asks for it. Req adds a start and
 * end day, both sent as plain strings, to the page number and size.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageCrownDaySummary {
    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    @Json(name = "records")
    var records: List<Record> = emptyList()

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    /**
     * createTime is bound to the JSON key summaryDay, so it holds the summarised day rather than a
     * creation time.
     */
    class Record(
        @Json(name = "summaryDay")
        var createTime: String = "",

        @Json(name = "crownNum")
        var crownNum: Int = 0,

        @Json(name = "isGiven")
        var isGiven: Boolean = false
    )

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "summaryDayEnd")
        val summaryDayEnd: String,
        @Json(name = "summaryDayStart")
        val summaryDayStart: String
    ) : ApiRequest.Body()

}
