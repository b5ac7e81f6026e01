/*
 * Request body holding a single numeric id, which Moshi writes under the key "id".
 */
package com.briderix.pie.data.bean.hb

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

data class IdReq(
        @Json(name = "id") val id: Int): ApiRequest.Body()
