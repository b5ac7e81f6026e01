/*
 * Request body pairing a user name with a password for verification; both are required because
 * neither has a default.
 */
package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class VerifyPassword {
    class Req(
        @Json(name = "userName")
        var userName: String,
        @Json(name = "password")
        var password: String
    ) : ApiRequest.Body()
}
