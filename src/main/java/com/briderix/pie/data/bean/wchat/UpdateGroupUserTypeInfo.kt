/*
 * Holds Req, a request body naming a group and a user.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UpdateGroupUserTypeInfo {
    class Req(
        @Json(name = "groupId")
        var groupId: Long = 0,
        @Json(name = "operateType")
        var operatorType: Int = 0,
        @Json(name = "userId")
        var userId: Long = 0
    ) : ApiRequest.Body()
}
