/*
 * Carries one day of rebate data read from JSON by Moshi. Every property is mutable and starts
 * with an initial value, so a key missing from the payload leaves that value in place. The nested
 * Req is the body sent to ask for these records for one business.
 */
package com.briderix.pie.data.bean.report

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class RebateDayRecord {
    @Json(name = "activityName")
    var activityName: String = ""

    @Json(name = "activityType")
    var activityType: Int = 0

    @Json(name = "businessId")
    var businessId: Long = 0

    @Json(name = "cashgift")
    var cashgift = 0.0

    @Json(name = "cashgiftType")
    var cashgiftType = 0

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName = ""

    @Json(name = "clientType")
    var clientType = 0

    @Json(name = "createTime")
    var createTime = ""

    @Json(name = "isSent")
    var isSent = 0

    @Json(name = "level")
    var level = 0

    @Json(name = "rebateAmount")
    var rebateAmount = 0.0

    @Json(name = "rebateRate")
    var rebateRate = 0.0

    @Json(name = "sendTime")
    var sendTime = ""

    @Json(name = "summaryDay")
    var summaryDay = ""

    @Json(name = "tradeWay")
    var tradeWay = ""

    @Json(name = "transactionNo")
    var transactionNo = ""

    @Json(name = "validBetAmount")
    var validBetAmount = 0.0


    /**
     * Request body keyed by businessId, the same JSON name the record itself uses.
     */
    class Req(
        @Json(name = "businessId")
        val businessId: Long
    ) : ApiRequest.Body()
}
