/*
 * Describes the JSON shape of a game record report and of the request that asks for it, with Moshi
 * mapping each property through its @Json key. The report is one outer object holding three
 * optional per-game sections, a list of per-game summaries and three profit totals. Req carries
 * the time range and user id for the query. Only the @Json strings must match the server's keys,
 * so a Kotlin property can be renamed while its annotation stays.
 */
package com.briderix.pie.ui.team.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Every outer property is a nullable var, so a section or total the response leaves out decodes to
 * null, and callers must check each one before use. The odd spelling in nextDayProfityAmount is
 * part of its key and must stay as written.
 */
data class QueryGameRecordReport (
    @Json(name = "hbClearThunderGameRecord")
    var hbClearThunderGameRecord : HbClearThunderGameRecord?,

    @Json(name = "hbGameSummary")
    var hbGameSummary : HbGameSummary?,

    @Json(name = "hbNiuNiuGameRecord")
    var hbNiuNiuGameRecord : HbNiuNiuGameRecord?,

    @Json(name = "gameRecordSummaryList")
    var gameRecordSummaryList : List<GameRecord>?,

    @Json(name = "nextDayProfityAmount")
    var nextDayProfityAmount : Double?,

    @Json(name = "previousDayProfitAmount")
    var previousDayProfitAmount : Double?,

    @Json(name = "totalProfitAmount")
    var totalProfitAmount : Double?
){

    /**
     * Unlike the outer fields, these properties are non-null. With a Kotlin-aware Moshi adapter, a
     * section that is present but lacks one of these keys fails to decode.
     */
    data class HbClearThunderGameRecord(
        @Json(name = "dataCode")
        val dataCode: String,

        @Json(name = "expiredReturnedAmount")
        val expiredReturnedAmount: Double,

        @Json(name = "gameCode")
        val gameCode: String,

        @Json(name = "gameName")
        val gameName: String,

        @Json(name = "gameProfit")
        val gameProfit: Double,

        @Json(name = "paidCompensationAmount")
        val paidCompensationAmount: Double,

        @Json(name = "receivedCompensationAmount")
        val receivedCompensationAmount: Double,

        @Json(name = "sendAmount")
        val sendAmount: Double,

        @Json(name = "snatchAmount")
        val snatchAmount: Double
    )

    data class HbGameSummary(
        @Json(name = "dailyHbRebate")
        val dailyHbRebate: Double,

        @Json(name = "dataCode")
        val dataCode: String,

        @Json(name = "rebateAmount")
        val rebateAmount: Double,

        @Json(name = "roomOwnerIncome")
        val roomOwnerIncome: Double,

        @Json(name = "shareIncome")
        val shareIncome: Double,

        @Json(name = "hbGameProfit")
        val hbGameProfit: Double,

        @Json(name = "specialReward")
        val specialReward: Double
    )

    /**
     * Unlike the clear-thunder record, this one has no dataCode but adds a logo URL and splits
     * profit into send and snatch parts.
     */
    data class HbNiuNiuGameRecord(
        @Json(name = "expiredReturnedAmount")
        val expiredReturnedAmount: Double,

        @Json(name = "gameCode")
        val gameCode: String,

        @Json(name = "gameLogoUrl")
        val gameLogoUrl: String,

        @Json(name = "gameName")
        val gameName: String,

        @Json(name = "gameProfit")
        val gameProfit: Double,

        @Json(name = "paidCompensationAmount")
        val paidCompensationAmount: Double,

        @Json(name = "receivedCompensationAmount")
        val receivedCompensationAmount: Double,

        @Json(name = "sendProfit")
        val sendProfit: Double,

        @Json(name = "sendAmount")
        val sendAmount: Double,

        @Json(name = "snatchProfit")
        val snatchProfit: Double,

        @Json(name = "snatchAmount")
        val snatchAmount: Double
    )

    /**
     * Bet, win and profit are kept exactly as sent, and nothing here checks how they relate.
     */
    data class GameRecord(
        @Json(name = "gameBetAmount")
        val gameBetAmount: Double,

        @Json(name = "gameCode")
        val gameCode: String,

        @Json(name = "gameLogoUrl")
        val gameLogoUrl: String,

        @Json(name = "gameName")
        val gameName: String,

        @Json(name = "gameProfit")
        val gameProfit: Double,

        @Json(name = "gameWinAmount")
        val gameWinAmount: Double
    )

    /**
     * Req is a plain class, so it gets no generated equals or copy. Its var fields can be changed
     * after construction and before the request is sent.
     */
    class Req(
        @Json(name = "startTime")
        var startTime: String,

        @Json(name = "endTime")
        var endTime: String,

        @Json(name = "userId")
        var userId: String
    ): ApiRequest.Body()
}
