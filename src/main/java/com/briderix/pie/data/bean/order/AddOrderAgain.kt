/*
 * Request and response shapes for reordering an earlier order: Req sends only orderId, and the
 * reply returns serialNo and userBalance, defaulting to empty and 0.0 when absent.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

/**
 * 再来一单
 */
class AddOrderAgain : ApiResponse.Data() {
    @Json(name = "userBalance")
    var userBalance: Double = 0.0
        private set

    @Json(name = "serialNo")
    var serialNo: String = ""
        private set

    class Req(@param:Json(name = "orderId") val orderId: Long) : ApiRequest.Body()

    override fun toString(): String {
        return "AddOrderAgain(serialNo='$serialNo', userBalance=$userBalance)"
    }
}
