/*
 * Minimal paging request body whose pageSize defaults to 20 and, as a var, can be reassigned after
 * construction.
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class PageReq(
        @Json(name = "pageNo") val pageNo: Int,
        @Json(name = "pageSize") var pageSize: Int = 20
    ) : ApiRequest.Body()
