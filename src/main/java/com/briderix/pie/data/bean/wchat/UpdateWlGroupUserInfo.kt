/*
 * Defines a request body, an ApiRequest.Body subclass, whose fields Moshi writes under the JSON
 * keys given in each annotation.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UpdateWlGroupUserInfo {
    /**
     * The integer flags and operatorType default to 0 and both ids default to null; operatorType
     * is written under the JSON key operateType.
     */
    data class Req(
            @Json(name = "groupId") var groupId: Long? = null,
            @Json(name = "isDeleted") var isDeleted: Int? = 0,
            @Json(name = "isInviteEnabled") var isInviteEnabled: Int? = 0,
            @Json(name = "isSendImageEnabled") var isSendImageEnabled: Int? = 0,
            @Json(name = "isSendMessageEnabled") var isSendMessageEnabled: Int? = 0,
            @Json(name = "operateType") var operatorType: Int? = 0,
            @Json(name = "userId") var userId: Long? = null) : ApiRequest.Body()
}
