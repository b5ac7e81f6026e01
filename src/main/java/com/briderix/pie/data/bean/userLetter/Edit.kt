/*
 * Request body for a letter: content, title, creation time, id and integer flags for read, popup
 * and push state, mapped to JSON by Moshi through the @Json names.
 */
package com.briderix.pie.data.bean.userLetter

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class Edit {
    /**
     * The platformId property is read and written under the JSON key letterId.
     */
    class Req(

        @Json(name = "content")
        var content: String ="",

        @Json(name = "createTime")
        var createTime: String = "",

        @Json(name = "id")
        var id: Int = 0,

        @Json(name = "isReaded")
        var isReaded: Int = 0,

        @Json(name = "isPopup")
        var isPopup: Int = 0,

        @Json(name = "isPush")
        var isPush: Int = 0,

        @Json(name = "letterId")
        var platformId: Int = 0,

        @Json(name = "title")
        var title: String = ""
        ) : ApiRequest.Body()
}
