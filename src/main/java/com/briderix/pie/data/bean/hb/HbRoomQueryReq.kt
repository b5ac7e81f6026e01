/*
 * Request body sending one integer room number under the JSON key roomNo.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class HbRoomQueryReq(
    @Json(name = "roomNo") val roomNo: Int
) : ApiRequest.Body()
