/*
 * Parcelable snapshot of a room's red-envelope settings. As in RedEnvelope, the amount and the
 * thunder points are kept as strings.
 */
package com.briderix.pie.data.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoomSettingCache(
    /** 游戏ID */
    val playType: Int,
    /** 雷点 */
    val thunderPoints: String,
    /** 红包金额 */
    val hbAmount: String,
    /** 红包数量 */
    val totalCount: Int
) : Parcelable
