/*
 * Request body for the device lock call, identifying the device by its id and Build.MODEL and the
 * user by name, along with a pay password.
 */
package com.briderix.pie.data.bean.securitycenter

import android.os.Build
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UserDeviceLock {

    /**
     * If userName is omitted, the current user's userName must be non-null, or the !! throws
     * NullPointerException while the request is built.
     */
    class Req(
        @Json(name = "auxiliaryCode")
        var auxiliaryCode: String = AppGlobals.globe.getDeviceId(),
        @Json(name = "deviceCode")
        var deviceCode: String = AppGlobals.globe.getDeviceId(),
        @Json(name = "deviceName")
        var deviceName: String = Build.MODEL,
        @Json(name = "payPassword")
        var payPassword: String = "",
        @Json(name = "userName")
        var userName: String = AppGlobals.globe.getUser().userName!!
    ) : ApiRequest.Body()
}
