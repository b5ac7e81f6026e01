/*
 * Holds one missed-bet entry decoded by Moshi, extending ChangLongCommonInfo with streak counts,
 * three numbers with their max odds, and a coefficient; Req carries minCoefficient and sortType as
 * its JSON fields.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryMissingBettingInfo() : ChangLongCommonInfo() {
    /**
     * count and missingBettingCount are separate counters; both stay 0 when their key is missing,
     * which cannot be told apart from a real zero.
     */
    @Json(name="count")                      var count: Int = 0              //危险连数：count
    @Json(name="missingBettingCount")        var missingBettingCount: Int = 0 //漏投倍率：count
    @Json(name="status")                     var status: Int = 0             //危险连数：status  ,-1表示次数
    @Json(name="awardItemOpenNumber")        var awardItemOpenNumber : String = ""  //期数下注
    @Json(name="playName")                   var playName: String = ""   //玩法
    @Json(name="coldestNumberMaxOdds")       var coldestNumberMaxOdds: String = "" //最冷门号码最大赔率
    @Json(name="hottestNumberMaxOdds")       var hottestNumberMaxOdds: String = "" //最热门号码最大赔率
    @Json(name="missingBettingNumberMaxOdds") var missingBettingNumberMaxOdds: String = "" //漏投号码最大赔率
    @Json(name="number1")                    var number1: String = "" //3个number 对应每个赔率
    @Json(name="number2")                    var number2: String = ""
    @Json(name="number3")                    var number3: String = ""
    @Json(name="missingBettingCoefficient")  var missingBettingCoefficient: String = "" //号码机率


    /**
     * minCoefficient is sent as an Int, while missingBettingCoefficient comes back as a String.
     */
    class Req(@Json(name="minCoefficient") val minCoefficient: Int, @Json(name="sortType") val sortType: Int): ApiRequest.Body()
}
