/*
 * Holds the switches that screens read through AppGlobals.globe.pieConfig.
 * Globe.setValue(PieConfig) replaces the whole object at once, so its fields are not merged with
 * an earlier answer.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * The platform's switches and settings (the pieConfig call), kept in globe. Switches are 1 for on;
 * some arrive as Int, some as the strings "1"/"0", as the server sends them. A missing key keeps
 * its default, which reads as off; the three bet units (yuan, jiao, fen) default to shown.
 */
class PieConfig {
    /**
     * String switches default to the empty string, which matches neither "1" nor "0".
     */
    @Json(name = "agentRegisterSwitch") var agentRegisterSwitch: String = ""
    @Json(name = "agentUserMode") var agentUserMode: Int = 0
    /**
     * Kept as the raw string the server sends; this class does not split or parse it.
     */
    @Json(name = "androidLoginVerificationCodeTypeStr") var androidLoginVerificationCodeTypeStr: String = ""
    @Json(name = "androidRegisterVerificationCodeTypeStr") var androidRegisterVerificationCodeTypeStr: String = ""
    @Json(name = "announcementTimerLeft") var announcementTimerLeft: Int = 0
    @Json(name = "announcementTimerLeftSwitch") var announcementTimerLeftSwitch: Int = 0
    @Json(name = "betUserCountAndBetAmountSwitch") var betUserCountAndBetAmountSwitch: Int = 0
    @Json(name = "chat") var chat: String = ""
    @Json(name = "expertPlanConfigSwitch") var expertPlanConfigSwitch: Int = 0
    @Json(name = "fenSwitch") var fenSwitch: Int = 1
    @Json(name = "ifscCode") var ifscCode: Int = 0
    @Json(name = "infinteEnable") var infinteEnable: String = ""
    @Json(name = "isCoinWithdrawBindMobileSmsVerifyCodeEnabled") var isCoinWithdrawBindMobileSmsVerifyCodeEnabled: Int = 0
    @Json(name = "isDirectInfiniteAgentEnabled") var isDirectInfiniteAgentEnabled: String = ""
    @Json(name = "isHbGameEnabled") var isHbGameEnabled: String = ""
    @Json(name = "isTransferScreenShotSwitch") var isTransferScreenShotSwitch: Int = 0
    @Json(name = "isWithdrawBindMobileSmsVerifyCodeEnabled") var isWithdrawBindMobileSmsVerifyCodeEnabled: Int = 0
    @Json(name = "jiaoSwitch") var jiaoSwitch: Int = 1
    @Json(name = "payChannelBindUnbindLimitSwitch") var payChannelBindUnbindLimitSwitch: Int = 0
    @Json(name = "register") var register: String = ""
    @Json(name = "signActivity") var signActivity: String = ""
    @Json(name = "upiAccount") var upiAccount: Int = 0
    @Json(name = "vipType") var vipType: Int = 0
    @Json(name = "withdrawNeedDeviceLockSwitch") var withdrawNeedDeviceLockSwitch: Int = 0
    /**
     * BaseActivity reads this on every resume. A value of 1 shows the floating chat entry, which
     * is removed again on pause; any other value shows nothing.
     */
    @Json(name = "wlShortcutEntrySwitch") var wlShortcutEntrySwitch: Int = 0
    @Json(name = "yuanSwitch") var yuanSwitch: Int = 1
}
