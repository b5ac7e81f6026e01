/*
 * Describes one currency's recharge settings and its chain addresses, decoded by Moshi. A request
 * type selects the currency by its type.
 */
package com.briderix.pie.data.bean.lottery

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class QbCurrencyListByIdRecord {

    @Json(name = "currencyName")//	string	币种名称
    var currencyName: String? = ""

    /**
     * Nullable Int fields start at -1 and strings start empty, so these defaults show until a
     * value is assigned.
     */
    @Json(name = "currencyType")// integer(int32)	币种类型
    var currencyType: Int? = -1

    @Json(name = "currencyTypeName")// string	币种编码
    var currencyTypeName: String? = ""

    @Json(name = "paymentTutorialId")// integer(int32)	充值教程id
    var paymentTutorialId: Int? = -1

    /**
     * This flag is an integer, not a Boolean, so callers compare its value.
     */
    @Json(name = "isShowPaymentTutorial")// integer	是否显示充值教程
    var isShowPaymentTutorial: Int? = -1

    @Json(name = "rechargeDetail")// string	充值备注
    var rechargeDetail: String? = ""

    @Json(name = "shareRegisterUrl")// string	分享链接
    var shareRegisterUrl: String? = ""

    @Json(name = "useRate")// string	使用汇率
    var useRate: String? = ""

    /**
     * list is internal, so it is visible only within its module. Unlike the other fields here, it
     * is non-null.
     */
    @Json(name = "list")// array
    internal var list: List<Records> = listOf()

    /**
     * address defaults to null but chainName defaults to empty, so address needs a null check.
     */
    data class Records(
        @Json(name = "address")// string	币种地址
        var address: String? = null,

        @Json(name = "chainName")// string	币种编码
        var chainName: String? = ""
    )


    /**
     * The request's currencyType defaults to 0, not the -1 used in the response.
     */
    data class Req(
        //币种类型
        @Json(name = "currencyType") var currencyType: Int? = 0
    ) : ApiRequest.Body()

}
