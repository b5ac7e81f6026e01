/*
 * Request body that Moshi serializes with the game-type id under the JSON key hbGameTypeId.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class HbRoomListReq(
    @Json(name = "hbGameTypeId") val hbGameTypeId: Int //	玩法
) : ApiRequest.Body()
