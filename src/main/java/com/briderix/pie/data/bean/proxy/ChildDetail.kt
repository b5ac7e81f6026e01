/*
 * Read-only detail for one child account: balance, online state, times and bet, recharge and
 * withdraw totals, fetched with the nested Req body naming the userId.
 */
package com.briderix.pie.data.bean.proxy

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ChildDetail(
    @Json(name = "balance") val balance: Double,
    @Json(name = "lastLoginTime") val lastLoginTime: String,
    @Json(name = "online") val online: Boolean,
    @Json(name = "registerTime") val registerTime: String,
    @Json(name = "totalBetAmount") val totalBetAmount: Double,
    @Json(name = "totalRechargeAmount") val totalRechargeAmount: Double,
    @Json(name = "totalWithdrawAmount") val totalWithdrawAmount: Double
) : Parcelable{
    /**
     * @param userId 用户id
     */
    data class Req(val userId :Int) : ApiRequest.Body()
}
