/*
 * Parcelable third-party game record in which every field has a default.
 */
package com.briderix.pie.data.bean.proxy

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * 第三方游戏
 */
@Parcelize
data class ThirdGame(
    var isEnabled: Int = 0,
    var thirdGameCode: String = "",
    var thirdGameName: String = "",
    var agentDescAddress: String = ""
) : Parcelable {

    /**
     * Yields only thirdGameName, so any toString-based display shows the name.
     */
    override fun toString(): String = thirdGameName
}
