/*
 * Maps the JSON shapes used for payment methods with Moshi. FastPayments is a category entry
 * received as response data. Payment describes one method with its amount limits, Int flags,
 * optional variable fields and an optional VcPaymentUrlInfo, and PaymentBalance pairs a currency
 * unit with a balance. The nested Req classes are request bodies, each holding only the keys its
 * call sends: none, an id, a module, or an id with urls. Several JSON keys differ from their
 * property names, so match payloads by the @Json names.
 */
package com.briderix.pie.data.bean.payment

import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.squareup.moshi.Json
import java.io.Serializable

class FastPayments : ApiResponse.Data() {
    @Json(name = "id")
    var id: Int = 0
    @Json(name = "iconUrl")
    var iconUrl: String = ""
    /**
     * The JSON key categoryName is read into name, so any payload or lookup by key must use
     * categoryName.
     */
    @Json(name = "categoryName")
    var name: String = ""
    @Json(name = "hallUrl")
    var hallUrl: String = ""
    @Json(name = "isJumpToHall")
    var isJumpToHall = 0

    @Json(name = "recommendLabel")
    var recommendLabel = ""

    var emptyUrl = 0

    class Req : ApiRequest.Body()

    class PaymentBalance {
        @Json(name = "currencyUnit")
        var currencyUnit: String = ""
        @Json(name = "balance")
        var balance: String = ""
    }

    /**
     * Every constructor parameter has a default, so Payment() is valid and missing keys keep these
     * values. isShowPaymentTutorial is the only flag held as a String, defaulting to "0", so
     * compare it as text.
     */
    class Payment(
        @Json(name = "isQueryBalance")
        var isQueryBalance: Int = 0,

        @Json(name = "logoUrl")
        var logoUrl: String = "",
        @Json(name = "balance")
        var balance: String = "",
        @Json(name = "currencyUnit")
        var currencyUnit: String = "",
        @Json(name = "companyDesc")
        var companyDesc: String = "",
        @Json(name = "hallUrl")
        var hallUrl: String = "",
        @Json(name = "isJumpToHall")
        var isJumpToHall: Int = 0,

        @Json(name = "module")
        var module: String = "",

        @Json(name = "paymentId")
        var paymentId: Int = 0,
        @Json(name = "paymentName")
        var paymentName: String = "",
        @Json(name = "paymentType")
        var paymentType: Int = 0,
        @Json(name = "iconUrl")
        var iconUrl: String = "",
        @Json(name = "isShowPaymentTutorial")
        var isShowPaymentTutorial: String = "0",
        @Json(name = "paymentTutorialId")
        var paymentTutorialId: Int = 0,
        @Json(name = "jumpType")
        var jumpType: Int = 0,

        @Json(name = "description")
        var description: String? = "",

        @Json(name = "maxAmount")
        var maxAmount: Double = 0.0,

        @Json(name = "minAmount")
        var minAmount: Double = 0.0,

        @Json(name = "isOnlyUseFastAmount")
        var isOnlyUseFastAmount: Int = 0,

        @Json(name = "isOpenUpdateImg")
        var isOpenUpdateImg: Int = 0,

        @Json(name = "isUploadCertificateEnabled")
        var isUploadCertificateEnabled: Int = 0,

        @Json(name = "variableInfoList")
        var variableInfo: List<VariableInfo> = emptyList(),

        @Json(name = "introduction")
        val introduction: String? = "",

        @Json(name = "vcPaymentUrlInfo")
        var vcPaymentUrlInfo: VcPaymentUrlInfo? = null
    ) {
        data class Req(
                @Json(name = "id")
            val id: Int
        ) : ApiRequest.Body()

        data class ReqBalance(
                @Json(name = "module")
                val module: String
        ) : ApiRequest.Body()

        class ReqPayment(
                @Json(name = "id")
                val id: Int,
                @Json(name = "urls")
                val urls: String
        ) : ApiRequest.Body()
    }

    /**
     * Implements Serializable, as VcPaymentUrlInfo does, while the enclosing Payment does not;
     * name and value may both be null.
     */
    class VariableInfo: Serializable {
        @Json(name = "name")
        var name: String? = ""
        @Json(name = "value")
        var value: String? = ""
    }

    class VcPaymentUrlInfo: Serializable {
        @Json(name = "androidJumpUrl") var androidJumpUrl: String? =""
        @Json(name = "downloadUrl") var downloadUrl: String? = ""
        @Json(name = "receiveAddress") var receiveAddress: String? = ""
        @Json(name = "receiveAddressQrcodeUrl") var receiveAddressQrcodeUrl: String? = ""
    }
}
