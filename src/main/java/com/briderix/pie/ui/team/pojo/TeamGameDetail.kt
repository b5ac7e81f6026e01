/*
 * Holds the request body for the team game-detail query. It has three nullable strings that Moshi
 * sends under fixed keys and that default to empty, and it extends ApiRequest.Body. As a
 * Parcelable it is written to a Parcel and rebuilt from one.
 */
package com.briderix.pie.ui.team.pojo

import android.os.Parcel
import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 代理统计-游戏明细请求参数
 */
class TeamGameDetail {
    //startTime 开始时间 endTime 结束时间
    //userId 用户id
    data class TeamGameDetailParameter(
        @Json(name = "startTime") val startTime: String? = "",
        @Json(name = "endTime") val endTime: String? = "",
        @Json(name = "userId") val userId: String? = ""
    ) : ApiRequest.Body(), Parcelable {

        /**
         * Reads the strings in the same order writeToParcel writes them; changing only one of the
         * two orders would swap the fields. A null read from the Parcel fits the nullable
         * parameters.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startTime)
            parcel.writeString(endTime)
            parcel.writeString(userId)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Parcel
         * unmarshalling looks up.
         */
        companion object CREATOR : Parcelable.Creator<TeamGameDetailParameter> {
            override fun createFromParcel(parcel: Parcel): TeamGameDetailParameter {
                return TeamGameDetailParameter(parcel)
            }

            override fun newArray(size: Int): Array<TeamGameDetailParameter?> {
                return arrayOfNulls(size)
            }
        }
    }
}
