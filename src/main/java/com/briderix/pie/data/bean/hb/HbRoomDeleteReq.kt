/*
 * Moshi request body carrying only the id of the room to delete.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class HbRoomDeleteReq(
    @Json(name = "id")
    val id: Int
): ApiRequest.Body()
