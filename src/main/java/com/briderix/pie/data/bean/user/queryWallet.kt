/*
 * Models a wallet query for Moshi: Req is an empty request body, and the outer class holds the
 * decoded wallet fields, with amounts as Double defaulting to 0.0.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class queryWallet {
    /**
     *
     * 查询钱包
     *
     */
    class Req( ) : ApiRequest.Body()

    @Json(name = "balance")
    var balance: Double = 0.0

    @Json(name = "id")
    var Long: Int = 0

    @Json(name = "isFrozed")
    var isFrozed: Int = 0

    @Json(name = "unsettledAmount")
    var unsettledAmount: Double = 0.0

    @Json(name = "unwithdrawableAmount")
    var unwithdrawableAmount: Double = 0.0

    @Json(name = "userName")
    var userName: String = ""

    /**
     * Kept in its own field, apart from balance, under the JSON key usdtBalance.
     */
    @Json(name = "usdtBalance")
    var usdtBalance: Double = 0.0

}
