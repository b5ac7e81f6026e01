/*
 * Request and response shapes for cancelling one order by id; the reply carries only userBalance,
 * which stays 0.0 if the key is missing.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 * 撤单
 */
class CancelOrder: ApiResponse.Data(){
    class Req(@param:Json(name = "orderId") val orderId: Long): ApiRequest.Body()

    @Json(name = "userBalance")
    var userBalance: Double = 0.0
        private set

    override fun toString(): String {
        return "CancelOrder(userBalance=$userBalance)"
    }
}
