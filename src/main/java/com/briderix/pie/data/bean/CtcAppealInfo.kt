/*
 * A Moshi-mapped appeal request for a deal order, typed as an ApiRequest.Body.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class CtcAppealInfo {
    /**
     * All fields are nullable and default to empty strings, so Req() can be built with no
     * arguments.
     */
    class Req(
        @Json(name = "appealContent")
        var appealContent: String? = "",
        @Json(name = "appealImages")
        var appealImages: String? = "",
        @Json(name = "appealVideos")
        var appealVideos: String? = "",
        @Json(name = "dealOrderNo")
        var dealOrderNo: String? = ""
    ) : ApiRequest.Body()
}
