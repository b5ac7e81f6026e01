/*
 * Holds the chat configuration that Moshi fills from JSON by each field's @Json key. Most switches
 * are Int flags, and several features pair a Strategy value with a VipLevel value. notice()
 * applies a fallback and contributeAmounts() applies a default on top of the raw fields. The three
 * getters turn the nullable internal strings into non-null ones for callers.
 */
package com.briderix.pie.data.bean

import com.squareup.moshi.Json

class ImConfig {
    /*
    "id": 0,
    "platformId": 0,
    "onlineRaiseNumber": 0,
    "isShareEnabled": 1,
    "orderShareTimes": 0,
    "orderShareMinAmount": 0,
    "userDayShareTimes": 0,
    "isShareGiveEnabled": 1,
    "shareGiveMaxAmount": 1,
    "quickShareGiveAmount": "string",
    "userShareGiveDayTimes": 0,
    "isPopupNoticeEnabled": 1,
    "popupNoticeContent": "string",
    "isRollNoticeEnabled": 1,
    "rollNoticeContent": "string",
    "isFollowBetEnabled": 1,
    "isShow": 1,
    "forbidSpeakStrategy": 0,
    "forbidSpeakVipLevel": 0,
    "sendImageStrategy": 0,
    "sendImageVipLevel": 0,
    "sendRedEnvelopeStrategy": 0,
    "sendRedEnvelopeVipLevel": 0,
    "snatchRedEnvelopeStrategy": 0,
    "snatchRedEnvelopeVipLevel": 0,
    "shareOrderResultStrategy": 0,
    "shareOrderResultVipLevel": 0,
    "chatLogoUrl": "string",
    "createTime": "string",
    "updateTime": "string"
    * */

    @Json(name = "id")
    var id: Long = 0
    @Json(name = "platformId")
    var platformId: Int = 0
    @Json(name = "onlineRaiseNumber")
    var onlineRaiseNumber: Int = 0


    @Json(name = "isShareEnabled")
    var isShareEnabled: Int = 0
    @Json(name = "orderShareTimes")
    var orderShareTimes: Int = 0
    /**
     * Amounts are mapped as Double, so a JSON integer such as 0 arrives as 0.0.
     */
    @Json(name = "orderShareMinAmount")
    var orderShareMinAmount: Double = 0.0
    @Json(name = "userDayShareTimes")
    var userDayShareTimes: Int = 0


    @Json(name = "isShareGiveEnabled")
    var isShareGiveEnabled: Int = 0
    @Json(name = "shareGiveMaxAmount")
    var shareGiveMaxAmount: Double = 0.0
    /**
     * The property name is plural but the key is singular. It holds one string that
     * contributeAmounts() returns unchanged when it is non-empty, and the built-in fallback there
     * is comma-separated.
     */
    @Json(name = "quickShareGiveAmount")
    var quickShareGiveAmounts: String = ""
    @Json(name = "userShareGiveDayTimes")
    var userShareGiveDayTimes: Int = 0


    @Json(name = "isPopupNoticeEnabled")
    var isPopupNoticeEnabled: Int = 0
    @Json(name = "popupNoticeContent")
    var popupNoticeContent: String = ""

    @Json(name = "isRollNoticeEnabled")
    var isRollNoticeEnabled: Int = 0
    @Json(name = "rollNoticeContent")
    var rollNoticeContent: String = ""

    @Json(name = "isFollowBetEnabled")
    var isFollowBetEnabled: Int = 0
    @Json(name = "isShow")
    var isShow: Int = 0




    /**
     * Each feature from here down is a raw Strategy and VipLevel Int pair. This class never
     * interprets them, so their meaning lies with whoever reads them.
     */
    @Json(name = "forbidSpeakStrategy")
    var forbidSpeakStrategy: Int = 0
    @Json(name = "forbidSpeakVipLevel")
    var forbidSpeakVipLevel: Int = 0

    @Json(name = "sendImageStrategy")
    var sendImageStrategy: Int = 0
    @Json(name = "sendImageVipLevel")
    var sendImageVipLevel: Int = 0

    @Json(name = "sendRedEnvelopeStrategy")
    var sendRedEnvelopeStrategy: Int = 0
    @Json(name = "sendRedEnvelopeVipLevel")
    var sendRedEnvelopeVipLevel: Int = 0

    @Json(name = "snatchRedEnvelopeStrategy")
    var snatchRedEnvelopeStrategy: Int = 0
    @Json(name = "snatchRedEnvelopeVipLevel")
    var snatchRedEnvelopeVipLevel: Int = 0

    @Json(name = "intoChatStrategy")
    var intoChatStrategy: Int = 0
    @Json(name = "intoChatVipLevel")
    var intoChatVipLevel: Int = 0


    /**
     * Marked internal, so these two can't be read from outside the module.
     */
    @Json(name = "shareOrderResultStrategy")
    internal var shareOrderResultStrategy: Int = 0
    @Json(name = "shareOrderResultVipLevel")
    internal var shareOrderResultVipLevel: Int = 0


    /**
     * Nullable, so a JSON null is accepted here. The matching getter below returns "" in that
     * case.
     */
    @Json(name = "chatLogoUrl")
    internal var chatLogoUrl: String? = ""
    @Json(name = "createTime")
    internal var createTime: String? = ""
    @Json(name = "updateTime")
    internal var updateTime: String? = ""


    /**
     * Returns the roll notice only when its flag is non-zero and its text is non-empty. For
     * example, isRollNoticeEnabled = 1 with content "hi" gives "hi", while a flag of 0 gives ""
     * whatever the content.
     */
    fun notice(): String {
        if(isRollNoticeEnabled == 0)
            return ""

        // Empty content yields "" just as a disabled flag does, so "" is the single "no notice"
        // result.
        if(rollNoticeContent.isNullOrEmpty())
            return ""
        else
            return rollNoticeContent!!
    }

    /**
     * An empty server string falls back to "1,5,10,50,66,100". Any other value is passed through
     * without checking its format.
     */
    fun contributeAmounts(): String{
        if(quickShareGiveAmounts.isNullOrEmpty()){
            return "1,5,10,50,66,100"
        }else
            return quickShareGiveAmounts
    }

    /**
     * Maps a null logo URL to "", so the result is always a non-null String.
     */
    fun getChatLogoUrl(): String{
        return chatLogoUrl?:""
    }

    fun getCreateTime(): String{
        return createTime?:""
    }

    fun getUpdateTime(): String{
        return updateTime?:""
    }

}
