/*
 * Holds one lottery rebate record, fetched by a business id, with client type, creation time,
 * amount and type name.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class getLotteryRebateRecordData {
    /**
     * Sent under the JSON key businessId.
     */
    class Req(
        @Json(name = "businessId")
        val bussinessId: Long
    ) : ApiRequest.Body()


    @Json(name = "clientType")
    var clientType: Int = 0

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "transactionAmount")
    var transactionAmount: Double = 0.0

    @Json(name = "typeName")
    var typeName: String = ""
}
