/*
 * Holds captcha verification results under the same four JSON keys that CheckIsRegistered.Req
 * sends.
 */
package com.briderix.pie.data.bean.user

import com.squareup.moshi.Json

/**
 * 验证图片验证码
 *
 *
 */
class CheckMaCode {
    /**
     * Result of the AJ-Captcha block puzzle check.
     */
    @Json(name = "anJiPlusCaptchaBlockPuzzleVerification")
    var anJiPlusCaptchaBlockPuzzleVerification: String = ""
    /**
     * Result of the AJ-Captcha click-word check.
     */
    @Json(name = "anJiPlusCaptchaClickWordVerification")
    var anJiPlusCaptchaClickWordVerification: String = ""
    /**
     * Random string returned by the Tencent Cloud captcha.
     */
    @Json(name = "tencentCloudCaptchaRandStr")
    var tencentCloudCaptchaRandStr: String = ""
    /**
     * Ticket returned by the Tencent Cloud captcha.
     */
    @Json(name = "tencentCloudCaptchaTicket")
    var tencentCloudCaptchaTicket: String = ""
}
