/*
 * Maps one JSON object field by field into a Parcelable value with a nested AdditionalInfo; issue
 * numbers, the open number and the collect time stay strings, while ids, times and counts are
 * Ints.
 */
package com.briderix.pie.data.bean.openrecord

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class LastOpenNumberQueryResp(
    @Json(name = "additionalInfo")
    val additionalInfo: AdditionalInfo,
    @Json(name = "categoryId")
    val categoryId: Int,
    @Json(name = "currentIssueNo")
    val currentIssueNo: String,
    @Json(name = "currentSimpleIssueNo")
    val currentSimpleIssueNo: String,
    @Json(name = "endTime")
    val endTime: Int,
    @Json(name = "id")
    val id: Int,
    @Json(name = "lastCollectTime")
    val lastCollectTime: String,
    @Json(name = "lastIssueNo")
    val lastIssueNo: String,
    @Json(name = "lastOpenNumber")
    val lastOpenNumber: String,
    @Json(name = "lastSimpleIssueNo")
    val lastSimpleIssueNo: String,
    @Json(name = "left")
    var left: Int,
    @Json(name = "lotteryId")
    val lotteryId: Int,
    @Json(name = "lotteryName")
    val lotteryName: String,
    @Json(name = "sealSeconds")
    val sealSeconds: Int,
    @Json(name = "sortOrder")
    val sortOrder: Int,
    /**
     * 默认不是置顶的
     * */
    val isTop: Boolean = false

):Parcelable
