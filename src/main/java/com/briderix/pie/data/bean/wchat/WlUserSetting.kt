/*
 * Both switches are read as WlUserSetting from getWlUserSetting and written back through Req to
 * updateWlUserSetting; Req's defaults of 0 mean an unset switch is sent as off.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * The chat user's privacy switches (1 on, 0 off).
 */
class WlUserSetting {
    @Json(name = "isAllowFindMeByWlId") var isAllowFindMeByWlId: Int = 0
    @Json(name = "isVerifyWhenAddMe") var isVerifyWhenAddMe: Int = 0

    /** Sends both switches at once. */
    class Req : ApiRequest.Body() {
        @Json(name = "isAllowFindMeByWlId") var isAllowFindMeByWlId: Int = 0
        @Json(name = "isVerifyWhenAddMe") var isVerifyWhenAddMe: Int = 0
    }
}
