package com.briderix.pie.data.bean

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 *游戏开关
 * **/
@Parcelize
data class GameContentConfigSwitch (
    var hbGameSwitch: Int = 0,
    var lotteryGameSwitch: Int = 0,
    var sportsGameSwitch: Int = 0,
    var sxyyGameSwitch: Int = 0
): Parcelable
