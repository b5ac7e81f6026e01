/*
 * Holds profit totals for today, this week and all time, plus a list of today's profit broken down
 * by item, each read from the JSON key named in its @Json annotation.
 */
package com.briderix.pie.data.bean.hb

import com.squareup.moshi.Json

data class HbRecordSummaryQuery(
    @Json(name = "thisWeekProfit")
    val thisWeekProfit: Double, //本周收益
    @Json(name = "todayProfit")
    val todayProfit: Double, //今日收益
    @Json(name = "totalProfit")
    val totalProfit: Double, //累计收益
    @Json(name = "todayProfitItemList")
    val todayProfitItemList: List<TotayProfitItem>
) {
    data class TotayProfitItem(
        @Json(name = "itemName")
        val itemName: String,
        @Json(name = "itemType")
        val itemType: Int,
        @Json(name = "totayProfitAmount")
        val totayProfitAmount: Double,
        @Json(name = "totayProfitTitle")
        val totayProfitTitle: String
    )
}
