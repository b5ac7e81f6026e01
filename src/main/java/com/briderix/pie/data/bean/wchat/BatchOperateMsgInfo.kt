/*
 * Holds one request body pairing a group id with message ids, defaulting to 0 and null.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class BatchOperateMsgInfo {
    class Req(
        @Json(name = "groupId") var groupId: Long = 0,
        @Json(name = "msgIdList") var msgIdList: Array<Long>? = null
    ) : ApiRequest.Body()
}
