/*
 * The Json names map the push's keys onto these fields.
 */
package com.briderix.pie.ui.game

import com.squareup.moshi.Json

/** The lottery timer push: the timers of the lotteries, each with its issue's bet status. */
class LotteryTimerResponse {
    @Json(name = "data")
    var data: List<LotteryTimerData> = emptyList()

    class LotteryTimerData {
        @Json(name = "lotteryId")
        var lotteryId: Int = 0

        /** 1 sealed, 2 to 4 open for bets. */
        @Json(name = "status")
        var status: Int = 0

        /** Seconds left until the draw. */
        @Json(name = "left")
        var left: Long = 0

        /** Seconds before the draw that betting closes. */
        @Json(name = "sealSeconds")
        var sealSeconds: Long = 0

        // The issue the status and timers belong to.
        @Json(name = "currentIssue")
        var currentIssue: String = ""
    }
}
