/*
 * Holds one day's betting statistics decoded from JSON and lets them travel between Android
 * components as a Parcelable. The secondary constructor and writeToParcel move the same seven
 * fields in the same order. CREATOR rebuilds instances from a Parcel through that constructor.
 */
package com.briderix.pie.data.bean.order

import android.os.Parcel
import android.os.Parcelable

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class OrderDateStatis() :Parcelable{
    @Json(name = "statTime")
    var statTime = ""//统计时间

    @Json(name = "todayBetAmount")
    var todayBetAmount = 0.0       //今日投注额

    /**
     * The Kotlin name differs from the JSON key todayCancelledAmount, and the annotation keeps
     * that key.
     */
    @Json(name = "todayCancelledAmount")
    var todayCancelMoney = 0.0   //今日撤销订单金额

   @Json(name = "todayChaseProfitAmount")
   var todayChaseProfitAmount = 0.0 //追号本期盈亏

    @Json(name = "todayWinAmount")
    var todayWinAmount = 0.0  //今日中奖额

    @Json(name = "todayProfitAmount")
    var todayProfitAmount = 0.0  //今日盈亏

    @Json(name = "todayValidBetAmount")
    var todayValidBetAmount = 0.0  //今日有效投注额

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every value. statTime is a non-null String when written, so the !! holds for parcels
     * made by this class.
     */
    constructor(parcel: Parcel) : this() {
        statTime = parcel.readString()!!
        todayBetAmount = parcel.readDouble()
        todayCancelMoney = parcel.readDouble()
        todayChaseProfitAmount = parcel.readDouble()
        todayWinAmount = parcel.readDouble()
        todayProfitAmount = parcel.readDouble()
        todayValidBetAmount = parcel.readDouble()
    }

    /**
     * Request body with no fields, so the call sends an empty ApiRequest.Body.
     */
    class Req():ApiRequest.Body()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(statTime)
        parcel.writeDouble(todayBetAmount)
        parcel.writeDouble(todayCancelMoney)
        parcel.writeDouble(todayChaseProfitAmount)
        parcel.writeDouble(todayWinAmount)
        parcel.writeDouble(todayProfitAmount)
        parcel.writeDouble(todayValidBetAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, so the companion object
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<OrderDateStatis> {
        override fun createFromParcel(parcel: Parcel): OrderDateStatis {
            return OrderDateStatis(parcel)
        }

        override fun newArray(size: Int): Array<OrderDateStatis?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString(): String {
        return "OrderDateStatis(statTime='$statTime', todayBetAmount=$todayBetAmount, todayCancelMoney=$todayCancelMoney, todayChaseProfitAmount=$todayChaseProfitAmount, todayWinAmount=$todayWinAmount, todayProfitAmount=$todayProfitAmount, todayValidBetAmount=$todayValidBetAmount)"
    }


}
