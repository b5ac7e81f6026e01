/*
 * Commission summary by agent level: a list of per-level rows plus current, previous and next-day
 * profit totals. The nested Req is the ApiRequest body for the query, with a time range and paging
 * that defaults to 20 rows.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 全部用户贡献红包佣金统计
 */

class AllUserLevelContributiveHbCommissionRecordSummary {

    /**
     * The Kotlin name list differs from its JSON key and starts empty, so callers can iterate
     * without a null check.
     */
    @Json(name = "levelCommissionDaySummaryList")
    var list:List<Data> = emptyList()

    /**
     * 当前佣金
     */
    @Json(name = "currentProfitAmount")
    var currentProfitAmount = 0.0

    /**
     * 前期佣金
     */
    @Json(name = "previousProfitAmount")
    var previousProfitAmount = 0.0

    /**
     *后期佣金
     */
    @Json(name = "nextdayProfitAmount")
    var nextdayProfitAmount = 0.0

    /**
     * Every property has a default, so a Data can be built with no arguments.
     */
    class Data(
        /**
         * 等级
         */
        @Json(name = "agentLevel")
        var agentLevel:Int = 0,

        /**
         * 游戏里面下注的总额
         */
        @Json(name = "betAmount")
        var betAmount:Double = 0.0,

        /**
         * [提成]
         */
        @Json(name = "commission")
        var commission:Double = 0.0,

        /**
         * 等级人数
         */
        @Json(name = "levelUserNum")
        var levelUserNum:Int = 0
    )

    /**
     * 请求bean
     */
    class Req(
        @Json(name = "startTime")val startTime: String,
        @Json(name = "endTime")val endTime: String,
        @Json(name = "pageNo")val pageNo: Int,
        @Json(name = "pageSize")val pageSize: Int = 20):ApiRequest.Body()

}
