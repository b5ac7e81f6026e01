/*
 * Models a proxy's weekly and daily bet and commission totals, decoded by Moshi from JSON keys
 * named like each property. Req is the request body that carries a game code.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class DayAchievementAndCommission {
    @Json(name = "weekBetAmount")
    var weekBetAmount: Double = 0.0
    @Json(name = "weekCommission")
    var weekCommission: Double = 0.0
    @Json(name = "todayBetAmount")
    var todayBetAmount: Double = 0.0
    @Json(name = "todayCommission")
    var todayCommission: Double = 0.0
    @Json(name = "levelDescription")
    var levelDescription: String = ""
    @Json(name = "itemList")
    var itemList: List<Item> = listOf()


    /**
     * One row of itemList. betAmount is the only nullable field, so readers must handle null even
     * though the constructor default is 0.0.
     */
    data class Item(
        @Json(name = "betAmount")
        var betAmount: Double? = 0.0,
        @Json(name = "itemName")
        var itemName: String = "",
        @Json(name = "itemType")
        var itemType: Int = 0,
        @Json(name = "summaryDayEnd")
        var summaryDayEnd: String = "",
        @Json(name = "summaryDayStart")
        var summaryDayStart: String = ""
    ) {
        // Follows the data-class layout but puts single quotes around each string field.
        override fun toString(): String {
            return "Item(betAmount=$betAmount, itemName='$itemName', itemType=$itemType, summaryDayEnd='$summaryDayEnd', summaryDayStart='$summaryDayStart')"
        }
    }


    class Req(
        @Json(name = "thirdGameCode")
        val thirdGameCode: String
    ) : ApiRequest.Body()

}
