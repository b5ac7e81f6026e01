/*
 * Holds one lottery's winning-rank response and the request that fetches it: Req sends issueNo and
 * lotteryId as a request body, and the outer class receives the rank list, the current user's own
 * entry and the background-image settings. Moshi matches each property to the JSON key in its
 * @Json, not to the property name.
 */
package com.briderix.pie.data.bean.order

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class WinningRankRuleInfo {

    /**
     * Null until set, so callers must null-check it before reading the current user's rank.
     */
    @Json(name = "currentUserRankInfo")
    var currentUserRankInfo: RankInfo? = null
    /**
     * Both image flags arrive as Int rather than Boolean and start at 0.
     */
    @Json(name = "isUploadRankBackgroundImageEnabled")
    var isUploadRankBackgroundImageEnabled: Int = 0
    @Json(name = "userIdIsUploadRankBackgroundImageEnabled")
    var userIdIsUploadRankBackgroundImageEnabled: Int = 0
    @Json(name = "rankBackgroundImageUrl")
    var rankBackgroundImageUrl: String = ""
    @Json(name = "todayTogalGaveAmount")
    var todayTogalGaveAmount: String = ""
    @Json(name = "lotteryName")
    var lotteryName: String = ""
    @Json(name = "winningRankList")
    var winningRankList: List<Record> = listOf()


    /**
     * Parcelize generates the Parcelable code, so entries can go into an Intent or Bundle; every
     * field is a nullable String, ranking and amounts included.
     */
    @Parcelize
    class Record (
        @Json(name = "headUrl")
        var headUrl: String? = "",

        @Json(name = "nickName")
        var nickName: String? = "",

        @Json(name = "rankRate")
        var rankRate: String? = "",

        @Json(name = "ranking")
        var ranking: String? = "",

        @Json(name = "todayUserTogalGaveAmount")
        var todayUserTogalGaveAmount: String? = "",

        @Json(name = "userId")
        var userId: String? = "",

        @Json(name = "totalWinAmount")
        var totalWinAmount: String? = ""

    ) : Parcelable


    @Parcelize
    class RankInfo (
        @Json(name = "headUrl")
        var headUrl: String? = "",

        @Json(name = "nickName")
        var nickName: String? = "",

        @Json(name = "rankRate")
        var rankRate: String? = "",

        @Json(name = "ranking")
        var ranking: String? = "",

        @Json(name = "todayUserTogalGaveAmount")
        var todayUserTogalGaveAmount: String? = "",

        @Json(name = "userId")
        var userId: String? = "",

        @Json(name = "totalWinAmount")
        var totalWinAmount: String? = ""

    ) : Parcelable



    class Req(
        @Json(name = "issueNo")
        val issueNo: String,
        @Json(name = "lotteryId")
        val lotteryId: Int
    ) : ApiRequest.Body()


}
