/*
 * Holds one room's configuration as Moshi decodes it from JSON, with each @Json name matching the
 * property it annotates. The outer class carries scalar settings, text descriptions and four lists
 * of nested records. Each nested type is also Parcelable, so the generated @Parcelize code can
 * write the whole tree to a Parcel. Nothing here computes or checks values: flags are plain Int,
 * and what their values mean is left to the code that reads them.
 */
package com.briderix.pie.data.bean.hb

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HbRoomQuery(
    @Json(name = "undeadServiceFeeDescription") val undeadServiceFeeDescription: String,
    @Json(name = "hitHunderServiceFeeDescription") val hitHunderServiceFeeDescription: String,
    @Json(name = "gameRuleDescription") val gameRuleDescription: String,
    @Json(name = "hbAmount") val hbAmount: Double,
    @Json(name = "isGameHbRainEnabled") val isGameHbRainEnabled: Int,
    @Json(name = "hbRainExpiredSeconds") val hbRainExpiredSeconds: Int,
    @Json(name = "hbExpiredSeconds") val hbExpiredSeconds: Int,
    @Json(name = "hbGameTypeId") val hbGameTypeId: Int,
    @Json(name = "hbGameTypeName") val hbGameTypeName: String,
    @Json(name = "hbMultiThunderOddsConfigList") val hbMultiThunderOddsConfigList: List<HbMultiThunderOddsConfig>,
    @Json(name = "hbNum") val hbNum: Int,
    @Json(name = "hbSingleThunderOddsConfigList") val hbSingleThunderOddsConfigList: List<HbSingleThunderOddsConfig>,
    @Json(name = "hbSingleThunderRewardList") val hbSingleThunderRewardList: List<HbSingleThunderReward>,
    @Json(name = "hbSpecialNumericRewardList") val hbSpecialNumericRewardList: List<HbSpecialNumericReward>,
    @Json(name = "id") val id: Int,
    @Json(name = "isChatEnabled") val isChatEnabled: Int,
    @Json(name = "chatVipLevel") val chatVipLevel: Int,
    @Json(name = "isEnabled") val isEnabled: Int,
    @Json(name = "isSingleThunderRewardEnabled") val isSingleThunderRewardEnabled: Int,
    @Json(name = "isSpecialNumericRewardEnabled") val isSpecialNumericRewardEnabled: Int,
    @Json(name = "maxAmount") val maxAmount: Double,
    @Json(name = "minAmount") val minAmount: Double,
    @Json(name = "playType") val playType: Int,
    @Json(name = "roomName") val roomName: String,
    @Json(name = "roomNo") val roomNo: Int,
    @Json(name = "roomPassword") val roomPassword: String,
    @Json(name = "roomRemark") val roomRemark: String,
    @Json(name = "roomType") val roomType: Int,
    @Json(name = "systemRoomType") val systemRoomType: Int,
    @Json(name = "status") val status: Int,
    @Json(name = "userOnlineCount") val userOnlineCount: Int
) : Parcelable {
    // Unlike the single-thunder config below, each entry adds thunderPoints beside hbNum and odds;
    // createTime and updateTime stay raw strings rather than parsed dates.
    @Parcelize
    data class HbMultiThunderOddsConfig(
        @Json(name = "adminId") val adminId: Int,
        @Json(name = "createTime") val createTime: String,
        @Json(name = "hbNum") val hbNum: Int,
        @Json(name = "id") val id: Int,
        @Json(name = "odds") val odds: Double,
        @Json(name = "thunderPoints") val thunderPoints: Int,
        @Json(name = "updateTime") val updateTime: String
    ) : Parcelable

    // Same shape as the multi-thunder config without thunderPoints; keeping them as separate types
    // stops the two lists from being mixed.
    @Parcelize
    data class HbSingleThunderOddsConfig(
        @Json(name = "adminId") val adminId: Int,
        @Json(name = "createTime") val createTime: String,
        @Json(name = "hbNum") val hbNum: Int,
        @Json(name = "id") val id: Int,
        @Json(name = "odds") val odds: Double,
        @Json(name = "updateTime") val updateTime: String
    ) : Parcelable

    // One reward row keyed by hbNum and hitThunderUserCount together; nothing here stops the same
    // pair from appearing twice in the list.
    @Parcelize
    data class HbSingleThunderReward(
        @Json(name = "hbNum") val hbNum: Int,
        @Json(name = "hitThunderUserCount") val hitThunderUserCount: Int,
        @Json(name = "rewardAmount") val rewardAmount: Double
    ) : Parcelable

    // Holds only a value and its amount; which room it belongs to comes solely from the list that
    // contains it.
    @Parcelize
    data class HbSpecialNumericReward(
        @Json(name = "rewardAmount") val rewardAmount: Double,
        @Json(name = "specialNumeric") val specialNumeric: Double
    ) : Parcelable
}
