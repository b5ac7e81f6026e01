/*
 * Holds one long-streak entry decoded by Moshi, adding streak counts, past and current award
 * items, play name and odds to what ChangLongCommonInfo declares; Req carries minIssues and
 * sortType as its JSON fields.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryLongDragonInfo() : ChangLongCommonInfo() {
    @Json(name="count")                var count: Int = 0              //连续期数 次数count
    @Json(name="status")               var status: Int = 0             //连续期数 次数status -1表示次数
    @Json(name="awardItem2")           var awardItem2 : String = ""    //往期开奖item
    @Json(name="longDragonAwardItem")  var longDragonAwardItem : String = "" //当前期；：往期下注
    @Json(name="playName")             var playName: String = ""
    /**
     * Odds are kept as strings, so any formatting the server applies is kept as is and numeric use
     * needs parsing first.
     */
    @Json(name="maxOdds")              var maxOdds: String = ""
    @Json(name="maxOdds2")             var maxOdds2: String = ""
    @Json(name="number")               var number: String = ""           //对应的number
    @Json(name="number2")              var number2: String = ""         //对应的number2
    @Json(name="awardItemProportion")  var awardItemProportion: Int = 0

    class Req(@Json(name="minIssues") val minIssues: Int,@Json(name="sortType") val sortType: Int): ApiRequest.Body()
}
