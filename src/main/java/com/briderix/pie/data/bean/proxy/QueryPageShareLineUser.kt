/*
 * Models the users of one share line and the request that asks for them. Req names the line by
 * shareLineId and also sends a userId with the paging values. The response keeps the line's person
 * counts at the top level and nests the paging fields inside pageRecords.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageShareLineUser {
    @Json(name = "linePersonNum")
    var linePersonNum: Int = 0

    /**
     * It defaults to an empty PageRecords, so it is never null when the class is built without
     * arguments, and its records list then starts empty.
     */
    @Json(name = "pageRecords")
    var pageRecords: PageRecords = PageRecords()

    @Json(name = "todayLinePersonNum")
    var todayLinePersonNum: Int = 0

    class PageRecords(
        @Json(name = "pageNo")
        var pageNo: Int = 0,
        @Json(name = "pageSize")
        var pageSize: Int = 0,
        @Json(name = "records")
        var records: List<Record> = emptyList(),
        @Json(name = "totalCount")
        var totalCount: Int = 0,
        @Json(name = "totalPage")
        var totalPage: Int = 0
    )

    /**
     * Record is declared beside PageRecords, not inside it, but it is the element type of
     * PageRecords.records.
     */
    class Record(
        @Json(name = "createTime")
        var createTime: String = "",
        @Json(name = "teamNum")
        var teamNum: Int = 0,
        @Json(name = "todayBetAmount")
        var todayBetAmount: Double = 0.0,
        @Json(name = "userId")
        var userId: Int = 0,
        @Json(name = "userName")
        var userName: String = "",
        @Json(name = "userPosition")
        var userPosition: Int = 0
    )

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "shareLineId")
        val shareLineId: Int,
        @Json(name = "userId")
        val userId: Int
        ): ApiRequest.Body()
}
