/*
 * Describes one page of the caller's own agent performance and commission rows, with the paging
 * numbers at the top level, plus its request body. Req needs the page and the vendor code. Its
 * Kotlin properties summaryDayStart and summaryDayEnd are sent under the keys startSummaryDay and
 * endSummaryDay, and they default to empty strings when no range is given.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PageSelfAgentAchievementAndCommission {
    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    @Json(name = "records")
    var records: List<Record> = listOf()

    /**
     * isReceived is an Int flag rather than a Boolean, and receiveTime is nullable, so a row may
     * carry no receipt time.
     */
    class Record(
        @Json(name = "betAmount")
        var betAmount: Double = 0.0,
        @Json(name = "commission")
        var commission: Double = 0.0,
        @Json(name = "isReceived")
        var isReceived: Int = 0,
        @Json(name = "levelName")
        var levelName: String? = "",
        @Json(name = "receiveTime")
        var receiveTime: String? = "",
        @Json(name = "summaryDay")
        var summaryDay: String? = ""
    )

    /**
     * 查询条件类接口请求实体类
     * @property pageNo Int 页码
     * @property pageSize Int 每页条数
     * @property thirdGameCode String 厂商编号
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "thirdGameCode")
        val thirdGameCode: String,

        @Json(name = "startSummaryDay")
        val summaryDayStart: String = "",

        @Json(name = "endSummaryDay")
        val summaryDayEnd: String = ""
    ) :
        ApiRequest.Body()
}
