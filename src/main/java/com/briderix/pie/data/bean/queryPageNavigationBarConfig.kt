/*
 * Holds one navigation bar entry, read from JSON by Moshi and passed between Android components as
 * a Parcel.
 */
package com.briderix.pie.data.bean

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class queryPageNavigationBarConfig(
        @Json(name = "id")
        var id: Int = 0,
        @Json(name = "jumpPageCode")
        var jumpPageCode: String = "",
        @Json(name = "navigationBarName")
        var navigationBarName: String = "",
        @Json(name = "selectedIconUrl")
        var selectedIconUrl: String = "",
        @Json(name = "sortOrder")
        var sortOrder: Int = 0,
        @Json(name = "unselectedIconUrl")
        var unselectedIconUrl: String = ""

) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them; any change to one order
     * must be made to the other, or values land in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(jumpPageCode)
        parcel.writeString(navigationBarName)
        parcel.writeString(selectedIconUrl)
        parcel.writeInt(sortOrder)
        parcel.writeString(unselectedIconUrl)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static field named CREATOR, which this companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<queryPageNavigationBarConfig> {
        override fun createFromParcel(parcel: Parcel): queryPageNavigationBarConfig {
            return queryPageNavigationBarConfig(parcel)
        }

        override fun newArray(size: Int): Array<queryPageNavigationBarConfig?> {
            return arrayOfNulls(size)
        }
    }

}
