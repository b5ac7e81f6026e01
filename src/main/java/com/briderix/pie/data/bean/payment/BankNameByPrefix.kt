/*
 * Req sends a card-number prefix, and the outer class holds the matching bank's id, name and logo.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class BankNameByPrefix {
    /**
     * All three fields are nullable, so JSON nulls can be decoded.
     */
    @Json(name = "bankId")
    var bankId: Int? = 0

    @Json(name = "bankName")
    var bankName: String? = ""

    @Json(name = "logoUrl")
    var logoUrl: String? = ""

    class Req(
        @Json(name = "cardNoPrefix")
        var cardNoPrefix: String = ""

    ) : ApiRequest.Body()
}
