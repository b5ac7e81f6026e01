/*
 * Moshi-mapped model of bet totals for one lottery, plus the request body that asks for them. The
 * response holds a lotteryId and a list of entries, each giving the amount staked and the number
 * of users for one bet number under one playId. Req sends only the lotteryId.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserBetCountAndBetAmountSummary{

    /**
     * lotteryId : 1
     * playBetNumberSummaryList : [{"betAmount":1,"betNumber":"125","betUserCount":2,"playId":9},{"betAmount":7715,"betNumber":"5","betUserCount":7105,"playId":1},{"betAmount":7409,"betNumber":"1","betUserCount":7048,"playId":1}]
     */

    @Json(name = "lotteryId")
    var lotteryId: Int = 0
    @Json(name = "playBetNumberSummaryList")
    var playBetNumberSummaryList: List<PlayBetNumberSummaryList> = listOf()

    /**
     * Each entry is keyed by the pair of playId and betNumber. betNumber is a String, so values
     * such as "125" keep their text form.
     */
    class PlayBetNumberSummaryList {
        /**
         * betAmount : 1
         * betNumber : 125
         * betUserCount : 2
         * playId : 9
         */

        @Json(name = "betAmount")
        var betAmount: Double = 0.0
        @Json(name = "betNumber")
        var betNumber: String = ""
        @Json(name = "betUserCount")
        var betUserCount: Int = 0
        @Json(name = "playId")
        var playId: Int = 0
    }
    /**
     * Carries only lotteryId, under the same JSON key as the response field.
     */
    class Req(@Json(name = "lotteryId") val lotteryId: Int) : ApiRequest.Body()
}
