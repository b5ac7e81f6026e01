/*
 * Groups three request bodies, each an ApiRequest.Body whose fields Moshi names explicitly, beside
 * a mutable address property on the outer class.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AddWalletAddressRecord {
    data class Req(
        @Json(name = "chainName")
        var chainName: String = "",
        @Json(name = "currencyType")
        var currencyType: Int = 0,
    ) : ApiRequest.Body()


    data class WashReq(
        @Json(name = "thirdGameCode")
        var thirdGameCode: String = "",
    ) : ApiRequest.Body()

    /**
     * thirdGameTypeId is -1 unless the caller sets it.
     */
    data class WashListReq(
        @Json(name = "thirdGameTypeId")
        var thirdGameTypeId: Int = -1,
    ) : ApiRequest.Body()

    /**
     * Belongs only to the outer class; the nested classes are not inner, so no request body
     * carries it.
     */
    @Json(name = "address")
    var address: String = ""

}
