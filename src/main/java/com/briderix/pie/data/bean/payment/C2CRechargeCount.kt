/*
 * Response data with a count, kept as a nullable String.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class C2CRechargeCount : ApiResponse.Data() {
    @Json(name = "count")
    var count: String? = ""
}
