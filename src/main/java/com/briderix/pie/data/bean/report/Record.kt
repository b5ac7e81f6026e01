/*
 * Describes one game or lottery order as Moshi reads it from JSON, with both in-house (gameCode,
 * lotteryId) and third-party (thirdGameCode, thirdGameName) identifiers.
 */
package com.briderix.pie.data.bean.report

import com.squareup.moshi.Json

/**
 * The three amounts are non-null Doubles with no default, so they must be supplied on
 * construction. Every other field is nullable and falls back to its default when omitted.
 */
data class Record(
    @Json(name = "gameCode")
    var gameCode: String? = "",
    @Json(name = "gameName")
    var gameName: String? = "",
    @Json(name = "lotteryId")
    var lotteryId: Int? = 0,
    @Json(name = "lotteryName")
    var lotteryName: String? = "",
    @Json(name = "orderAmount")
    var orderAmount: Double,
    @Json(name = "profitAmount")
    var profitAmount: Double,
    @Json(name = "winAmount")
    var winAmount: Double,
    @Json(name = "gameTime")
    var gameTime: String? = "",
    @Json(name = "orderId")
    var orderId: String? = "",
    @Json(name = "thirdGameCode")
    var thirdGameCode: String? = "",
    @Json(name = "thirdGameName")
    var thirdGameName: String? = "",
    @Json(name = "thirdGameLogoUrl")
    var thirdGameLogoUrl: String? = "",
    @Json(name = "status")
    var status: String? = ""
)
