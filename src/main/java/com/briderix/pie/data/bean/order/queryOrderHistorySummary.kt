/*
 * Describes order history for a lottery, made up of plan, play and type ids plus a list of per-bet
 * summaries, all mapped by their JSON keys. Two request types exist. One is keyed by lottery id
 * alone, and the other adds an issue number.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class queryOrderHistorySummary {

    @Json(name = "planId")
    var planId: Int = 0

    @Json(name = "playId")
    var playId: Int = 0

    @Json(name = "typeId")
    var typeId: Int = 0

    @Json(name = "playSummaryList")
    var playSummaryList: List<PlaySummary> = emptyList()

    /**
     * Only the list is reset, so planId, playId and typeId keep their previous values after a
     * call.
     */
    fun clear() {
        playSummaryList = emptyList()
    }

    /**
     * The output leaves out planId and typeId, so two instances that differ only in those fields
     * print the same text.
     */
    override fun toString(): String {
        return "queryOrderHistorySummary(playId=$playId, playSummaryList=$playSummaryList)"
    }

    class PlaySummary(
        @Json(name = "betNumber")
        var betNumber: String = "",
        @Json(name = "orderAmount")
        var orderAmount: Double = 0.0,
        @Json(name = "orderStatus")
        var orderStatus: Int = 0,
        @Json(name = "orderType")
        var orderType: Int = 0,
        @Json(name = "playId")
        var playId: Int = 0,
        @Json(name = "positionIndex")
        var positionIndex: Int = 0
    ){
        override fun toString(): String {
            return "PlaySummary(betNumber='$betNumber', orderAmount=$orderAmount, orderStatus=$orderStatus, orderType=$orderType, playId=$playId, positionIndex=$positionIndex)"
        }
    }

    class Req(
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body(){
        override fun toString(): String {
            return "Req(lotteryId=$lotteryId)"
        }
    }

    /**
     * Adds an issueNo string alongside the same lotteryId key that Req uses.
     */
    class Req2(
        @Json(name = "issueNo")
        val issueNo: String,
        @Json(name = "lotteryId")
        val lotteryId: Int,
    ) : ApiRequest.Body()

}
