/*
 * Holds one rebate wallet record mapped field by field from JSON, plus a nested Req body that
 * carries the business id to query.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * @description:返水
 */
class QueryWalletReturnWaterVOData {
    @Json(name = "cashgift")
    var cashgift: Double = 0.0
    @Json(name = "cashgiftType")
    var cashgiftType: Int = 0 //CASH_GIFT(0, "礼金彩金");
    @Json(name = "valiBetAmount")
    var valiBetAmount: Double = 0.0

    @Json(name = "activityName")
    var activityName: String = ""

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName: String = ""

    @Json(name = "createTime")
    var createTime: String = ""
    /**
     * Nullable here, unlike intervalDate in the gift record, so a JSON null is kept as null.
     */
    @Json(name = "intervalDate")
    var intervalDate: String? = ""
    @Json( name = "vipLevelName")
    var vipLevelName: String = ""

    class Req(@Json(name = "businessId") val bussinessId:  Long) : ApiRequest.Body()

}
