/*
 * Request body that sends a new online-status code, as an Int, for the account given by wlId.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class WlUpdateOnlineStatus {
    data class Req(
            @Json(name = "wlId") var wlId: String = "",
            @Json(name = "wlOnlineStatus") var wlOnlineStatus: Int = 0
    ) : ApiRequest.Body()
}
