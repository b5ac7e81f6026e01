/*
 * Request body carrying only a pay password, empty by default, for verification.
 */
package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class VerifyPayPassword {
    class Req(
        @Json(name = "payPassword")
        var payPassword: String = ""
    ) : ApiRequest.Body()
}
