/*
 * Cancels a C2C deal order: Req sends the order number and recharge amount, and the reply holds
 * the order number and a confirm flag.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class C2CCancelTransactionOrder {
    /**
     * A numeric flag rather than a Boolean; it stays 0 when the key is missing.
     */
    @Json(name = "isNeedConfirmOnline")
    var isNeedConfirmOnline: Int = 0

    @Json(name = "dealOrderNo")
    var dealOrderNo: String = ""

    /**
     * Both fields are nullable Strings, so the amount is sent as text, not as a number.
     */
    class Req(
        @Json(name = "dealOrderNo")
        var dealOrderNo: String? = "",

        @Json(name = "rechargeAmount")
        var rechargeAmount: String? = ""
    ) : ApiRequest.Body()
}
