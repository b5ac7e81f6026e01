/*
 * Request and response shapes for a batch cancel; the reply carries only userBalance, left at 0.0
 * when the server omits it.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 * 撤单
 */
class CancelOrderBatch: ApiResponse.Data(){
    /**
     * Both a single orderId and orderIdList are always serialized together in the same body.
     */
    class Req(
        @param:Json(name = "orderId") val orderId: Long,
        @param:Json(name = "orderIdList") val orderIdList:List<Long>
    ): ApiRequest.Body()

    @Json(name = "userBalance")
    var userBalance: Double = 0.0
        private set

    override fun toString(): String {
        return "CancelOrderBatch(userBalance=$userBalance)"
    }
}
