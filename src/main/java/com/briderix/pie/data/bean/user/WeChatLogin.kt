/*
 * Maps the login response of a WeChat sign-in and builds its request, which joins caller-supplied
 * profile and invite values with device and app fields filled in automatically.
 */
package com.briderix.pie.data.bean.user

import com.briderix.arch.common.DeviceInfo
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WeChatLogin {
    /**
     * Nullable with non-null defaults: a missing key keeps the default, an explicit JSON null is
     * stored as null.
     */
    @Json(name = "ip")
    var ip: String? = ""
    @Json(name = "isFirstLogin")
    var isFirstLogin: Int? = 0
    @Json(name = "lastLoginTime")
    var lastLoginTime: String? = ""
    @Json(name = "registerGiveAmount")
    var registerGiveAmount: String? = ""
    @Json(name = "userId")
    var userId: Long? = 0
    @Json(name = "userName")
    var userName: String? = ""
    @Json(name = "warmTips")
    var warmTips: String? = ""


    class WeChatLoginReq(
        @Json(name = "headUrl") val headUrl: String,
        @Json(name = "nickName") val nickName: String,
        @Json(name = "openId") val openId: String,
        @Json(name = "appId") val appId: String,
        @Json(name = "wechatUnionId") val wechatUnionId: String,
        @Json(name = "inviteCode") val inviteCode: String
    ) : ApiRequest.Body() {
        /**
         * A fixed literal, so it changes only when this line does.
         */
        @Json(name = "appVersion")
        val appVersion: String = "1.3.428"
        /**
         * Both device fields read AppGlobals.globe.deviceId once, when the request object is
         * constructed.
         */
        @Json(name = "auxiliaryCode")
        val auxiliaryCode: String =  AppGlobals.globe.deviceId
        @Json(name = "deviceCode")
        val deviceCode: String =  AppGlobals.globe.deviceId
        @Json(name = "osVersion")
        val osVersion: String =DeviceInfo.osVersion()
        @Json(name = "sourceType")
        val sourceType: String ="1"
    }


}
