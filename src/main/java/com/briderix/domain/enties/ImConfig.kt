package com.briderix.domain.enties

import com.briderix.domain.isFalse
import com.squareup.moshi.Json
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Moshi and kotlinx.serialization both read the JSON key "quickShareGiveAmount" into
 * quickShareGiveAmounts. Every field has a default, so a payload that omits a key still decodes.
 * The nullable text fields are internal, and callers read them through the getters below.
 */
@Serializable
data class ImConfig(
    @Json(name = "id")     val id: Long = 0L,
    @Json(name = "forbidSpeakStrategy")     val forbidSpeakStrategy: Int = 0,
    @Json(name = "forbidSpeakVipLevel")     val forbidSpeakVipLevel: Int = 0,
    @Json(name = "intoChatStrategy")     val intoChatStrategy: Int = 0,
    @Json(name = "intoChatVipLevel")     val intoChatVipLevel: Int = 0,
    @Json(name = "isFollowBetEnabled")     val isFollowBetEnabled: Int = 0,
    @Json(name = "isPopupNoticeEnabled")     val isPopupNoticeEnabled: Int = 0,
    @Json(name = "isRollNoticeEnabled")     val isRollNoticeEnabled: Int = 0,
    @Json(name = "isShareEnabled")     val isShareEnabled: Int = 0,
    @Json(name = "isShareGiveEnabled")     val isShareGiveEnabled: Int = 0,
    @Json(name = "isShow")     val isShow: Int = 0,
    @Json(name = "onlineRaiseNumber")     val onlineRaiseNumber: Int = 0,
    @Json(name = "orderShareMinAmount")     val orderShareMinAmount: Double = 0.0,
    @Json(name = "orderShareTimes")     val orderShareTimes: Int = 0,
    @Json(name = "platformId")     val platformId: Int = 0,
    @SerialName("popupNoticeContent") @Json(name = "popupNoticeContent") internal val popupNoticeContent: String? = "",

    @SerialName("quickShareGiveAmount") @Json(name = "quickShareGiveAmount") internal val quickShareGiveAmounts: String? = "",
    @SerialName("rollNoticeContent") @Json(name = "rollNoticeContent") internal val rollNoticeContent: String? = "",
    @Json(name = "sendImageStrategy")     val sendImageStrategy: Int = 0,
    @Json(name = "sendImageVipLevel")     val sendImageVipLevel: Int = 0,
    @Json(name = "sendRedEnvelopeStrategy")     val sendRedEnvelopeStrategy: Int = 0,
    @Json(name = "sendRedEnvelopeVipLevel")     val sendRedEnvelopeVipLevel: Int = 0,
    @Json(name = "shareGiveMaxAmount")     val shareGiveMaxAmount: Double = 0.0,
    @Json(name = "snatchRedEnvelopeStrategy")     val snatchRedEnvelopeStrategy: Int = 0,
    @Json(name = "snatchRedEnvelopeVipLevel")     val snatchRedEnvelopeVipLevel: Int = 0,
    @Json(name = "userDayShareTimes")     val userDayShareTimes: Int = 0,
    @Json(name = "userShareGiveDayTimes")     val userShareGiveDayTimes: Int = 0
) {
    /** Returns "1,5,10,20,30,50" when the value is null or empty. */
    fun getQuickShareGiveAmounts(): String =
        if (quickShareGiveAmounts.isNullOrEmpty()) "1,5,10,20,30,50" else quickShareGiveAmounts

    /** Returns "" when the popup notice is disabled or has no content. */
    fun getPopupNoticeContent(): String =
        when {
            // The enabled flag is checked before the content, so stored notice text is ignored
            // whenever this check matches.
            isPopupNoticeEnabled.isFalse() -> ""
            // The isNullOrEmpty check smart-casts popupNoticeContent to a non-null String, which
            // lets the else branch return it without a null assertion.
            popupNoticeContent.isNullOrEmpty() -> ""
            else -> popupNoticeContent
        }

    /** Returns "" when the roll notice is disabled or has no content. */
    fun getRollNoticeContent(): String =
        when {
            // The flag is checked first, so a disabled roll notice returns "" even when text is
            // present.
            isRollNoticeEnabled.isFalse() -> ""
            // Null and empty content both collapse to "", so callers only need to test for an
            // empty string.
            rollNoticeContent.isNullOrEmpty() -> ""
            else -> rollNoticeContent
        }

}
