/*
 * Holds the entry settings read from JSON through Moshi's @Json names and passes them between
 * Android components as a Parcelable. Every field is an Int that defaults to 0, and the flag
 * fields use 0 or 1 as their own comments state. A receiver rebuilds the object through CREATOR,
 * which calls the Parcel constructor. That constructor reads fields in the same order
 * writeToParcel writes them, so the two lists must change together.
 */
package com.briderix.pie.data.bean.wchat

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

// 进入Wl是否需要修改昵称
class WlEnter(): Parcelable {
    @Json(name = "isAddFriendEnabled")     // 是否可以添加朋友(0=否，1=是)
    var isAddFriendEnabled: Int = 0
    @Json(name = "isCreateGroupEnabled")   // 是否可以创建群(0=否，1=是)
    var isCreateGroupEnabled: Int = 0
    @Json(name = "isEditNickNameNecessary") // 是否需要修改昵称(0=否，1=是)
    var isEditNickNameNecessary: Int = 0
    @Json(name = "isSendImageEnabled")   // 是否可以发图片(0=否，1=是)
    var isSendImageEnabled: Int = 0
    @Json(name = "isSendVideoEnabled")    // 是否可以发视频(0=否，1=是)
    var isSendVideoEnabled: Int = 0
    @Json(name = "isShowNickNameEditPage")      // 是否显示修改昵称页面(0=否，1=是)
    var isShowNickNameEditPage: Int = 0
    @Json(name = "wlUserType")    // 用户类型(0=可以使用全功能用户，1电台固定ID用户，电台要屏蔽修改昵称功能，频道群聊，群聊天列表)
    var wlUserType: Int = 0

    /**
     * Reads the seven ints in exactly the order writeToParcel writes them. Adding, removing or
     * reordering a field on one side only would silently shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        isAddFriendEnabled = parcel.readInt()
        isCreateGroupEnabled = parcel.readInt()
        isEditNickNameNecessary = parcel.readInt()
        isSendImageEnabled = parcel.readInt()
        isSendVideoEnabled = parcel.readInt()
        isShowNickNameEditPage = parcel.readInt()
        wlUserType = parcel.readInt()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(isAddFriendEnabled)
        parcel.writeInt(isCreateGroupEnabled)
        parcel.writeInt(isEditNickNameNecessary)
        parcel.writeInt(isSendImageEnabled)
        parcel.writeInt(isSendVideoEnabled)
        parcel.writeInt(isShowNickNameEditPage)
        parcel.writeInt(wlUserType)
    }

    /**
     * Returns 0 because only plain ints are written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion as the CREATOR field when unparcelling, and newArray returns
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<WlEnter> {
        override fun createFromParcel(parcel: Parcel): WlEnter {
            return WlEnter(parcel)
        }

        override fun newArray(size: Int): Array<WlEnter?> {
            return arrayOfNulls(size)
        }
    }
}
