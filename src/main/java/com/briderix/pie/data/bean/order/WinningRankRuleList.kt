/*
 * Holds one lottery issue's ranking rules: Req sends issueNo and lotteryId, and the response pairs
 * each ranking with its rate, plus a description.
 */
package com.briderix.pie.data.bean.order

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class WinningRankRuleList {

    @Json(name = "winningRankRuleList")
    var winningRankRuleList: List<Record> = listOf()

    @Json(name = "description")
    var description: String = ""

    /**
     * Unlike WinningRankRuleInfo.Record, ranking here is a nullable Int, not a String.
     */
    @Parcelize
    class Record (

        @Json(name = "rankRate")
        var rankRate: String? = "",

        @Json(name = "ranking")
        var ranking: Int? = 0


    ) : Parcelable


    class Req(
        @Json(name = "issueNo")
        val issueNo: String,
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body()


}
