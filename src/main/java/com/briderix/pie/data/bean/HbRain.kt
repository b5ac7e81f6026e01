package com.briderix.pie.data.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HbRain(
    val platformId: Long,  // 用户平台号
    val hbRainType: Int,  // 红包雨类型
    val startTime: String,  // 开始时间
    val endTime: String,  // 结束时间
    val left: Int,  // 个数
    val durationSeconds: Int,  // 持续时长
    val hbRainTimeSliceId: Long  // 红包雨时间段 id
): Parcelable
