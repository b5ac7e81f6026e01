/*
 * Request body for ApiRequest carrying one non-null wlNickName string.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class EditWlNickName(
    @Json(name = "wlNickName")
    var wlNickName: String,
    ) : ApiRequest.Body()
