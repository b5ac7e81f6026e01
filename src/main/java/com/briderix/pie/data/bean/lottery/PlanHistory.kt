/*
 * Holds one page of plan-history results, with paging counters and a list of records mapped from
 * JSON keys by Moshi. The nested request class carries the query fields for fetching such a page.
 * Record uses @Parcelize so one entry can be put in a Bundle or Intent.
 */
package com.briderix.pie.data.bean.lottery

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class PlanHistory {

    /**
     * The paging counters stay at zero until decoded or assigned values replace them.
     */
    @Json(name = "pageNo")
    var pageNo = 0

    @Json(name = "pageSize")
    var pageSize = 0

    @Json(name = "totalCount")
    var totalCount = 0

    @Json(name = "totalPage")
    var totalPage = 0

    @Json(name = "records")
    var records: List<Record> = listOf()

    /**
     * planType is the only val here, so it is fixed once the record is built. winRate is numeric,
     * but totalProfitAmount stays a String.
     */
    @Parcelize
    class Record(
        @Json(name = "issueNo")
        var issueNo: String = "",

        @Json(name = "simpleIssueNo")
        var simpleIssueNo: String = "",

        @Json(name = "createTime")
        var createTime: String = "",

        @Json(name = "winRate")
        var winRate: Double = 0.0,

        @Json(name = "planStatus")
        var planStatus: Int = 1,


        @Json(name = "planType")
        val planType: Int =5,

        @Json(name = "expertName")
        var expertName: String = "",

        @Json(name = "openNumber")
        var openNumber: String = "",

        @Json(name = "predictOpenNumber")
        var predictOpenNumber: String = "",

        @Json(name = "totalProfitAmount")
        var totalProfitAmount: String = "",

        @Json(name = "predictSortOrder")
        var predictSortOrder: Int = 0,

        @Json(name = "predictIssueCount")
        var predictIssueCount: Int = 0,

        @Json(name = "totalPlanNo")
        var totalPlanNo: String = "",

        @Json(name = "planNo")
        var planNo: String = "",

        @Json(name = "lotteryName")
        var lotteryName: String = ""
    ) : Parcelable

    /**
     * id is a Double while the paging and lookup ids are Int. issueNo is the only var, so it can
     * be changed on an existing request.
     */
    class PlanHistoryReq(

        @Json(name = "id")
        val id: Double,

        @Json(name = "pageNo")
        val pageNo: Int,

        @Json(name = "pageSize")
        val pageSize: Int,

        @Json(name = "lotteryId")
        val lotteryId: Int,

        @Json(name = "playId")
        val playId: Int,

        @Json(name = "planType")
        val planType: Int,

        @Json(name = "planNo")
        val planNo: String,

        @Json(name = "issueNo")
        var issueNo: String,

        ) : ApiRequest.Body()
}
