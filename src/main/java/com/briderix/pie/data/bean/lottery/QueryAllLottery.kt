package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

import java.io.Serializable

/**
 * Moshi model for one lottery entry. Fields the block below marks as nullable are Int?/String? so
 * an explicit JSON null is accepted; id, lotteryName and sortOrder are non-null and reject a null
 * value.
 */
class QueryAllLottery : Serializable {
    /*
    "categoryId":1, 分类id，1=高频彩，2=低频彩，9=跟单彩 (not null)
"defaultPlayFullName":"五星开奖号码", 默认玩法全称 (nullable)
"defaultPlayId":337, 默认玩法ID (nullable)
"defaultPlayName":"五星", 默认玩法名称 (nullable)
"id":21, 彩种ID (not null)
"isBetEnabled":1, 是否可投注，0=否，1=是 (nullable)
"isChaseEnabled":1, 是否可追号，0=否，1=是 (nullable)
"isEnabled":1, 是否启用，0=禁用；1=启用；2=删除 (not null)
"isHot":1, 是否热门，0=否，1=是 (nullable)
"isTotalPersonsAndAmountShowed":1, 是否显示彩种当前总投注人数与总金额，0=否，1=是 (not null)
"logoUrl":"https://xxx.com/a.png", Logo地址 (nullable)
"lotteryName":"重庆时时彩", 彩种名称 (not null)
"lotteryType":19, 彩种类型 (not null)
"maxIssue":99, 最大追号期数 (nullable)
"numberDetailUrl", 开奖号码详情地址 (nullable)
"openNumberLength":5, 开奖号码数量 (not null)
"parentCategoryId":0, 所属分类 (nullable)
"parentId":21, 所属彩种id (not null)
"parentLotteryIssueNo":"20181213154", 所属彩种当前期号 (nullable)
"parentLotteryName":"重庆时时彩", 所属彩种 (nullable)
"parentLotteryOpenNumbers":"2,3,0,0,4", 所属彩种开奖结果 (nullable)
"parentSourceUrl":"http://www.cwl.gov.cn/fcw/ssq/", 所属彩种原始地址 (nullable)
"plateType":1, 平台类型，1=皇室 (nullable)
"remark":"", 彩种描述 (nullable)
"sealSeconds":300, 封盘时间(秒) (nullable)
"sortOrder":1, 排序 (not null)
     */
    @Json(name = "id")
    var id = 0                   //彩种ID
    /**
     * A field missing from the JSON keeps its initializer, so 0 or "" can mean either absent or
     * sent as zero or empty.
     */
    @Json(name = "plateType")
    var plateType: Int? = 0            //平台类型，1=皇室
    @Json(name = "lotteryName")
    var lotteryName = ""          //彩种名称
    @Json(name = "categoryId")
    var categoryId: Int? = 0           //分类id，1=高频彩，2=低频彩，9=跟单彩
    @Json(name = "lotteryType")
    var lotteryType: Int? = 0           //彩种类型
    @Json(name = "logoUrl")
    var logoUrl: String? = ""           //Logo地址
    @Json(name = "openNumberLength")
    var openNumberLength: Int? = 0     //开奖号码数量
    @Json(name = "maxIssue")
    var maxIssue: Int? = 0             //最大追号期数
    /**
     * Declared Int? although the field is listed as not null, so callers must still handle null
     * here.
     */
    @Json(name = "isTotalPersonsAndAmountShowed")
    var isTotalPersonsAndAmountShowed: Int? = 0   //是否显示彩种当前总投注人数与总金额，0=否，1=是 (not null)
    @Json(name = "parentLotteryOpenNumbers")
    var parentLotteryOpenNumbers: String? = ""      //所属彩种开奖结果 (nullable)
    @Json(name = "parentLotteryName")
    var parentLotteryName: String? = ""         //所属彩种 (nullable)
    @Json(name = "parentSourceUrl")
    var parentSourceUrl: String? = ""           //所属彩种原始地址 (nullable)
    @Json(name = "parentCategoryId")
    var parentCategoryId: Int? = 0     //所属分类 (nullable)
    @Json(name = "parentLotteryIssueNo")
    var parentLotteryIssueNo: String? = "" //所属彩种当前期号 (nullable)
    @Json(name = "defaultPlayName")
    var defaultPlayName: String? = ""      //默认玩法名称 (nullable)
    @Json(name = "defaultPlayFullName")
    var defaultPlayFullName: String? = ""  //默认玩法全称 (nullable)
    @Json(name = "numberDetailUrl")
    var numberDetailUrl: String? = ""      //开奖号码详情地址 (nullable)
    /**
     * Three states, not a boolean: 2 (deleted) is also non-zero, so a truthiness check would treat
     * deleted entries as enabled.
     */
    @Json(name = "isEnabled")
    var isEnabled: Int? = 0            //是否启用，0=禁用；1=启用；2=删除 (not null)
    @Json(name = "remark")
    var remark: String? = ""              //彩种描述 (nullable)
    @Json(name = "sealSeconds")
    var sealSeconds: Int? = 0          //封盘时间(秒) (nullable)
    @Json(name = "sortOrder")
    var sortOrder = 0            //排序 (not null)
    @Json(name = "defaultPlayId")
    var defaultPlayId: Int? = 0        //默认玩法ID (nullable)
    @Json(name = "isHot")
    var isHot: Int? = 0                //是否热门，0=否，1=是 (nullable)
    @Json(name = "isBetEnabled")
    var isBetEnabled: Int? = 0          //是否可投注，0=否，1=是 (nullable)
    @Json(name = "isChaseEnabled")
    var isChaseEnabled: Int? = 0        //是否可追号，0=否，1=是 (nullable)
    /**
     * Listed as not null but typed Int?, so null survives parsing.
     */
    @Json(name = "parentId")
    var parentId: Int? = 0             //所属彩种id (not null)


    /**
     * Request carries no fields of its own; everything comes from ApiRequest.Body.
     */
    class Req : ApiRequest.Body()
}
