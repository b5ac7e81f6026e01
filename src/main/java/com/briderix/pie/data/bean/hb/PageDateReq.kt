/*
 * Paged request body narrowed by game type and a time window.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class PageDateReq(
        @Json(name = "hbGameTypeId") val hbGameTypeId: Int,
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") val pageSize: Int=20,
        val startTime: String,
        val endTime: String
        ):ApiRequest.Body()
