/*
 * Holds one first-recharge record: Req sends a business id, and the response gives the activity
 * name and type, its cash gift and gift type, creation time, interval and valid bet amount.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class getFirstRechargeRecordData {

    /**
     * The property is bussinessId, but Moshi writes it under the JSON key businessId.
     */
    class Req(
        @Json(name = "businessId")
        val bussinessId: Long
    ) : ApiRequest.Body()


    @Json(name = "activityName")
    var activityName:String = ""

    @Json(name = "activityType")
    var activityType:Int = 0

    @Json(name = "cashgift")
    var cashgift:Double = 0.0

    @Json(name = "cashgiftType")
    var cashgiftType:Int = 0

    @Json(name = "cashgiftTypeName")
    var cashgiftTypeName:String = ""

    @Json(name = "createTime")
    var createTime:String = ""

    @Json(name = "intervalDate")
    var intervalDate:String = ""

    @Json(name = "valiBetAmount")
    var valiBetAmount:Double = 0.0

    @Json(name = "vipLevelName")
    var vipLevelName:String = ""

}
