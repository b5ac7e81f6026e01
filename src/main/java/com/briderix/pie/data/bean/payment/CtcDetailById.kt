/*
 * Models the reply to a payment order detail lookup and the request that asks for it: Req sends
 * one dealOrderNo, and the outer class receives the reply's fields through Moshi @Json keys. Each
 * field starts with a default value, which stands whenever the reply leaves its key out.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json

class CtcDetailById : ApiResponse.Data() {

    /**
     * Sends the order number under the same "dealOrderNo" key that the reply uses for its own
     * dealOrderNo field, so a caller can pass a value read from an earlier reply straight through.
     */
    class Req(@Json(name = "dealOrderNo") val dealOrderNo: String?) : ApiRequest.Body()


    @Json(name = "appealDetail")
    var appealDetail: CtcAppealDetailById? = null

    /**
     * The wire key "payType" is read into a property called fromPayType, so Kotlin code must use
     * the property name and JSON must use the key.
     */
    @Json(name = "payType")
    var fromPayType: Int = 0

    @Json(name = "onlineConfirmStatus")
    var onlineConfirmStatus = 0

    @Json(name = "receiptCodeType")
    var receiptCodeType: Int = 0

    @Json(name = "amount")
    var amount: String? = ""


    @Json(name = "isAllowSplit")
    var isAllowSplit: Int? = 0

    @Json(name = "isSplit")
    var isSplit: Int? = 0

    @Json(name = "chainName")
    var chainName: String? = ""

    /**
     * createTime, expiredTime and currentTime are non-null Strings that start empty; code that
     * reads them must check for "" before it parses them.
     */
    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "currencyType")
    var currencyType: Int? = 0

    @Json(name = "dealOrderNo")
    var dealOrderNo: String? = ""

    @Json(name = "exchangeRate")
    var exchangeRate: String? = ""

    @Json(name = "expiredTime")
    var expiredTime: String = ""


    @Json(name = "fromAlipayAccount")
    var fromAlipayAccount: String? = ""

    @Json(name = "fromBankName")
    var fromBankName: String? = ""

    @Json(name = "fromCardNo")
    var fromCardNo: String? = ""


    /**
     * Platform ids are Long and user ids are Int, so the two kinds cannot be swapped without a
     * conversion.
     */
    @Json(name = "fromPlatformId")
    var fromPlatformId: Long? = 0

    @Json(name = "fromUserId")
    var fromUserId: Int? = 0

    @Json(name = "oppositePlatformId")
    var oppositePlatformId: Long? = 0

    @Json(name = "oppositeUserId")
    var oppositeUserId: Int? = 0

    @Json(name = "receiptQrCodeUrl")
    var receiptQrCodeUrl: String = ""

    @Json(name = "transferPicUrl")
    var transferPicUrl: String = ""


    @Json(name = "fromUsername")
    var fromUsername: String? = ""


    @Json(name = "fromVirtualAddress")
    var fromVirtualAddress: String? = ""

    @Json(name = "payTypeName")
    var payTypeName: String? = ""

    @Json(name = "rechargeOrderNo")
    var rechargeOrderNo: String? = ""

    @Json(name = "currentTime")
    var currentTime: String = ""

    /**
     * Starts at -1 rather than 0, so a reply without "status" can be told apart from one whose
     * status is 0; toUserId and type follow the same rule.
     */
    @Json(name = "status")
    var status: Int = -1


    @Json(name = "toCardNo")
    var toCardNo: String? = ""

    @Json(name = "toAccountNickName")
    var toAccountNickName: String? = ""


    @Json(name = "toUsername")
    var toUsername: String? = ""

    @Json(name = "toUserId")
    var toUserId: Int = -1

    @Json(name = "type")
    var type: Int = -1


    @Json(name = "withdrawOrderNo")
    var withdrawOrderNo: String? = ""

    @Json(name = "logoUrl")
    var logoUrl: String? = ""

    @Json(name = "virtualCount")
    var virtualCount: String? = ""

    @Json(name = "confirmRechargeTime")
    var confirmRechargeTime: String? = ""

    @Json(name = "confirmReceiverTime")
    var confirmReceiverTime: String? = ""
}
