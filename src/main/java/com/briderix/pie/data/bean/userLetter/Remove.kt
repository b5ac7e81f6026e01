/*
 * Request body that sends a list of ids, so that several letters can be removed in one call.
 */
package com.briderix.pie.data.bean.userLetter

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class Remove : ApiResponse.Data() {
    /**
     * The ids go out under the JSON key list and default to an empty list.
     */
    class Req(
        @Json(name = "list")
        val ids: List<Any> = listOf()
    ) : ApiRequest.Body()

}
