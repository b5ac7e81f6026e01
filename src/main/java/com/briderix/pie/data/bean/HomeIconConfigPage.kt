package com.briderix.pie.data.bean

import com.squareup.moshi.Json

/**
 * Home icon config entry. Numeric fields default to -1 rather than 0, so a missing id, runType or
 * sortOrder can be told apart from a real 0.
 */
class HomeIconConfigPage {

    /** appIconUrl : APP图标 */
    @Json(name = "appIconUrl")
    var appIconUrl: String = ""

    /** id : 0 */
    @Json(name = "id")
    var id: Int = -1

    /** pcIconUrl : PC图标 */
    @Json(name = "pcIconUrl")
    var pcIconUrl: String = ""

    /** runType : 1 启用状态 0：禁用 1：启用 */
    @Json(name = "runType")
    var runType: Int = -1

    /** sortOrder : 1 首页彩种排序 升序 */
    @Json(name = "sortOrder")
    var sortOrder: Int = -1

    /** subTitle : 小标题 */
    @Json(name = "subTitle")
    var subTitle: String = ""

    /** thirdId : (String) * 第三方平台Id  */
    @Json(name = "thirdId")
    var thirdId: String = ""

    /** thirdName : 三方平台名称 */
    @Json(name = "thirdName")
    var thirdName: String = ""

    /** typeId : (String) * 彩种种类Id*第三方彩种类别  */
    @Json(name = "typeId")
    var typeId: String = ""

    /** typeName : 彩种名称 */
    @Json(name = "typeName")
    var typeName: String = ""

    /** lotteryLabel: 彩种标签*/
    @Json(name = "lotteryLabel")
    var lotteryLabel: String = ""

    /** lotteryList : [] 彩种Code 跳转链接*/
    @Json(name = "lotteryList")
    var lotteryList: List<Lottery> = listOf()

}
