/*
 * Models one page of share lines and the request that asks for it. Req sends only the page number
 * and size, and each Record describes one line by its name, URL, current and maximum person
 * counts, today's figures and lastUserId.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryPageShareLine {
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
     * teamNum is a String here but an Int in QueryPageShareLineUser.Record, so code that moves
     * values between the two must convert them.
     */
    class Record(
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "lastUserId")
        var lastUserId: Int = 0,
        @Json(name = "linePersonNum")
        var linePersonNum: Int = 0,
        @Json(name = "maxLinePersonNum")
        var maxLinePersonNum: Int = 0,
        @Json(name = "shareLineName")
        var shareLineName: String = "",
        @Json(name = "shareLineUrl")
        var shareLineUrl: String = "",
        @Json(name = "teamNum")
        var teamNum: String = "",
        @Json(name = "todayBetAmount")
        var todayBetAmount: Double = 0.0,
        @Json(name = "todayLinePersonNum")
        var todayLinePersonNum: Int = 0
    )

    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int
    ) :ApiRequest.Body()

}
