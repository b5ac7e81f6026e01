/*
 * Moshi model for one share-gift record, holding its creation time, the amount given and the
 * receiver's name. Req sends a businessId to query by.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryShareGiftRecordVOData {

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "giveAmount")
    var giveAmount: Double = 0.0

    @Json(name = "receiveUserName")
    var receiveUserName: String = ""


    class Req(@Json(name = "businessId") val bussinessId: Long) : ApiRequest.Body()


}
