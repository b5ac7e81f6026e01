/*
 * Moshi maps each JSON key onto the matching var through its @Json name, and a key absent from the
 * JSON leaves the initializer value shown. Req is the body that sends one lottery id.
 * LotterySealTime holds the start and end strings of each entry in lotterySealTimeList. webUrl
 * turns numberDetailUrl plus the parent issue, open numbers and names into a link with query
 * parameters.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QueryById {
    @Json(name = "categoryId")
    var categoryId = 0L       //分类id，1=高频彩，2=低频彩，9=跟单彩 (not null)
    @Json(name = "defaultPlayFullName")
    var defaultPlayFullName = ""//默认玩法全称 (nullable)
    @Json(name = "defaultPlayId")
    var defaultPlayId = 0    //默认玩法ID (nullable)
    @Json(name = "defaultPlayName")
    var defaultPlayName = ""  //默认玩法名称 (nullable)
    @Json(name = "id")
    var id = 0L              //彩种ID (not null)
    /**
     * Betting and chasing start enabled (1) when the JSON leaves them out, unlike the other flags
     * here, which start at 0.
     */
    @Json(name = "isBetEnabled")
    var isBetEnabled = 1      //是否可投注，0=否，1=是 (nullable)
    @Json(name = "isChaseEnabled")
    var isChaseEnabled = 1    //是否可追号，0=否，1=是 (nullable)
    @Json(name = "isEnabled")
    var isEnabled = 0        //是否启用，0=禁用；1=启用；2=删除 (not null)
    @Json(name = "isHot")
    var isHot = 0            //是否热门，0=否，1=是 (nullable)
    @Json(name = "isLiveEnabled")
    var isLiveEnabled = 0     //是否直播，0=否，1=是 (nullable)
    @Json(name = "isPlanEnabled")
    var isPlanEnabled = 0     //是否推荐，0=否，1=是 (nullable)
    @Json(name = "isRankEnabled")
    var isRankEnabled = 0     //是否排行，0=否，1=是 (nullable)
    @Json(name = "logoUrl")
    var logoUrl = ""       //Logo地址 (nullable)
    @Json(name = "lotteryName")
    var lotteryName = ""      //彩种名称 (not null)
    @Json(name = "lotterySealTimeList")
    var lotterySealTimeList: List<LotterySealTime> = listOf()
    @Json(name = "lotteryType")
    var lotteryType = 0       //彩种类型 (not null)
    @Json(name = "maxIssue")
    var maxIssue = 0L             //最大追号期数 (nullable)
    @Json(name = "numberDetailUrl")
    var numberDetailUrl = ""      //开奖号码详情地址 (nullable)
    @Json(name = "openNumberLength")
    var openNumberLength = 0     //开奖号码数量 (not null)
    /**
     * This is a nullable String here, while QueryAllLottery holds the same key as Int?.
     */
    @Json(name = "parentCategoryId")
    var parentCategoryId: String? = ""//所属分类 (nullable)
    @Json(name = "parentId")
    var parentId = 0L             //所属彩种id (not null)
    @Json(name = "parentLastIssueNo")
    var parentLastIssueNo: String? = "" //所属彩种当前期号 (nullable)
    @Json(name = "parentLastOpenNumber")
    var parentLastOpenNumber: String? = ""  //所属彩种当前开奖号 (nullable)
    @Json(name = "parentName")
    var parentName: String? = ""         //所属彩种 (nullable)
    @Json(name = "parentSourceUrl")
    var parentSourceUrl: String? = ""           //所属彩种原始地址 (nullable)
    @Json(name = "plateType")
    var plateType = 0            //平台类型，1=皇室 (nullable)
    /**
     * It starts at -1, not 0, so an absent interval can be told apart from a zero-second one.
     */
    @Json(name = "pullOpenNumberIntervalTime")
    var pullOpenNumberIntervalTime = -1    //开奖拉取间隔时间,单位秒 (nullable)
    @Json(name = "pullStreamUrl")
    var pullStreamUrl = ""         //拉流地址 (nullable)
    @Json(name = "pushStreamUrl")
    var pushStreamUrl = ""         //推流地址 (nullable)
    @Json(name = "remark")
    var remark = ""             //彩种描述 (nullable)
    @Json(name = "sealSeconds")
    var sealSeconds = 0L          //封盘时间(秒) (nullable)
    @Json(name = "seriesType")
    var seriesType = 0            //系列类型，1=幸运系列 (nullable)


    /**
     * The id is sent as an Int, though the decoded id field above is a Long.
     */
    class Req(
            @Json(name = "id")
            val id: Int
    ) : ApiRequest.Body()

    /**
     * Start and end times stay as raw strings; nothing here parses them.
     */
    class LotterySealTime (
            @Json(name = "endTime")
        var endTime: String = "",
        @Json(name = "startTime")
            var startTime: String = ""
    )


    //分享地址
    fun webUrl(): String {
        /**
         * This stays empty, and is returned empty, when numberDetailUrl is empty.
         */
        var webUrl = ""
        if (numberDetailUrl.isNotEmpty()) {
            val builder = StringBuffer()
            builder.append(numberDetailUrl)
            if (numberDetailUrl.contains("?")) {
                builder.append("&")
            } else {
                builder.append("?")
            }
            // Values are appended as they are, without encoding; StringBuffer.append writes a null
            // nullable field such as parentLastIssueNo as the text "null".
            builder.append("issueNo=").append(parentLastIssueNo)
                    .append("&lotteryName=").append(lotteryName)
                    .append("&openNumbers=").append(parentLastOpenNumber)
                    .append("&category=").append(categoryId)
                    .append("&sourceUrl=").append(parentSourceUrl)
                    .append("&parentLotteryName=").append(parentName)
            webUrl = builder.toString()
        }
        return webUrl
    }
}
