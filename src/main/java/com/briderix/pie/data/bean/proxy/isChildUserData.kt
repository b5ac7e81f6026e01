/*
 * Response reporting whether a user has subordinate users, with the parent id and team count both
 * typed as strings.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 是否有下级用户
 */
class isChildUserData {
    /**
     * 父id
     */
    @Json(name = "parentId")
    var parentId: String = ""

    /**
     * 团队人数
     */
    @Json(name = "teamNum")
    var teamNum: String = ""

    /**
     * Paged request that is scoped to a single userId.
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "userId")
        val userId: String
    ) : ApiRequest.Body()
}
