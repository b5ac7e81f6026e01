/*
 * Describes one page of per-day agent performance rows and the request that selects it. Unlike the
 * team-number response, the paging numbers sit at the top level next to records, with no wrapper
 * object around them. Req chooses direct or lower-level agents through itemType and narrows the
 * rows by a start day, an end day and a vendor code. None of its six fields has a default, so each
 * must be supplied.
 */
package com.briderix.pie.data.bean.proxy

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PageDirectAgentDayAchievement {
    
    @Json(name = "pageNo")
    var pageNo: Int = 0
    
    @Json(name = "pageSize")
    var pageSize: Int = 0
    
    @Json(name = "totalCount")
    var totalCount: Int = 0
    
    @Json(name = "totalPage")
    var totalPage: Int = 0
    
    @Json(name = "records")
    var records: List<Record> = listOf()
    
    /**
     * Only levelName among the strings is nullable; summaryDay and userName default to empty
     * strings and are declared non-null.
     */
    class Record(
        
        @Json(name = "betAmount")
        var betAmount: Double = 0.0,
        
        @Json(name = "contributiveCommission")
        var contributiveCommission: Double = 0.0,
        /**
         * 投注日期（格式：yyyy-mm-dd）
         */
        @Json(name = "summaryDay")
        var summaryDay: String = "",
        @Json(name = "teamNum")
        var teamNum: Int = 0,
        @Json(name = "userId")
        var userId: Int = 0,
        @Json(name = "userName")
        var userName: String = "",
        @Json(name = "levelName")
        var levelName: String? = ""
    )

    /**
     * 查询条件类接口请求实体类
     * @property itemType Int 查看哪个代理流水 1：直属代理 2：下级代理
     * @property pageNo Int 页码
     * @property pageSize Int 每页条数
     * @property summaryDayEnd String 格式：yyyy-mm-dd
     * @property summaryDayStart String 格式：yyyy-mm-dd
     * @property thirdGameCode String 厂商编号
     */
    class Req(
        @Json(name = "itemType")
        val itemType: Int,
        @Json(name = "pageNo")
        val pageNo: Int,
        @Json(name = "pageSize")
        val pageSize: Int,

        @Json(name = "summaryDayEnd")
        val summaryDayEnd: String,
        @Json(name = "summaryDayStart")
        val summaryDayStart: String,
        @Json(name = "thirdGameCode")
        val thirdGameCode: String
    ) :
        ApiRequest.Body()
}
