/*
 * Models one page of salary records decoded with Moshi: page counters plus a list of Parcelable
 * Record entries, with SalaryRecordReq as the matching request body carrying paging and the game
 * and salary type filters.
 */
package com.briderix.pie.ui.sambo.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

class JgjSalaryRecord {

    /**
     * 当前页
     */
    @Json(name = "pageNo")
    var pageNo: Int = 0

    @Json(name = "pageSize")
    var pageSize: Int = 0

    @Json(name = "totalCount")
    var totalCount: Int = 0

    @Json(name = "totalPage")
    var totalPage: Int = 0

    /**
     * A new instance starts with an empty list rather than null.
     */
    @Json(name = "records")
    var records: List<Record> = emptyList()

    /**
     * Parcelize writes only these four constructor properties into the parcel, and because each
     * has a default the class can also be built with no arguments.
     */
    @Parcelize
    class Record (
            /**
             * 游戏类型名称
             */
            @Json(name = "gameTypeName")
            var gameTypeName: String = "",

            /**
             * 领取时间
             */
            @Json(name = "receiveTime")
            var receiveTime: String = "",

            /**
             * 工资额度
             */
            @Json(name = "salaryAmount")
            var salaryAmount: Double = 0.0,

            /**
             * 工资类型文本
             */
            @Json(name = "salaryTypeName")
            var salaryTypeName: String = "")
        : Parcelable

/**
 * Nested inside JgjSalaryRecord, so callers name it JgjSalaryRecord.SalaryRecordReq; both filters
 * are sent as single strings.
 */
class SalaryRecordReq constructor(

        /**
         * 页数
         */
        @Json(name = "pageNo")
        val pageNo: Int,

        /**
         * 每页数量
         */
        @Json(name = "pageSize")
        val pageSize: Int,

        /**
         * 游戏类型
         */
        @Json(name = "gameTypes")
        val gameTypes: String,

        /**
         * 工资类型
         */
        @Json(name = "salaryTypes")
        val salaryTypes: String
): ApiRequest.Body()
}
