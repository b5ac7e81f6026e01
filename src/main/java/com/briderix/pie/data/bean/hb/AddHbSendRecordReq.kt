/*
 * Request body for adding an hb send record, with a Moshi key for each field.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * thunderPoints is sent as a String, while the counts and the room are Ints.
 */
data class AddHbSendRecordReq(
    @Json(name = "hbAmount")val hbAmount: Double,
@Json(name = "playType")val playType: Int,
@Json(name = "remark")val remark: String,
@Json(name = "roomId")val roomId: Int,
@Json(name = "thunderPoints")val thunderPoints: String,
@Json(name = "totalCount")val totalCount: Int
):ApiRequest.Body()
