/*
 * Maps one agent recharge record row from JSON, with Req as the request body keyed by a business
 * id.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryAllAgentRechargeRecordVOData {

    /**
     * The property is spelled bussinessId but goes out under the key businessId.
     */
    class Req(
        @Json(name = "businessId")
        val bussinessId: Long
    ) : ApiRequest.Body()
    @Json(name = "createTime")
    var createTime: String = ""
    @Json(name = "nickName")
    var nickName: String = ""
    @Json(name = "rechargeAmount")
    var rechargeAmount: Double = 0.0
    @Json(name = "userName")
    var userName: String = ""
}
