/*
 * Paged message query to one user after lastId, ascending by default.
 */
package com.briderix.pie.data.bean.wchat

import com.squareup.moshi.Json

data class MsgListReq(
        var pageSize: String,
        var lastId: String,
        var toUserId: String,
        @Json(name = "sortOrder") var sortOrder: String = "asc"
)
