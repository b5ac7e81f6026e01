/*
 * Holds one cash-gift wallet record that Moshi reads from JSON, with each property bound to the
 * key named in its annotation. The nested Req is the request body that asks for such a record by
 * business id.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * @description:礼金
 */
class QueryWalletGiftVOData {
    @Json(name = "cashgift")
    var cashgift: Double = 0.0
    @Json(name = "cashgiftType")
    var cashgiftType: Int = 0 //CASH_GIFT(0, "礼金彩金");
    @Json(name = "gaveAmount")
    var gaveAmount: Double = 0.0
    @Json(name = "winAmount")
    var winAmount: Double = 0.0
    @Json(name = "activityName")
    var activityName: String = ""
    /**
     * Nullable, unlike the other numeric fields, so an explicit JSON null can be stored here.
     */
    @Json(name = "activityType")
    var activityType: Int? = 0
    @Json(name = "lastIssueRanking")
    var lastIssueRanking: Int? = 0
    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""
    @Json(name = "createTime")
    var createTime: String = ""
    @Json(name = "intervalDate")
    var intervalDate: String = ""
    @Json(name = "vipLevelName")
    var vipLevelName: String = ""
    @Json(name = "lastIssueRankRate")
    var lastIssueRankRate: String = ""
    @Json(name = "lotteryName")
    var lotteryName: String = ""
    @Json(name = "orderNo")
    var orderNo: String = ""

    /**
     * The Kotlin name differs from the key, but only the annotated key "businessId" goes into the
     * request JSON.
     */
    class Req(@Json(name = "businessId") val bussinessId:  Long) : ApiRequest.Body()
}
