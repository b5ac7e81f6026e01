/*
 * Pairs a title with a list of content strings; Moshi parses it and Parcelize generates its
 * Parcelable code.
 */
package com.briderix.pie.data.bean.openrecord

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class AdditionalInfo(
    @Json(name = "contents")
    val contents: List<String>,
    @Json(name = "title")
    val title: String
):Parcelable
