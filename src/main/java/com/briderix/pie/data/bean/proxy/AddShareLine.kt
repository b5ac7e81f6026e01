/*
 * Pairs the request body for creating a share link, with its name and registration cap, with the
 * shareLineUrl field that receives the generated link.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class AddShareLine {
    /**
     * @param maxLinePersonNum 该分享链接推广的用户最大注册数量
     * @param shareLineName 分享链接名称
     */
    class Req(
        @Json(name = "maxLinePersonNum") val maxLinePersonNum: Int,
        @Json(name = "shareLineName") val shareLineName: String
    ) : ApiRequest.Body()

    /**
     * @param shareLineUrl 生成的分享链接
     */
    @Json(name = "shareLineUrl")
    var shareLineUrl: String = ""
}
