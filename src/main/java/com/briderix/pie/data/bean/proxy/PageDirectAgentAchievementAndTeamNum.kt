/*
 * Describes the paged direct-agent team response and the request body that asks for it, and Moshi
 * maps each field to the JSON key in its @Json annotation. The top level carries the team totals,
 * while pageRecords wraps the paging numbers and the list of Record rows. Req carries paging, one
 * day, a user id, a vendor code and the zero-commission flag, and it extends ApiRequest.Body. Its
 * isQueryZeroCommission defaults to 0, so zero-commission rows are not asked for unless the caller
 * passes 1.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PageDirectAgentAchievementAndTeamNum {
    /**
     * 直属代理团队总人数
     */
    @Json(name = "teamNum")
    var teamNum: Int = 0

    /**
     *今日新增人數
     */
    @Json(name = "todayAddTeamNum")
    var todayAddTeamNum: Int = 0

    /**
     * Has no default, so reading it before the parser or a caller assigns it throws
     * UninitializedPropertyAccessException.
     */
    @Json(name = "pageRecords")
    lateinit var pageRecords: PageRecords

    class PageRecords(
        @Json(name = "pageNo")
        var pageNo: Int = 0,
        @Json(name = "pageSize")
        var pageSize: Int = 0,
        @Json(name = "records")
        var records: List<Record> = listOf(),
        @Json(name = "totalCount")
        var totalCount: Int = 0,
        @Json(name = "totalPage")
        var totalPage: Int = 0
    )

    /**
     * One agent row; selfBetAmount is a nullable String while betAmount is a Double, so the two
     * cannot be added without parsing first.
     */
    class Record(
        @Json(name = "betAmount")
        var betAmount: Double = 0.0,
        @Json(name = "contributiveCommission")
        var contributiveCommission: Double = 0.0,
        @Json(name = "levelName")
        var levelName: String? = "",
        /**
         * 自身投洗量
         */
        @Json(name = "selfBetAmount")
        var selfBetAmount: String? = "",
        /**
         * 日期
         */
        @Json(name = "summaryDay")
        var summaryDay: String? = "",
        @Json(name = "teamNum")
        var teamNum: Int = 0,
        @Json(name = "userId")
        var userId: Int = 0,
        @Json(name = "userName")
        var userName: String = ""
    )

    /**
     * 查询条件类接口请求实体类
     * @property pageNo Int
     * @property pageSize Int
     * @property summaryDay String
     * @property userId String
     * @property thirdGameCode String
     * @property isQueryZeroCommission Int
     */
    class Req(
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,

        /**
         * 格式：yyyy-mm-dd
         */
        @Json(name = "summaryDay")
        val summaryDay: String,

        /**
         * 用戶id
         */
        @Json(name = "userId")
        val userId: String,

        @Json(name = "thirdGameCode")
        val thirdGameCode: String,

        /**
         * 0：不查询 1：查询
         */
        @Json(name = "isQueryZeroCommission")
        val isQueryZeroCommission: Int = 0
    ) :
        ApiRequest.Body() {

        override fun toString(): String {
            // Prints all six fields, with the string fields wrapped in single quotes, so blank
            // strings still show as ''.
            return "Req(pageNo=$pageNo, pageSize=$pageSize, summaryDay='$summaryDay', userId='$userId', thirdGameCode='$thirdGameCode', isQueryZeroCommission=$isQueryZeroCommission)"
        }
    }
}
