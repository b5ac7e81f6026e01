/*
 * Request body pairing an id with a password string, serialized under the names shown.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class JoinHbRoomReq(
        @Json(name = "id") val id: Int,//房间id
        @Json(name = "roomPassword") val roomPassword: String //密码

): ApiRequest.Body()
