/*
 * Request body for changing the pay password, sending old, new and confirmation values, an SMS
 * verification code and two device fields.
 */
package com.briderix.pie.data.bean.securitycenter

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditPayPassWord {
    /**
     * smsVerifyCode stays an empty string unless supplied, and both device fields call
     * getDeviceId() only when the caller omits them.
     */
    class Req(
        @Json(name = "confirmPayNewPassword")
        var confirmPayNewPassword: String = "",
        @Json(name = "newPayPassword")
        var newPayPassword: String = "",
        @Json(name = "oldPayPassword")
        var oldPayPassword: String = "",
        @Json(name = "auxiliaryCode")
        var auxiliaryCode: String = AppGlobals.globe.getDeviceId(),
        @Json(name = "deviceCode")
        var deviceCode: String = AppGlobals.globe.getDeviceId(),
        @Json(name = "smsVerifyCode")
        var smsVerifyCode: String = ""
    ) : ApiRequest.Body()

}
