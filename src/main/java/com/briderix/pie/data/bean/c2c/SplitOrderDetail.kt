/*
 * Holds a C2C deal order as Moshi maps it from JSON, together with a request body that carries a
 * deal order number and a recharge amount. Req extends ApiRequest.Body, while the outer class
 * holds the decoded order, its list of ChildList entries and an optional AppealDetail, all read
 * from the same payload. Every field starts at a placeholder (-1, empty text, an empty list or
 * null), so a key missing from the JSON leaves that placeholder in place.
 */
package com.briderix.pie.data.bean.c2c

import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class SplitOrderDetail{

    /**
     * Both arguments default to empty text, so a caller that leaves one out still sends that key
     * with an empty value.
     */
    class Req (
        @Json(name = "dealOrderNo") val dealOrderNo: String="",
        @Json(name = "rechargeAmount") val rechargeAmount: String=""
        ) : ApiRequest.Body()


    @Json(name = "dealOrderNo")
    var dealOrderNo: String = ""

    @Json(name = "rechargeOrderNo")
    var rechargeOrderNo: String = ""

    @Json(name = "withdrawOrderNo")
    var withdrawOrderNo: String = ""

    /**
     * The value -1 means the key was not in the JSON, so code that branches on status must treat
     * -1 as unknown.
     */
    @Json(name = "status")
    var status: Int = -1

    /**
     * These two times are the only nullable strings at this level, so readers must handle both
     * null and empty text.
     */
    @Json(name = "confirmReceiverTime")
    var confirmReceiverTime: String? = ""

    @Json(name = "confirmRechargeTime")
    var confirmRechargeTime: String? = ""

    @Json(name = "payTypeName")
    var payTypeName: String = ""

    @Json(name = "fromPlatformId")
    var fromPlatformId: Int = -1

    @Json(name = "fromUserId")
    var fromUserId: Int = -1

    @Json(name = "fromUsername")
    var fromUsername: String = ""

    @Json(name = "toUserId")
    var toUserId: Int = -1

    @Json(name = "toPlatformId")
    var toPlatformId: Int = -1

    @Json(name = "toUsername")
    var toUsername: String = ""

    /**
     * Amounts stay as text so the decimal digits are kept exactly as received, and any sum or
     * comparison must parse them first.
     */
    @Json(name = "amount")
    var amount: String = ""

    @Json(name = "rechargeAmount")
    var rechargeAmount: String = ""

    @Json(name = "rechargingAmount")
    var rechargingAmount: String = ""

    @Json(name = "remainingAmount")
    var remainingAmount: String = ""

    /**
     * These two flags are Int codes, not Boolean, so a check such as isSplit == 1 also rejects the
     * -1 placeholder.
     */
    @Json(name = "isSplit")
    var isSplit: Int = -1

    @Json(name = "isAllowSplit")
    var isAllowSplit: Int = -1

    @Json(name = "type")
    var type: Int = -1

    @Json(name = "expiredTime")
    var expiredTime: String = ""

    @Json(name = "c2cToPay")
    var c2cToPay: Int = -1

    @Json(name = "payType")
    var payType: Int = -1

    @Json(name = "thirdPaymentId")
    var thirdPaymentId: Int = -1

    @Json(name = "createTime")
    var createTime: String = ""

    @Json(name = "transferPicUrl")
    var transferPicUrl: String = ""

    @Json(name = "fromBankName")
    var fromBankName: String = ""

    @Json(name = "fromCardNo")
    var fromCardNo: String = ""

    @Json(name = "virtualCount")
    var virtualCount: String = ""

    @Json(name = "fromVirtualAddress")
    var fromVirtualAddress: String = ""

    @Json(name = "logoUrl")
    var logoUrl: String = ""

    @Json(name = "oppositePlatformId")
    var oppositePlatformId: Int = -1

    @Json(name = "oppositeUserId")
    var oppositeUserId: Int = -1

    @Json(name = "chainName")
    var chainName: String = ""

    @Json(name = "receiptCodeId")
    var receiptCodeId: Int = -1

    @Json(name = "receiptCodeType")
    var receiptCodeType: Int = -1

    @Json(name = "receiptQrCodeUrl")
    var receiptQrCodeUrl: String = ""

    @Json(name = "toCardNo")
    var toCardNo: String = ""

    @Json(name = "toAccountNickName")
    var toAccountNickName: String = ""

    /**
     * This stays null when the JSON has no appealDetail object, so every access needs a null
     * check.
     */
    @Json(name = "appealDetail")
    var appealDetail: AppealDetail? = null

    @Json(name = "onlineConfirmStatus")
    var onlineConfirmStatus: Int = -1
    @Json(name = "currentTime")
    var currentTime: String=""
    @Json(name = "currencyType")
    var currencyType: Int = -1
    @Json(name = "exchangeRate")
    var exchangeRate: String = ""
    @Json(name = "fromAlipayAccount")
    var fromAlipayAccount: String=""
    /**
     * When the key is missing this stays an empty list, so iterating over it needs no null check.
     */
    @Json(name = "childList")
    var childList:List<ChildList> = emptyList()
    /**
     * Each entry repeats the order and counterparty fields for one item of childList, and each has
     * its own status and expiry.
     */
    class ChildList {

        @Json(name = "dealOrderNo")
        var dealOrderNo: String = ""

        @Json(name = "toPlatformId")
        var toPlatformId: Int = -1

        @Json(name = "toUserId")
        var toUserId: Int = -1

        @Json(name = "toUsername")
        var toUsername: String = ""

        @Json(name = "nickName")
        var nickName: String = ""

        @Json(name = "amount")
        var amount: String = ""

        @Json(name = "headUrl")
        var headUrl: String = ""

        @Json(name = "status")
        var status: Int = -1

        @Json(name = "statusName")
        var statusName: String = ""

        @Json(name = "createTime")
        var createTime: String = ""

        @Json(name = "isOnline")
        var isOnline: Int = -1

        @Json(name = "onlineConfirmStatus")
        var onlineConfirmStatus: Int = -1

        @Json(name = "expiredTime")
        var expiredTime: String = ""

        @Json(name = "currentTime")
        var currentTime: String = ""



    }

    /**
     * Appeal data that is present only when the JSON includes an appealDetail object.
     */
    class AppealDetail {
        @Json(name = "appealType")
        var appealType: Int = -1

        @Json(name = "appealContent")
        var appealContent: String = ""

        @Json(name = "appealCount")
        var appealCount: Int = -1

        /**
         * Images and videos arrive as a single string each, so any split into separate items
         * happens outside this class.
         */
        @Json(name = "appealImages")
        var appealImages: String = ""

        @Json(name = "appealVideos")
        var appealVideos: String = ""

        @Json(name = "createTime")
        var createTime: String = ""

        @Json(name = "secondAppealRemark")
        var secondAppealRemark: String = ""

        @Json(name = "isAllowedSecondAppeal")
        var isAllowedSecondAppeal: Int = -1
    }
}
