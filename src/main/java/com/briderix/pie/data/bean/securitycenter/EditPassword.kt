/*
 * Request body for changing the login password: old, new and confirmation values plus two device
 * fields, serialized by Moshi.
 */
package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditPassword {
    /**
     * Both device fields default to the same getDeviceId() value, read only when the caller omits
     * them.
     */
    class Req
        (
        @Json(name = "confirmNewPassword")
        var confirmNewPassword: String = "",
        @Json(name = "newPassword")
        var newPassword: String = "",
        @Json(name = "oldPassword")
        var oldPassword: String = "",
        @Json(name = "auxiliaryCode")
        var auxiliaryCode: String = AppGlobals.globe.getDeviceId(),
        @Json(name = "deviceCode")
        var deviceCode: String = AppGlobals.globe.getDeviceId()
    ) : ApiRequest.Body()
}
