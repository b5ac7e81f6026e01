/*
 * Parcelable maintenance notice: required notice text plus optional generic and Android-specific
 * page URLs.
 */
package com.briderix.pie.data.bean.maintain

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MaintainInfo(
        val maintenancePageUrl: String?,
        val androidMaintenancePageUrl: String?,
        val noticeContent: String
) : Parcelable
