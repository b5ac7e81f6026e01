/*
 * Declares an empty response type and a request body whose single field is serialised under the
 * key ignored.
 */
package com.briderix.pie.data.bean.announcement

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class ClosePopupAnnouncement : ApiResponse.Data() {
    class Req : ApiRequest.Body() {
        // region request data
        @Json(name = "ignored") var ignored = ""
        // endregion
    }
}
