/*
 * Parcelable wrapper that lets a room id travel inside an Android Bundle.
 */
package com.briderix.pie.data.bean

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class RoomId(val roomId: Long) : Parcelable
