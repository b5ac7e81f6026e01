/*
 * Maps one page of a user's order list to Moshi-named properties, with each row decoded as
 * UserOrderRecords. The @Json strings, not the Kotlin names, fix the wire keys, so renaming a
 * property leaves the JSON unchanged. Req is an ApiRequest.Body subclass that carries the paging
 * and filter arguments.
 */
package com.briderix.pie.data.bean.c2c

import com.briderix.arch.common.AppInfo
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * Each count defaults to -1 and records to an empty list, so a key missing from the response stays
 * distinguishable from a real zero.
 */
class UserOrderPage {
    @Json(name = "pageNo")
    var pageNo: Int = -1
    @Json(name = "pageSize")
    var pageSize: Int = -1
    @Json(name = "records")
    var records: List<UserOrderRecords> = listOf()
    @Json(name = "totalCount")
    var totalCount: Int = -1
    @Json(name = "totalPage")
    var totalPage: Int = -1

    /**
     * One order row. amount stays the String it arrives as, and each Int flag keeps -1 when its
     * key is absent.
     */
    class UserOrderRecords {
        @Json(name = "amount")
        var amount: String = ""
        @Json(name = "dealOrderNo")
        var dealOrderNo: String = ""
        @Json(name = "status")
        var status: Int = -1
        @Json(name = "statusName")
        var statusName: String = ""
        @Json(name = "typeName")
        var typeName: String = ""
        @Json(name = "isSplit")
        var isSplit: Int = -1
        @Json(name = "onlineConfirmStatus")
        var onlineConfirmStatus: Int = -1
    }

    /**
     * Request body for an order page. Each argument not passed falls back to its default, and
     * apiVersion is computed from AppInfo.getApiVersion() at construction time.
     */
    class Req(@Json(name = "pageNo")
              val pageNo: Int = 0,
              @Json(name = "pageSize")
              val pageSize: Int = 0,
              @Json(name = "apiVersion")
              val apiVersion: String = AppInfo.getApiVersion(),
              @Json(name = "status")
              val status: Int = 0,
              @Json(name = "systemSource")
              val systemSource: Int = 0,
              @Json(name = "tokenPlatformId")
              val tokenPlatformId: Long = 13,
              @Json(name = "tokenUserId")
              val tokenUserId: Int = 0,
              @Json(name = "tokenUserName")
              val tokenUserName: Int = 0
    ) : ApiRequest.Body()
}
