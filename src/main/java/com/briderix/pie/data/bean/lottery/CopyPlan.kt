/*
 * Maps a paged list of plan records from JSON using Moshi's @Json names, and defines the request
 * body that asks for one page. The outer object holds the paging counters and the records list.
 * Record and CopyPlanReq are Parcelable, so they can travel in an Android Bundle or Intent.
 */
package com.briderix.pie.data.bean.lottery

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class CopyPlan {


    /**
     * Only id, playId and planType have no defaults, so every construction must supply them, while
     * the rest start as empty strings or zero; id is a Double.
     */
    @Parcelize
    class Record(

        @Json(name = "id") val id: Double,
        @Json(name = "playId") val playId: Int,
        @Json(name = "planType") val planType: Int,
        @Json(name = "createTime") var createTime: String = "",
        @Json(name = "winRate") var winRate: String = "",
        @Json(name = "expertName") var expertName: String = "",
        @Json(name = "predictOpenNumber") var predictOpenNumber: String = "",
        @Json(name = "totalProfitAmount") var totalProfitAmount: String = "",
        @Json(name = "predictSortOrder") var predictSortOrder: Int = 0,
        @Json(name = "predictIssueCount") var predictIssueCount: Int = 0,
        @Json(name = "planItemNo") var planItemNo: String = "",
        @Json(name = "planNo") var planNo: String = "",
        @Json(name = "issueNo") var issueNo: String = "",
        @Json(name = "simpleIssueNo") var simpleIssueNo: String = "",
        @Json(name = "lotteryName") var lotteryName: String = "",
        @Json(name = "expertTotalWinRate") var expertTotalWinRate: String = "",
        @Json(name = "expertTotalProfitAmount") var expertTotalProfitAmount: String = "",
        @Json(name = "totalLongDragonCount") var totalLongDragonCount: Int = 0

    ):Parcelable

    @Json(name = "pageNo")
    var pageNo:Int = 0

    @Json(name = "pageSize")
    var pageSize:Int = 0

    @Json(name = "totalCount")
    var totalCount:Int = 0

    @Json(name = "totalPage")
    var totalPage:Int = 0

    /**
     * Starts as an empty list, so reading it before it is filled gives no records rather than
     * null.
     */
    @Json(name = "records")
    var records:List<Record> = emptyList()

    /**
     * The body sent for the page request; every field, issueNo included, has no default and must
     * be passed.
     */
    @Parcelize
    class CopyPlanReq(

        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int,
        @Json(name = "lotteryId") val lotteryId: Int,
        @Json(name = "playId") val playId: Int,
        @Json(name = "planType") val planType: Int,
        @Json(name = "issueNo") val issueNo: String

    ): ApiRequest.Body(), Parcelable
}
