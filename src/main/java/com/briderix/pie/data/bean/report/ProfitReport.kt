/*
 * Holds one game's figures from a JSON profit report for Moshi, matched by @Json names; the game's
 * code, logo and name are required.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

data class ProfitReport(
    @Json(name = "gameCode")
    var gameCode: String,
    @Json(name = "gameLogo")
    var gameLogo: String,
    @Json(name = "gameName")
    var gameName: String,
    @Json(name = "isLottery")
    var isLottery: Int? = 0,
    @Json(name = "orderAmount")
    var orderAmount: Double? = 0.0,
    @Json(name = "profitAmount")
    var profitAmount: Double? = 0.0,
    @Json(name = "rebateAmount")
    var rebateAmount: Double? = 0.0,
    @Json(name = "winAmount")
    var winAmount: Double? = 0.0,
    @Json(name = "dayRebateAmount")
    var dayRebateAmount: Double? = 0.0,
)
