/*
 * Response carrying signAmount and totalSignAmount as Doubles; the nested Req sends signDay, which
 * may be null.
 */
package com.briderix.pie.data.bean.signin

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class AddSignRecord(

    @Json(name = "signAmount") var signAmount: Double,
    @Json(name = "totalSignAmount") var totalSignAmount: Double

) {
    class Req(@Json(name = "signDay") val signDay: Int?):ApiRequest.Body()
}
