/*
 * Holds one request body: a group id, an integer operation type and user ids.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class BatchOperateInfo {
    /**
     * A plain class, so it gets no generated equals or copy.
     */
    class Req(
        @Json(name = "groupId") var groupId: Long = 0,
        @Json(name = "operateType") var operateType: Int = 0,
        @Json(name = "userIds") var userIds: Array<Long>? = null
    ) : ApiRequest.Body()
}
