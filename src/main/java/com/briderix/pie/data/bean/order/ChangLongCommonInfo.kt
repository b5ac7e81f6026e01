/*
 * Holds one lottery entry as read from JSON through the Moshi @Json names, together with several
 * unannotated fields that record how that entry is shown in a list. All fields are mutable and
 * start at zero, empty or false, and -1 marks that there is no trend-chart position. The open
 * modifier lets subclasses add fields.
 */
package com.briderix.pie.data.bean.order

import com.squareup.moshi.Json

/**
 * Filename:     ChangLongCommonInfo
 * Description:  常用彩种信息
 *
 */
open class ChangLongCommonInfo {
    @Json(name = "categoryId") var categoryId: Int = 0
    @Json(name = "lotteryId") var lotteryId: Int = 0
    @Json(name = "lotteryName") var lotteryName: String = ""
    @Json(name = "playId") var playId: Int = 0
    @Json(name = "fullName") var fullName: String = ""
    @Json(name = "left") var left: Long = 0L       // 剩余时间
    @Json(name = "currentIssue") var currentIssue: String = ""
    @Json(name = "currentIssueAbbr") var currentIssueAbbr: String = ""
    @Json(name = "typeId") var typeId: Int = 0
    @Json(name = "planId") var planId: Int = 0
    /**
     * 封盘时长
     */
    @Json(name = "sealSeconds") var sealSeconds: Long = 0

    /**
     * Kept as a single String, with no parsing shown here.
     */
    @Json(name = "awardItem") var awardItem: String = ""
    @Json(name = "lotteryLogo") var lotteryLogo: String = "" // 彩种图标
    var isChecked = false
    var getTrendChartPostion = -1 // 走势图对应的位置，否则为 -1
    var mCheckedViewId = 0
    var isShowTrendChart = false // 是否显示走势图
    var isOpenContinuousAnimation = false // 是否开启连续动画
}
