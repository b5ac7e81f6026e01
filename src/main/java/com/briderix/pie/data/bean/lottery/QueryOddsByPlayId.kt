/*
 * Maps one play's odds record from JSON through Moshi. It holds theoretical, minimum, maximum and
 * optional floating odds, bet counts and timestamps. Two helpers turn the floating-odds fields
 * into display values. A nested request body carries the lottery and play ids.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryOddsByPlayId {

    @Json(name = "categoryId")
    var categoryId: Long = 0

    @Json(name = "id")
    var id: Long = 0

    @Json(name = "isFloatOddsEnabled")
    var isFloatOddsEnabled: Int = 0

    @Json(name = "lotteryId")
    var lotteryId: Long = 0

    @Json(name = "maxOdds")
    var maxOdds: Double = 0.0

    @Json(name = "minOdds")
    var minOdds: Double = 0.0

    @Json(name = "platformId")
    var platformId: Long = 0

    @Json(name = "platformPumpingRate")
    var platformPumpingRate: Double = 0.0

    @Json(name = "playId")
    var playId: Long = 0

    @Json(name = "sortOrder")
    var sortOrder: Int = 0

    @Json(name = "theoryOdds")
    var theoryOdds: Double = 0.0

    @Json(name = "totalBetCount")
    var totalBetCount: Int = 0

    @Json(name = "winBetCount")
    var winBetCount: Int = 0

    @Json(name = "awardItem")
    var awardItem: String = ""

    /**
     * Starts at -1 rather than 0, unlike the other integer fields.
     */
    @Json(name = "orderShowStatus")
    var orderShowStatus: Int = -1

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "groupCode")
    var groupCode: String? = ""

    /**
     * floatMinOdds and floatMaxOdds are nullable, so floatOdds substitutes 0.0 for null.
     */
    @Json(name = "floatMinOdds")
    var floatMinOdds: Double? = 0.0

    @Json(name = "floatMaxOdds")
    var floatMaxOdds: Double? = 0.0

    @Json(name = "updateTime")
    var updateTime: String = ""

    /**
     * toInt truncates toward zero. For example, floatMinOdds 1.8 and floatMaxOdds 9.6 give "1-9",
     * and both null give "0-0".
     */
    fun floatOdds(): String {
        return "${(floatMinOdds ?: 0.0).toInt()}-${(floatMaxOdds ?: 0.0).toInt()}"
    }

    /**
     * True only when isFloatOddsEnabled is exactly 1.
     */
    fun isShowFloatOdds(): Boolean {
        return isFloatOddsEnabled == 1
    }

    class Req(
            @Json(name = "lotteryId")
            val lotteryId: Long,
            @Json(name = "playId")
            val playId: Long
    ) : ApiRequest.Body()

}
