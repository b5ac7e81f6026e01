/*
 * Request body naming a room by its integer id under the JSON key roomId.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class HbRoomUserReq(
    @Json(name = "roomId") val roomId: Int
) : ApiRequest.Body()
