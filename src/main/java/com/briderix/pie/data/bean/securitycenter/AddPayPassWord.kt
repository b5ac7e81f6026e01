/*
 * Request body for setting a new pay password together with its confirmation.
 */
package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AddPayPassWord {
    /**
     * Sent under the JSON keys payPassword and confirmPayPassword, not under the property names.
     */
    class Req(
        @Json(name = "payPassword")
        var newPayPassword: String = "",
        @Json(name = "confirmPayPassword")
        var confirmPayNewPassword: String = ""
    ) : ApiRequest.Body()
}
