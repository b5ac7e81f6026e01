/*
 * Moshi-annotated models for a paged query. Req is the request body: page number and size, a start
 * and end time, a user id and a list of Sort field/order pairs. TeamQueryPageAc holds the paged
 * reply. Each JSON key is bound with @Json, so a Kotlin property name can differ from its wire
 * name without changing parsing. Record is Parcelable, so a single entry from records can be
 * passed in Android bundles or intents.
 */
package com.briderix.pie.ui.team.pojo

import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * The page fields default to 0 and records defaults to an empty list, so a reply missing these
 * keys still yields a usable object when defaults are applied. totalCount and totalPage are taken
 * as sent and are not computed from records.
 */
class TeamQueryPageAc(
    /**
     *  当前页
     */
    @Json(name = "pageNo")
    var pageNo: Int = 0,
    /**
     *  每页记录数
     */
    @Json(name = "pageSize")
    var pageSize: Int = 0,
    /**
     *  数据
     */
    @Json(name = "records")
    var records: List<Record> = listOf(),
    /**
     *  总记录数
     */
    @Json(name = "totalCount")
    var totalCount: Int = 0,

    /**
     *  总页数
     */
    @Json(name = "totalPage")
    var totalPage: Int = 0

) {

    @Parcelize
    class Record(
        /**
         * 业务类型名称3
         */
        @Json(name = "businessTypeName3")
        var businessTypeName3: String? = "",

        /**
         * 业务类型名称2
         */
        @Json(name = "businessTypeName2")
        var businessSubTypeName: String? = "",

        /**
         * 业务类型名称
         */
        @Json(name = "businessTypeName")
        var businessTypeName: String = "",

        /**
         * 业务id
         */
        @Json(name = "businessId")
        var businessId: Long = 0L,

        /**
         * 红包发送记录Id
         */
        @Json(name = "hbSendRecordId")
        var hbSendRecordId: Long? = 0L,

        /**
         * 业务类型细分
         */
        @Json(name = "businessType3")
        var businessType3: Int? = 0,

        /**
         * 业务子类型id
         */
        @Json(name = "businessType2")
        var businessSubType: Int? = 0,

        /**
         * 业务类型
         */
        @Json(name = "businessType")
        var businessType: Int = 0,

        /**
         *  创建时间
         */
        @Json(name = "createTime")
        var createTime: String = "",

        /**
         * 期号
         */
        @Json(name = "issueNo")
        var issueNo: String = "",

        /**
         * id
         */
        @Json(name = "id")
        var id: Long = 0L,

        /**
         * 业务来源
         */
        @Json(name = "sourceId")
        var sourceId: Long = 0L,

        /**
         * 交易后余额
         */
        @Json(name = "postBalance")
        var postBalance: Double = 0.0,

        /**
         * 交易前余额
         */
        @Json(name = "preBalance")
        var preBalance: Double = 0.0,

        /**
         * 彩种
         */
        @Json(name = "lotteryId")
        var lotteryId: String,

        /**
         * 彩种名称
         */
        @Json(name = "lotteryName")
        var lotteryName: String,

        /**
         * 玩法
         */
        @Json(name = "playName")
        var playName: String,

        /**
         * 用户名
         */
        @Json(name = "userName")
        var userName: String,

        /**
         * 交易号
         */
        @Json(name = "transactionNo")
        var transactionNo: String,

        /**
         * 交易金额
         */
        @Json(name = "transactionAmount")
        var transactionAmount: Double = 0.0

    ) : Parcelable

    /**
     * The properties are read-only, but sortList is a MutableList, so callers can still add Sort
     * entries to it after construction.
     */
    class Req(
        /**
         * 页码
         */
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,
        @Json(name = "startTime")
        val startTime: String,
        @Json(name = "endTime")
        val endTime: String,
        @Json(name = "userId")
        val userId: String,
        @Json(name = "sortList")
        val sortList: MutableList<Sort>
    ) : ApiRequest.Body()

    /**
     * One ordering criterion. Entries in Req.sortList are written as a JSON array in list order.
     */
    class Sort(
        @Json(name = "sortField")
        var sortField: String,
        @Json(name = "sortOrder")
        var sortOrder: String
    ) : ApiRequest.Body()
}
