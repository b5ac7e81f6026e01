/*
 * Holds only a request body pairing a group id with user ids, both optional by default.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AddGroupUsersInfo {
    data class Req(
        @Json(name = "groupId") var groupId: Long = 0,
        @Json(name = "userIdList") var userIdList: Array<Long>? = null
    ) : ApiRequest.Body()
}
