package com.briderix.pie.data.bean.proxy

import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AgentRegisterData {
    /**
     * @param userName 账号[必传]
     * @param password 密码[必传]
     * @param confirmPassword 确认密码[必传]
     * @param auxiliaryCode 辅助码[必传]
     * @param sourceType 终端类型[必传]
     * @param deviceCode 终端设备号[必传]
     */
    class Req(
        @Json(name = "userName") val userName: String,
        @Json(name = "password") val password: String,
        @Json(name = "confirmPassword") val confirmPassword: String
    ) : ApiRequest.Body() {
        /**
         * Filled from the device id, not from the caller; the private setter keeps it out of
         * callers' hands.
         */
        @Json(name = "auxiliaryCode")
        var auxiliaryCode = AppGlobals.globe.getDeviceId()
            private set

        /**
         * Always sent as 1 because the setter is private and nothing here changes it.
         */
        @Json(name = "sourceType")
        var sourceType = 1
            private set

        /**
         * Same source as auxiliaryCode, so both fields carry one value.
         */
        @Json(name = "deviceCode")
        var deviceCode = AppGlobals.globe.getDeviceId()
            private set
    }
}
