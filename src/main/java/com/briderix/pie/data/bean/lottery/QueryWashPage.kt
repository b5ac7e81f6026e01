/*
 * Models one page of wash records from a paged query. The outer class holds the paging counters
 * and the records list. Record holds one per-game row, and Req carries the page and the time
 * window to request. Each JSON key is mapped explicitly with @Json, so Kotlin property names can
 * change without changing the wire format.
 */
package com.briderix.pie.data.bean.lottery

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class QueryWashPage {
    @Json(name = "pageNo")
    var pageNo: Int = 0
    @Json(name = "pageSize")
    var pageSize: Int = 0
    @Json(name = "records")
    var records: List<Record> = listOf()
    @Json(name = "totalCount")
    var totalCount: Int = 0
    @Json(name = "totalPage")
    var totalPage: Int = 0

    override fun toString(): String {
        return "QueryWashPage(pageNo=$pageNo, pageSize=$pageSize, records=$records, totalCount=$totalCount, totalPage=$totalPage)"
    }

    @Parcelize
    class Record(
        @Json(name = "rebateRate")
        var rebateRate: Double = 0.0,
        @Json(name = "receiveTime")
        var receiveTime: String = "",
        @Json(name = "systemSentWashBetAmount")
        var systemSentWashBetAmount: Double = 0.0,
        @Json(name = "thirdGameCode")
        var thirdGameCode: String = "",
        @Json(name = "thirdGameName")
        var thirdGameName: String = "",
        @Json(name = "userReceivedWashBetAmount")
        var userReceivedWashBetAmount: Double = 0.0,
        @Json(name = "validBetAmount")
        var validBetAmount: Double = 0.0
    ) : Parcelable {
    }

    class Req(
            @Json(name = "pageNo")
            val pageNo: Int,
            @Json(name = "pageSize")
            val pageSize: Int,
            @Json(name = "queryTimeEnd")
            val queryTimeEnd: String,
            @Json(name = "queryTimeStart")
            val queryTimeStart: String
    ) : ApiRequest.Body() {
    }
}
