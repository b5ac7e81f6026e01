/*
 * Holds one business-type entry decoded by Moshi, with display strings and a nested list of wallet
 * log types; Req is its request and declares no fields of its own.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryBusinessType {
    @Json(name="code")      var code : String = ""
    @Json(name="name")      var name : String = ""
    @Json(name="value")     var value : String = ""
    @Json(name="coinName")  var coinName : String = ""
    @Json(name="buyRate")   var buyRate : String = ""
    @Json(name = "walletLogTypeList") var walletLogTypeList : List<WalletLogType> = listOf()

    /**
     * Prints only code and the wallet log list, and since WalletLogType has no toString of its
     * own, its entries show as default object identities.
     */
    override fun toString(): String {
        return "QueryBusinessType(code='$code', walletLogTypeList=$walletLogTypeList)"
    }

    class WalletLogType(
            @Json(name = "sortOrder") var sortOrder: Int = 0,
            @Json(name = "businessType") var businessType: String = "",
            @Json(name = "businessTypeName") var businessTypeName: String = "")

    class Req() : ApiRequest.Body()
}
