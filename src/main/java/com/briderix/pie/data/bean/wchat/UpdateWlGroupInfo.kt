/*
 * Holds Req, a request body of group settings that all default to null.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class UpdateWlGroupInfo {
    /**
     * Callers can set only the fields they change, because Moshi leaves out null values unless its
     * writer is set to serialize nulls.
     */
    data class Req(
        @Json(name = "announcement")
        var announcement: String? = null,
        @Json(name = "groupId")
        var groupId: Long? = null,
        @Json(name = "headUrl")
        var headUrl: String? = null,
        @Json(name = "isInviteConfirmEnabled")
        var isInviteConfirmEnabled: Int? = null,
        @Json(name = "isUserChatEnabled")
        var isUserChatEnabled: Int? = null,
        @Json(name = "name")
        var name: String? = null,
        @Json(name = "operateType")
        var operatorType: Int? = null
    ) : ApiRequest.Body()
}
