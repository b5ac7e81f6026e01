/*
 * Groups the Moshi-mapped types for a team data report, with each property bound by its Json
 * annotation to a key of the same name. QueryDataReport is the request body: it extends
 * ApiRequest.Body and is also Parcelable so it can be passed between Android components. The other
 * classes hold report data: TeamDataR gathers nullable summary sections, QueryDataReportGameDetail
 * holds lists of QueryDataReportNew items, and PageOrders wraps one page of QueryPageSubReport
 * member rows with its paging counters.
 */
package com.briderix.pie.ui.team.pojo

import android.os.Parcel
import android.os.Parcelable
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

/**
 * 团队数据报表
 */
class TeamData {

    /**
     * Every field is nullable with a default. Paging travels as strings, "1" and "10", not as
     * numbers.
     */
    data class QueryDataReport(
        @Json(name = "startTime")
        val startTime: String? = "",
        @Json(name = "endTime")
        val endTime: String? = "",
        @Json(name = "statisticsWay")
        val statisticsWay: Int? = 0,
        @Json(name = "userId")
        val userId: String? = "",

        /**
         * :强制从数据库获取
         */
        @Json(name = "cacheable")
        val cacheable: Boolean? = false,

        @Json(name = "pageNo")
        val pageNo: String? = "1",
        @Json(name = "pageSize")
        val pageSize: String? = "10"
    ) : ApiRequest.Body(), Parcelable {

        /**
         * Reads values in exactly the order writeToParcel writes them: two strings, one boxed
         * value, then a string. Any change to one side must be mirrored on the other. The boxed
         * value is read with readValue and cast with as?, so a stored null, or a non-Int, becomes
         * a null statisticsWay.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readValue(Int::class.java.classLoader) as? Int,
            parcel.readString()
        )

        // Only the time range, statistics way and user id are written; the rest falls back to defaults
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(startTime)
            parcel.writeString(endTime)
            // Uses writeValue rather than writeInt so that a null statisticsWay can be written;
            // the constructor reads it back with readValue.
            parcel.writeValue(statisticsWay)
            parcel.writeString(userId)
        }

        /**
         * No file descriptors are written, so no flags are reported.
         */
        override fun describeContents(): Int = 0

        /**
         * Named CREATOR so that Android's Parcelable lookup finds it as the class's static CREATOR
         * field.
         */
        companion object CREATOR : Parcelable.Creator<QueryDataReport> {
            override fun createFromParcel(parcel: Parcel): QueryDataReport = QueryDataReport(parcel)

            /**
             * Returns an array of the requested size with every slot set to null.
             */
            override fun newArray(size: Int): Array<QueryDataReport?> = arrayOfNulls(size)
        }
    }

    /**
     * Every section is nullable and has no default, so callers must check each one before reading
     * its contents.
     */
    data class TeamDataR(
        /**
         * 基础数据
         */
        @Json(name = "baseData")
        val baseData: TeamDataReaport.BaseData?,

        /**
         * 现金红包
         */
        @Json(name = "cashgiftData")
        val cashgiftData: TeamDataReaport.CashgiftData?,

        /**
         * 红包数据
         */
        @Json(name = "hbSummary")
        val hbSummary: TeamDataReaport.HbSummary?,

        /**
         * 彩票数据
         */
        @Json(name = "lotterySummary")
        val lotterySummary: TeamDataReaport.LotterySummary?,
        /**
         * 第三方数据
         */
        @Json(name = "thirdGameSummary")
        val thirdGameSummary: TeamDataReaport.ThirdGameSummary?
    )

    /**
     * 团队统计详情
     */
    data class QueryDataReportNew(
            /**
             * 颜色
             */
            @Json(name = "color") var color: Int = 0,

            /**
             * 数值
             */
            @Json(name = "value") var value: String = "",
            /**
             * 名称
             */
            @Json(name = "name") var name: String = "",
            /**
             * 类型
             */
            @Json(name = "type") var type: Int = 0
    )

    /**
     * 团队统计详情
     */
    data class QueryDataReportGameDetail(
            /**
             * 红包数据
             */
            @Json(name = "hbSummary") val hbSummary: List<QueryDataReportNew>? = null,

            /**
             * 彩票数据
             */
            @Json(name = "lotterySummary") val lotterySummary: List<QueryDataReportNew>? = null,

            /**
             * 第三方数据
             */
            @Json(name = "thirdSummary") val thirdSummary: List<QueryDataReportNew>? = null
    )

    /**
     * 成员详情
     */
    class PageOrders(
            @Json(name = "pageNo")
            var pageNo: Int = 0,

            @Json(name = "pageSize")
            var pageSize: Int = 0,

            @Json(name = "records")
            var records: MutableList<QueryPageSubReport>? = null,

            @Json(name = "totalCount")
            var totalCount: Int = 0,

            @Json(name = "totalPage")
            var totalPage: Int = 0
    )

    /**
     * 成员列表
     */
    data class QueryPageSubReport(

            /**
             * 是否为本人数据
             */
            @Json(name = "isSelf")
            var isSelf: Int? = 0,

            /**
             * 盈亏
             */
            @Json(name = "profit")
            var profit: Double? = 0.0,
            /**
             * 子用户数
             */
            @Json(name = "teamUserCount")
            var teamUserCount: Int? = 0,

            /**
             * 用户ID
             */
            @Json(name = "userId")
            var userId: String? = "",

            /**
             * 用户名称
             */
            @Json(name = "userName")
            var userName: String? = ""
    )


}
