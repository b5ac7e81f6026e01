/*
 * Moshi-mapped page of promotions, plus two request bodies: Req lists promotions by activity type
 * and ReqDetail fetches one promotion by id.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PromoteList {

    @Json(name = "records")
    var records: List<HomeApi.Promote> = listOf()

    /**
     * Only parsing can set these values because the setter is private. The value stays -1 when the
     * response omits it.
     */
    @Json(name = "pageSize")
    var pageSize: Int = -1
        private set

    @Json(name = "pageNo")
    var pageNo: Int = -1
        private set

    @Json(name = "totalCount")
    var totalCount: Int = -1
        private set

    @Json(name = "totalPage")
    var totalPage: Int = -1
        private set

    class Req(@Json(name = "activityTypeId") val typeId: Long?) : ApiRequest.Body() {
        /**
         * Fixed at 1000 entries from page 1, so one request asks for up to 1000 promotions.
         */
        @Json(name = "pageSize")
        var pageSize = 1000
            private set
        @Json(name = "pageNo")
        var pageNo = 1
            private set

    }

    class ReqDetail(@Json(name = "id") val id: Long) : ApiRequest.Body()


}
