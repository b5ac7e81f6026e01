package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Only a request body; no response fields are declared here.
 */
class AddAgentRecharge {
    /**
     * @param childId 子账号id
     * @param rechargeAmount 充值金额
     * @param rechargeWay 充值方式
     */
    class Req(
        @Json(name = "childId") val childId: Int,
        @Json(name = "rechargeAmount") val rechargeAmount: Double,
        @Json(name = "rechargeWay") val rechargeWay: Int
    ) : ApiRequest.Body()
}
