/*
 * Builds one feedback request body whose arguments all have defaults, so a caller passes only the
 * fields it has.
 */
package com.briderix.pie.data.bean.faq

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class Feedback {
    /**
     * Fields are mutable vars, so a Req can be filled in after construction. errorTime and
     * createTime are plain Strings, so their format is whatever the caller writes.
     */
    class Req(
            @Json(name = "contactNumber")
            var contactNumber: String? = "",
            @Json(name = "contactType")
            var contactType: Int? = 0,
            @Json(name = "errorPage")
            var errorPage: String? = "",
            @Json(name = "errorTime")
            var errorTime: String? = "",
            @Json(name = "createTime")
            var createTime: String? = "",
            @Json(name = "feedbackContent")
            var feedbackContent: String? = "",
            @Json(name = "pictureUrls")
            var pictureUrls: String? = "",
            @Json(name = "problemTitle")
            var problemTitle: String? = "",
            @Json(name = "problemType")
            var problemType: Int? = 0
    ) : ApiRequest.Body()
}
