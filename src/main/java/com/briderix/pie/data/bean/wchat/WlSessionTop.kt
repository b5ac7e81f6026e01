/*
 * Request body that sets whether the conversation with the user given by toUserId is pinned, with
 * isTop as an Int flag.
 */
package com.briderix.pie.data.bean.wchat

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

//是否置顶接口
class WlSessionTop {
    data class Req(
        @Json(name = "isTop")
        var isTop: Int = 0,
        @Json(name = "toUserId")
        var toUserId: Long = 0L

        ) : ApiRequest.Body()
}
