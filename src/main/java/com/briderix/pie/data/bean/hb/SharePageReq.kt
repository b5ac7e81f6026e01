/*
 * Request body for a paged query over a startTime to endTime range, narrowed by agentLevel.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Both times are plain strings passed through as given, and pageSize is 20 unless set.
 */
data class SharePageReq(
    @Json(name = "startTime")
    val startTime: String,
    @Json(name = "endTime")
    val endTime: String,
    @Json(name = "pageNo")
    val pageNo: Int,
    @Json(name = "agentLevel")
    val agentLevel: Int,
    @Json(name = "pageSize")
    val pageSize: Int = 20
) : ApiRequest.Body()
