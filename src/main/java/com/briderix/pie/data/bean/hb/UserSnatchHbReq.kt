/*
 * Request body carrying a record id, serialized as hbSendRecordId, and a room id.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class UserSnatchHbReq(@Json(name = "hbSendRecordId") val id:Int, @Json(name = "roomId") val roomId:Int):ApiRequest.Body()
