/*
 * Describes a user account that Room stores as a table row keyed by userId, that Moshi reads from
 * JSON by the given field names, and that is marked for kotlinx serialization. The nullable text
 * fields are internal and are read through getters that turn null into an empty string. The nested
 * classes are request bodies for login, trial, registration and token calls. Most of them copy
 * device and version values from Domain when each instance is built.
 */
package com.briderix.domain.enties

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.briderix.domain.ApiRequestBody
import com.briderix.domain.Domain
import com.squareup.moshi.Json
import kotlinx.serialization.Serializable

/**
 * The flag-like fields are Int values that default to 0, while userType defaults to -99. Two
 * Kotlin names differ from their JSON keys: blockBalance is read from unsettledAmount and
 * hasPayPassword from isPayPasswordSet.
 */
@Serializable
@Entity
data class User(
    @ColumnInfo @Json(name = "balance") val balance: Double = 0.0,
    @ColumnInfo @Json(name = "headUrl") internal val headUrl: String? = "",
    @ColumnInfo @Json(name = "isBetEnabled") val isBetEnabled: Int = 0,
    @ColumnInfo @Json(name = "isChatEnabled") val isChatEnabled: Int = 0,
    @ColumnInfo @Json(name = "isGiveGiftEnabled") val isGiveGiftEnabled: Int = 0,
    @ColumnInfo @Json(name = "isLoginEnabled") val isLoginEnabled: Int = 0,
    @ColumnInfo @Json(name = "isOpenChatRoomEnabled") val isOpenChatRoomEnabled: Int = 0,
    @ColumnInfo @Json(name = "isRebateEnabled") val isRebateEnabled: Int = 0,
    @ColumnInfo @Json(name = "isRechargeEnabled") val isRechargeEnabled: Int = 0,
    @ColumnInfo @Json(name = "isReturnCommissionEnabled") val isReturnCommissionEnabled: Int = 0,
    @ColumnInfo @Json(name = "isSendRedEnvelopeEnabled") val isSendRedEnvelopeEnabled: Int = 0,
    @ColumnInfo @Json(name = "isSnatchRedEnvelopeEnabled") val isSnatchRedEnvelopeEnabled: Int = 0,
    @ColumnInfo @Json(name = "isWithdrawEnabled") val isWithdrawEnabled: Int = 0,
    @ColumnInfo @Json(name = "nickName") internal val nickName: String? = "",
    @ColumnInfo @Json(name = "unsettledAmount") val blockBalance: Double = 0.0,
    @ColumnInfo @Json(name = "platformId") val platformId: Long = 0,
    @ColumnInfo @Json(name = "unreceivedFirstRechargeCashgift") val unreceivedFirstRechargeCashgift: Double = 0.0,
    @ColumnInfo @Json(name = "status") val status: Int = 0,
    @ColumnInfo @Json(name = "userCode") internal val userCode: String? = "",
    @PrimaryKey @ColumnInfo @Json(name = "userId") val userId: Long = 0,
    @ColumnInfo @Json(name = "userName") internal val userName: String? = "",
    @ColumnInfo @Json(name = "userType") val userType: Int = -99,
    @ColumnInfo @Json(name = "vipLevel") val vipLevel: Int = 0,
    @ColumnInfo @Json(name = "isFirstLogin") val isFirstLogin: Int = 0,
    @ColumnInfo @Json(name = "isPayPasswordSet") val hasPayPassword: Int = 0,
    @ColumnInfo @Json(name = "deviceLockStatus") val deviceLockStatus: Int = 0,
    @ColumnInfo @Json(name = "warmTips") internal val warmTips: String? = ""
) {
    // Returns "" when the parsed or stored value is null, so callers never see null; the three
    // getters below work the same way.
    fun getHeadUrl(): String = headUrl.orEmpty()
    fun getNickName(): String = nickName.orEmpty()
    fun getUserName(): String = userName.orEmpty()
    fun getWarmTips(): String = warmTips.orEmpty()

    // The login body holds the caller's credentials plus app version, auxiliary code, device code
    // and OS. Those four values are read from Domain when the object is constructed, not when it
    // is sent.
    class ByLoginReq(
        @Json(name = "userName") val userName: String,
        @Json(name = "password") val password: String
    ) : ApiRequestBody() {
        @Json(name = "appVersion") val appVersion: String = Domain.appVersion
        @Json(name = "auxiliaryCode") val auxiliaryCode: String = Domain.auxiliaryCode
        @Json(name = "deviceCode") val deviceCode: String = Domain.deviceCode
        @Json(name = "osVersion") val osVersion: String = Domain.deviceOS
    }

    // The trial body has no credentials. Its sourceType and registerWebsite are var, so callers
    // can replace the defaults "1" and "" before sending.
    class ByTrialReq : ApiRequestBody() {
        @Json(name = "sourceType") var sourceType: String = "1"
        @Json(name = "registerWebsite") var registerWebsite: String = ""
        @Json(name = "appVersion") val appVersion: String = Domain.appVersion
        @Json(name = "auxiliaryCode") val auxiliaryCode: String = Domain.auxiliaryCode
        @Json(name = "deviceCode") val deviceCode: String = Domain.deviceCode
        @Json(name = "osVersion") val osVersion: String = Domain.deviceOS
    }

    @Serializable
    class ByRegisterReq(
        @Json(name = "userName") val userName: String,
        @Json(name = "password") val password: String
    ) : ApiRequestBody() {
        @Json(name = "sourceType") var sourceType: String = "1"
        @Json(name = "userCode") var userCode: String = ""
        @Json(name = "registerWebsite") var registerWebsite: String = ""
        /**
         * Set from password at construction, so the confirmation sent with a registration always
         * equals the password.
         */
        @Json(name = "confirmPassword") val confirmPassword: String = password
    }

    // The token body sends only the auxiliary and device codes, which are captured from Domain
    // when the object is created.
    @Serializable
    class ByTokenReq : ApiRequestBody() {
        @Json(name = "auxiliaryCode") val auxiliaryCode: String = Domain.auxiliaryCode
        @Json(name = "deviceCode") val deviceCode: String = Domain.deviceCode
    }
}
