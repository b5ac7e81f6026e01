/*
 * Holds the popup notice response: a status plus a list of announcement Data items. Both the
 * notice and each item implement Parcelable, so they can be written to and restored from an
 * Android Parcel. The outer notice writes and reads only status. Each Data writes seven fields and
 * reads them back in its Parcel constructor. The CREATOR companions rebuild instances from a
 * Parcel.
 */
package com.briderix.pie.data.bean.announcement

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

class PopNotice(): Parcelable {
    // region request data
    // endregion

    // region response data
    @Json(name = "announcementList") var list = listOf<Data>()
    @Json(name = "popupStatus") var status: Int = 0

    /**
     * Restores only status, matching the single writeInt in writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        status = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Data() : Parcelable {
        @Json(name = "content") var content: String = ""
        @Json(name = "rollContent") var rollContent: String = ""
        @Json(name = "title") var title: String = ""
        /**
         * Filled from the JSON key updateTime, although the property is named createTime.
         */
        @Json(name = "updateTime") var createTime: String = ""
        @Json(name = "id") var id: Int = 0
        @Json(name = "isPopup") var isPopup: Int = 0
        @Json(name = "isRoll") var isRoll: Int = 0

        /**
         * Reads must follow the exact order that writeToParcel uses: content, id, isPopup, isRoll,
         * rollContent, title, createTime. Swapping any two calls would shift every later value
         * onto the wrong field.
         */
        constructor(parcel: Parcel) : this() {
            content = parcel.readString()
            id = parcel.readInt()
            isPopup = parcel.readInt()
            isRoll = parcel.readInt()
            rollContent = parcel.readString()
            title = parcel.readString()
            createTime = parcel.readString()
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(content)
            parcel.writeInt(id)
            parcel.writeInt(isPopup)
            parcel.writeInt(isRoll)
            parcel.writeString(rollContent)
            parcel.writeString(title)
            parcel.writeString(createTime)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Data> {
            override fun createFromParcel(parcel: Parcel): Data {
                return Data(parcel)
            }

            override fun newArray(size: Int): Array<Data?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PopNotice> {
        override fun createFromParcel(parcel: Parcel): PopNotice {
            return PopNotice(parcel)
        }

        override fun newArray(size: Int): Array<PopNotice?> {
            return arrayOfNulls(size)
        }
    }
    // endregion
}
