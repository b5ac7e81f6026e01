/*
 * Holds one day's rebate summary: the bet amount and its integer level, the rebate amount and
 * rate, and send and settlement-window times kept as raw strings.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

/**
 * Every property is a mutable var with a default, so an instance can be built with no arguments
 * and filled in later.
 */
class HbRebateDaySummaryDetail(
    @Json(name = "betAmount")
    var betAmount: Double = 0.0,
    @Json(name = "betAmountLevel")
    var betAmountLevel: Int = 0,
    @Json(name = "rebateAmount")
    var rebateAmount: Double = 0.0,
    @Json(name = "rebateRate")
    var rebateRate: Double = 0.0,
    @Json(name = "sendTime")
    var sendTime: String = "",
    @Json(name = "settledEndTime")
    var settledEndTime: String = "",
    @Json(name = "settledStartTime")
    var settledStartTime: String = ""
)
