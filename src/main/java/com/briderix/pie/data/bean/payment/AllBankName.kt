/*
 * One bank record (id, name and logo) read from JSON through Moshi; Req adds no request fields.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AllBankName {

    @Json(name = "bankId")
    var bankId: Int = 0

    @Json(name = "bankName")
    var bankName: String = ""

    @Json(name = "logoUrl")
    var logoUrl: String = ""

    class Req : ApiRequest.Body()
}
