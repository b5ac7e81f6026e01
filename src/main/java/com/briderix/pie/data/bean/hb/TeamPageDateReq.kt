/*
 * Request body for a paged query of one userId over a startTime to endTime range.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Because pageSize has a default but sits second, a caller who omits it must name the fields after
 * it.
 */
data class TeamPageDateReq(
    @Json(name = "pageNo")
    val pageNo: Int,
    @Json(name = "pageSize")
    val pageSize: Int=20,
    @Json(name = "startTime")
    val startTime: String,
    @Json(name = "endTime")
    val endTime: String,
    @Json(name = "userId")
    val userId: String
) : ApiRequest.Body()
