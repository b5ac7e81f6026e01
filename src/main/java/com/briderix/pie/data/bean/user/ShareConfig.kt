/*
 * Holds a set of share, login and phone-binding settings that are read from JSON and passed
 * between Android components. Moshi maps each JSON key to a property through its @Json name, and
 * here that name always matches the property name. @Parcelize builds the Parcelable writing and
 * reading from the primary constructor, so every property listed there travels in a Parcel. The
 * flags are Int values rather than Booleans, so callers compare numbers.
 */
package com.briderix.pie.data.bean.user

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor. With it,
 * isShareQqEnabled and isShareWechatEnabled start at 1, the other Int fields start at 0, and the
 * String fields start empty. The properties are var, so a received instance can be changed in
 * place, and adding a constructor property also adds it to the Parcel.
 */
@Parcelize
data class  ShareConfig(
    @Json(name = "isAppSupported")
    var isAppSupported: Int = 0,
    @Json(name = "isBetBindPhoneEnabled")
    var isBetBindPhoneEnabled: Int = 0,
    @Json(name = "isH5Supported")
    var isH5Supported: Int = 0,
    @Json(name = "isJumpThirdGameBindPhoneEnabled")
    var isJumpThirdGameBindPhoneEnabled: Int = 0,
    @Json(name = "isPcSupported")
    var isPcSupported: Int = 0,
    @Json(name = "isRechargeBindPhoneEnabled")
    var isRechargeBindPhoneEnabled: Int = 0,
    @Json(name = "isSendHbBindPhoneEnabled")
    var isSendHbBindPhoneEnabled: Int = 0,
    @Json(name = "isShowParentId")
    var isShowParentId: Int = 0,
    @Json(name = "isShowShareDescription")
    var isShowShareDescription: Int = 0,
    @Json(name = "isShowShareUrl")
    var isShowShareUrl: Int = 0,
    @Json(name = "isShowUserId")
    var isShowUserId: Int = 0,
    @Json(name = "isSnatchHbBindPhoneEnabled")
    var isSnatchHbBindPhoneEnabled: Int = 0,
    @Json(name = "isWechatLoginEnabled")
    var isWechatLoginEnabled: Int = 0,
    @Json(name = "isWithdrawBindPhoneEnabled")
    var isWithdrawBindPhoneEnabled: Int = 0,

    @Json(name = "shareMode")
    var shareMode: Int = 0,
    @Json(name = "shareTransferUrl")
    var shareTransferUrl: String = "",
    @Json(name = "shareUrl")
    var shareUrl: String = "",
    @Json(name = "wechatBackgroundImageUrl")
    var wechatBackgroundImageUrl: String = "",


    @Json(name = "isQqAppSupported")
    var isQqAppSupported: Int = 0,
    @Json(name = "isQqLoginEnabled")
    var isQqLoginEnabled: Int = 0,
    @Json(name = "isShareQqEnabled")
    var isShareQqEnabled: Int = 1,
    @Json(name = "isShareWechatEnabled")
    var isShareWechatEnabled: Int = 1,
    @Json(name = "qqShareType")
    var qqShareType: Int = 0,
    @Json(name = "qqShareImageUrl")
    var qqShareImageUrl: String = "",
    @Json(name = "qqShareSummary")
    var qqShareSummary: String = "",
    @Json(name = "qqShareTitle")
    var qqShareTitle: String = "",
    @Json(name = "wechatShareType")
    var wechatShareType: Int = 0,
    @Json(name = "wechatShareImageUrl")
    var wechatShareImageUrl: String = "",
    @Json(name = "wechatShareSummary")
    var wechatShareSummary: String = "",
    @Json(name = "wechatShareTitle")
    var wechatShareTitle: String = ""

) : Parcelable
