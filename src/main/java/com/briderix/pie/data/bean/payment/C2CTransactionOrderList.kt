/*
 * Moshi-mapped model of a paged C2C order list. Req is sent as an ApiRequest body carrying the
 * page and filter values, and the outer class holds the returned page with its Records entries.
 * Int fields here start at -1 rather than 0.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class C2CTransactionOrderList {
    @Json(name = "pageNo")
    var pageNo: Int = -1

    @Json(name = "pageSize")
    var pageSize: Int = -1

    @Json(name = "records")
    var records: List<Records> = emptyList()

    @Json(name = "totalCount")
    var totalCount: Int = -1

    @Json(name = "totalPage")
    var totalPage: Int = -1

    /**
     * payType has no default, so every caller must pass it, though null is allowed. The amount
     * bounds default to empty strings rather than null.
     */
    class Req(
        //页码
        @Json(name = "pageNo")
        var pageNo: Int = -1,
        //每页数量
        @Json(name = "pageSize")
        var pageSize: Int = -1,
        //最小金额
        @Json(name = "beginAmount")
        var beginAmount: String? = "",
        //最大金额
        @Json(name = "endAmount")
        var endAmount: String? = "",
        //支付方式
        @Json(name = "payType")
        var payType: Int?,
    ) : ApiRequest.Body()

    /**
     * One order entry. Money, the recharge limits and minSplitAmount arrive as strings, so any
     * numeric check must parse them first, as isSettingMin does.
     */
    class Records(
        //	10	C2C充值最大金额
        @Json(name = "c2cRechargeMaxAmount")
        var c2cRechargeMaxAmount: String = "",

        //	10	C2C充值最小金额
        @Json(name = "c2cRechargeMinAmount")
        var c2cRechargeMinAmount: String = "",

        @Json(name = "isAllowSplit") // 是否允许拆分 1: 是 0:否
        var isAllowSplit: Int = -1,

        //	20	成交订单编号
        @Json(name = "dealOrderNo")
        var dealOrderNo: String = "",

        //	255	用户头像
        @Json(name = "headUrl")
        var headUrl: String = "",

        //	10	订单金额
        @Json(name = "money")
        var money: String = "",

        //	20	用户昵称
        @Json(name = "nickName")
        var nickName: String = "",

        //	:	4	支付方式(1:支付宝  2：微信  3：银行卡)
        @Json(name = "payType")
        var payType: Int = 0,

        //	255	支付方式名称
        @Json(name = "payTypeName")
        var payTypeName: String = "",

        //	10	成交笔数
        @Json(name = "successCount")
        var successCount: String = "",

        //是否有信用分资质
        @Json(name = "isCreditScoreValid")
        var isCreditScoreValid: Int = 0,

        //虚拟成交笔数
        @Json(name = "virtualCount")
        var virtualCount: Int = 0,

        @Json(name = "c2cToPay")
        var c2cToPay: Int = 0,

        //收款码ID
        @Json(name = "receiptCodeId")
        var receiptCodeId: Long = 0,

        //收款码类型 1：图片 2：文字
        @Json(name = "receiptCodeType")
        var receiptCodeType: Int = 0,

        //付款码内容
        @Json(name = "receiptQrCodeUrl")
        var receiptQrCodeUrl: String = "",

        //转账图片
        @Json(name = "transferPicUrl")
        var transferPicUrl: String = "",

        // 0: 离线 1: 在线
        @Json(name = "isOnline")
        var isOnline: Int = 0,

        @Json(name = "userId")
        var userId: Long = 0,

        @Json(name = "minSplitAmount")
        var minSplitAmount: String = "", // 最小拆分金额
    ) {

        fun isSettingMin(): Boolean {
            return minSplitAmount.toDoubleOrNull()?.let { it > 0.0 } ?: false
        }
    }

}
