/*
 * Holds the C2C recharge and withdraw amount settings, each read from JSON as a plain String.
 */
package com.briderix.pie.data.bean.payment

import com.squareup.moshi.Json

class C2CRechargeAndWithdrawConfig {
    @Json(name = "amountConfig")
    var amountConfig: String = ""

    @Json(name = "virtualWithdrawAmountConfig")
    var virtualWithdrawAmountConfig: String = ""
}
