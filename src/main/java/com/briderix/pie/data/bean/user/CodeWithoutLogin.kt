/*
 * Holds one key/value setting that can be read without logging in. Req asks for the settings of
 * one group.
 */
package com.briderix.pie.data.bean.user

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 根据分类获取文案信息(不需要登陆)
 *
 */
class CodeWithoutLogin {
    /**
     * 分类(sliding_code=滑动验证码开关)
     */
    @Json(name = "itemKey")
    var itemKey: String = ""

    /**
     * item值(0=关闭，1=打开)
     */
    @Json(name = "itemValue")
    var itemValue: String = ""


    /**
     * groupCode defaults to an empty string when the caller gives no group.
     */
    class Req(@Json(name = "groupCode") val groupCode: String = "") : ApiRequest.Body()
}
