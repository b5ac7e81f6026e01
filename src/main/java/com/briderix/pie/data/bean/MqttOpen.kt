/*
 * An immutable, Moshi-mapped draw result for one lottery issue. Most fields are nullable and
 * internal, and public getters read them for callers. additionalInfo has no default, so every
 * constructor call must pass it, even if only as null.
 */
package com.briderix.pie.data.bean

import com.briderix.pie.data.bean.update.AdditionalInfo
import com.squareup.moshi.Json

data class MqttOpen(
        @Json(name = "parentOpenNumber")
        val parentOpenNumber: String = "",
        @Json(name = "collectTime")
        internal val collectTime: String? = "",
        @Json(name = "issueNo")
        internal val issueNo: String? = "",
        @Json(name = "lotteryId")
        val lotteryId: Int = 0,
        @Json(name = "lotteryName")
        internal val lotteryName: String? = "",
        @Json(name = "openNumber")
        internal val openNumber: String? = "",
        @Json(name = "simpleIssueNo")
        internal val simpleIssueNo: String? = "",
        @Json(name = "isFix")
        internal val isFix: Int = 0,
        @Json(name = "additionalInfo")
        internal val additionalInfo: AdditionalInfo?
) {
    /**
     * Each getter below turns a null field into an empty string, so callers never get null back.
     */
    fun getCollectTime(): String = collectTime ?: ""

    fun getIssueNo(): String = issueNo ?: ""

    fun getLotteryName(): String = lotteryName ?: ""

    fun getOpenNumber(): String = openNumber ?: ""

    fun getSimpleIssueNo(): String = simpleIssueNo ?: ""

    /**
     * Builds a new AdditionalInfo on every call while the field is null, so repeated calls return
     * separate instances.
     */
    fun getAdditionalInfo(): AdditionalInfo = additionalInfo ?: AdditionalInfo()
}
