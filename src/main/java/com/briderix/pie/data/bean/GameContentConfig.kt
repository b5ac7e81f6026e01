package com.briderix.pie.data.bean

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 *游戏内容配置
 * **/
@Parcelize
data class GameContentConfig(
    @Json(name = "gameCode")
    var gameCode: String? = "",
    @Json(name = "gameShowName")
    var gameShowName: String? = "",
    @Json(name = "sortOrder")
    var sortOrder: Int = 0
): Parcelable
