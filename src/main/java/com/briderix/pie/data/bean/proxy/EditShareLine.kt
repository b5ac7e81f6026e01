/*
 * Request body for renaming a share line, sending its id and new name as JSON.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditShareLine {

    class Req (
        @Json(name = "id")
        val id: Int,
        @Json(name = "shareLineName")
        val shareLineName: String
    ): ApiRequest.Body()

}
