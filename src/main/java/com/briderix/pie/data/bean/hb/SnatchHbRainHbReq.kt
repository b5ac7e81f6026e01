/*
 * Request body naming an hbRainTimeSliceId and hbRainType; ip and clientType have defaults, so
 * callers may pass only those two ids.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class SnatchHbRainHbReq(
    @Json(name = "hbRainTimeSliceId")
    val hbRainTimeSliceId: Int,
    @Json(name = "hbRainType")
    val hbRainType: Int,
    @Json(name = "ip")
    val ip: String = "",
    @Json(name = "clientType")
    val clientType: Int =1
) : ApiRequest.Body()
