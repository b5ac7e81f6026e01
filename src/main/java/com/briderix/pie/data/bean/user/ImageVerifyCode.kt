package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * 获取图片验证码
 *
 *
 */
class ImageVerifyCode {
    /**
     * 验证码base64编码
     */
    @Json(name = "base64")
    var base64: String = ""
    /**
     * 验证码key,验证时需要传（使用一次即失效）
     */
    @Json(name = "verifyCodeKey")
    var verifyCodeKey: String = ""
}
