/*
 * Holds one sign-in wallet record decoded from JSON, along with a nested Req body that sends a
 * business id.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * @description:签到
 */
class QueryWalletSignInVOData {
    /**
     * Read as an Int in the response, while Req sends the same key as a Long.
     */
    @Json(name = "businessId")
    var bussinessId: Int = 0
    @Json(name = "clientType")
    var clientType: Int = 0       //USER(0, "用户侧操作"),

    @Json(name = "cashgift")
    var cashgift: Double = 0.0
    @Json(name = "createTime")
    var createTime: String = ""
    @Json(name = "activityName")
    var activityName: String = ""
    @Json(name = "activityType")
    var activityType: Int? = 0
    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""
    @Json(name = "transactionNo")
    var transactionNo: String = ""
    @Json(name = "tradeWay")
    var tradeWay: String = ""
    /**
     * Same body shape as the gift, rebate and transfer queries: a single business id.
     */
    class Req(@Json(name = "businessId") val bussinessId:  Long) : ApiRequest.Body()
}
