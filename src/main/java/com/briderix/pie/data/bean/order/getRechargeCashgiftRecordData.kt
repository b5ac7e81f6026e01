/*
 * Models one recharge record with a cash gift. It has amount, type, time and remark fields, plus a
 * nested detail object and a Req type that carries an id. Each field is bound to its JSON key
 * through a Moshi @Json annotation. Every field starts at zero, an empty string or a fresh nested
 * instance, so a newly built object holds no nulls.
 */
package com.briderix.pie.data.bean.order

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class getRechargeCashgiftRecordData {
    /**
     * createTime :
     * giveAmount : 0.0
     * paymentAmount : 0.0
     * platformName :
     * rechargeAmount : 0.0
     * rechargeRecordQueryByIdAfterPushRespVO : {"clientType":0,"clientOrderNo":"","createTime":"","finishTime":"","merchantName":"","paymentAmount":0.0,"paymentName":"","paymentType":0,"postscript":"","receiveTime":"","rechargeAmount":0.0,"serviceFee":0.0,"serviceFeeRate":0.0,"status":0}
     * clientType : 0
     * remark :
     * rechargeType : 0
     * serviceFee : 0.0
     * transactionNo :
     */
    @Json(name = "clientType")
    var clientType: Int = 0
    /**
     * The amount fields are plain Double values, so sums or differences of them are subject to
     * binary floating-point rounding.
     */
    @Json(name = "giveAmount")
    var giveAmount: Double = 0.toDouble()//	赠送金额
    @Json(name = "paymentAmount")
    var paymentAmount: Double = 0.toDouble()//	支付金额
    @Json(name = "rechargeAmount")
    var rechargeAmount: Double = 0.toDouble()//	充值金额
    @Json(name = "rechargeType")
    var rechargeType: Int = 0
    @Json(name = "serviceFee")
    var serviceFee: Double = 0.toDouble()//	手续费
    @Json(name = "createTime")
    var createTime = ""
    //	赠送金额方案名
    @Json(name = "platformName")
    var platformName = ""
    /**
     * This field starts as a default nested instance, so reading its fields before or without
     * decoding gives zeros and empty strings rather than a null reference.
     */
    @Json(name = "rechargeRecordQueryByIdAfterPushRespVO")
    var rechargeRecordQueryByIdAfterPushRespVO =
        RechargeRecordQueryByIdAfterPushRespVO()
    //	备注
    @Json(name = "remark")
    var remark = ""
    //	订单流水号
    @Json(name = "transactionNo")
    var transactionNo = ""

    /**
     * The keys match the sample JSON in the comment above. Because every parameter has a default,
     * Kotlin can also construct this class with no arguments.
     */
    class RechargeRecordQueryByIdAfterPushRespVO(
        @Json(name = "clientOrderNo") var clientOrderNo: String = "",
        //	客户端类型
        @Json(name = "clientType") var clientType: Int = 0,
        //	创建时间
        @Json(name = "createTime") var createTime: String = "",
        //	完成时间
        @Json(name = "finishTime") var finishTime: String = "",
        //	第三方商户名称
        @Json(name = "merchantName") var merchantName: String = "",
        //	支付金额
        @Json(name = "paymentAmount") var paymentAmount: Double = 0.0,
        //	付款账号
        @Json(name = "paymentName") var paymentName: String = "",
        //	支付类型
        @Json(name = "paymentType") var paymentType: Int = 0,
        //	充值用户账号
        @Json(name = "postscript") var postscript: String = "",
        //	到账时间
        @Json(name = "receiveTime") var receiveTime: String = "",
        //	充值金额
        @Json(name = "rechargeAmount") var rechargeAmount: Double = 0.0,
        //	手续费
        @Json(name = "serviceFee") var serviceFee: Double = 0.0,
        //	手续费率
        @Json(name = "serviceFeeRate") var serviceFeeRate: Double = 0.0,
        //	充值状态
        @Json(name = "status") var status: Int = 0
    )

    /**
     * The Kotlin property is spelled bussinessId, but it is written under the JSON key businessId,
     * so only the annotation decides the key that is sent.
     */
    class Req(
        @Json(name = "businessId") val bussinessId: Long
    ) : ApiRequest.Body() {

    }

}
