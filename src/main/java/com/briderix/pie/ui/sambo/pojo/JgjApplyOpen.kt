/*
 * Wraps one request body carrying only an application remark.
 */
package com.briderix.pie.ui.sambo.pojo

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class JgjApplyOpen {
    class ApplyOpenReq(
        @Json(name = "applyRemark")
        val applyRemark: String
    ):ApiRequest.Body()


}
