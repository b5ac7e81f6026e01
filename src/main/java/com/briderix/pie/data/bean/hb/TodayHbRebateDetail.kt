/*
 * Rebate summary read by Moshi: the current level and rate, today's, yesterday's and total
 * amounts, what the next level needs, and one embedded page of rebate records.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * Each field is a mutable var with a zero default, so a key absent from the JSON keeps that
 * default.
 */
class TodayHbRebateDetail {
    @Json(name = "betAmount")
    var betAmount: Double = 0.0
    @Json(name = "isShowSendSnatchHbRebateDescription")
    var isShowSendSnatchHbRebateDescription: Int = 0
    @Json(name = "level")
    var level: Int = 0
    @Json(name = "nextLevel")
    var nextLevel: Int = 0
    @Json(name = "nextLevelBetAmount")
    var nextLevelBetAmount: Double = 0.0
    @Json(name = "nextLevelRebateRate")
    var nextLevelRebateRate: Double = 0.0
    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0
    @Json(name = "totalRebateAmount")
    var totalRebateAmount: Double = 0.0
    @Json(name = "upgradeNeedBetAmount")
    var upgradeNeedBetAmount: Double = 0.0
    @Json(name = "yesterdayRebateAmount")
    var yesterdayRebateAmount: Double = 0.0
    /**
     * Starts as an empty page, but an explicit JSON null still sets it to null, so readers need a
     * null check.
     */
    @Json(name = "pageRespVO")
    var pageRespVO: PageRespVOX? = PageRespVOX()

    /**
     * Same shape as PageResp, fixed to Record, with zero or empty defaults.
     */
    class PageRespVOX(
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
     * One rebate entry; sendTime stays the raw string from the JSON.
     */
    class Record(
        @Json(name = "betAmount")
        var betAmount: Double = 0.0,
        @Json(name = "betAmountLevel")
        var betAmountLevel: Int = 0,
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "rebateAmount")
        var rebateAmount: Double = 0.0,
        @Json(name = "rebateRate")
        var rebateRate: Double = 0.0,
        @Json(name = "sendTime")
        var sendTime: String = ""
    )
}
