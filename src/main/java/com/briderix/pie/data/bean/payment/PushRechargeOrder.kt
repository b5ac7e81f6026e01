/*
 * Models a recharge order. Req is the body for creating an order, ReqNew sends only an id, and the
 * outer class holds the returned QR code data, amount, order number and remaining time. The outer
 * class is Parcelable, so writeToParcel and the Parcel constructor must keep the same field order
 * and types.
 */
package com.briderix.pie.data.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.briderix.pie.utils.tools.DateUtils
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json

class PushRechargeOrder() : Parcelable {

    /**
     * Reads the fields back in exactly the order writeToParcel wrote them, because reordering one
     * side shifts every later value. message is not read, so it keeps its empty-string default.
     */
    constructor(parcel: Parcel) : this() {
        // Nullable boxed fields use readValue, which pairs with the type tag from writeValue so
        // that a null survives. as? yields null if the stored value has another type.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        paymentType = parcel.readValue(Int::class.java.classLoader) as? Int
        postscript = parcel.readString()
        qrcodeName = parcel.readString()
        qrcodeUrl = parcel.readString()
        viewData = parcel.readString()
        viewType = parcel.readValue(Int::class.java.classLoader) as? Int
        qrcodeLinkLabel = parcel.readString()
        leftTime = parcel.readLong()
        paymentAmount = parcel.readDouble()
        orderNo = parcel.readString()
        qrcodeLinkType = parcel.readInt()
        qrcodeLink = parcel.readString()
        buyRate = parcel.readString()
        virtualCurrencyAddress = parcel.readString()
        virtualCurrencyType = parcel.readString()
    }
    /**
     * Every field has a default, so a caller can name only what it sets, for example Req(amount =
     * 100.0, paymentId = 3).
     */
    class Req(

        @Json(name = "amount")
        val amount: Double = 0.0,
        @Json(name = "paymentId")
        val paymentId: Int = 0,
        @Json(name = "paymentType")
        val paymentType: Int = 0,
        @Json(name = "realName")
        val realName: String = "",
        @Json(name = "paymentName")
        val paymentName: String = "",
        @Json(name = "virtualCurrencyAmount")
        val virtualCurrencyAmount: String = "",
        @Json(name = "virtualCurrencyRate")
        val virtualCurrencyRate: String = "",
        @Json(name = "virtualCurrencyRechargeCode")
        val virtualCurrencyRechargeCode: String = "",

        @Json(name = "urls")
        val urls: String? = ""
    ) : ApiRequest.Body() {

        /**
         * Set once for each Req instance: a timestamp for the current time followed by a random
         * six-digit number. (1 + random*9)*100000 lies in [100000, 1000000), so random 0.5 gives
         * 550000.
         */
        @Json(name = "clientOrderNo")
        val clientOrderNo: String = DateUtils.formatYyyyMmDdHhMmSsCompact(System.currentTimeMillis()) + ((1 + Math.random() * 9) * 100000).toInt()

    }

    class ReqNew(
        @Json(name = "id")
        val id: Int = 0
    ) : ApiRequest.Body()

    /**
     * Because id is nullable and written with writeValue, a null id stays null through parcelling.
     */
    @Json(name = "id")
    var id: Long? = 0

    @Json(name = "message")
    var message: String? = ""

    @Json(name = "paymentType")
    var paymentType: Int? = 0

    @Json(name = "postscript")
    var postscript: String? = ""

    @Json(name = "qrcodeName")
    var qrcodeName: String? = ""

    @Json(name = "qrcodeUrl")
    var qrcodeUrl: String? = ""

    @Json(name = "viewData")
    var viewData: String? = ""

    @Json(name = "viewType")
    var viewType: Int? = 0

    @Json(name = "qrcodeLinkLabel")
    var qrcodeLinkLabel: String = ""

    @Json(name = "leftTime")
    var leftTime: Long = 0L

    @Json(name = "paymentAmount")
    var paymentAmount: Double = 0.0

    @Json(name = "orderNo")
    var orderNo: String = ""

    @Json(name = "qrcodeLinkType")
    var qrcodeLinkType: Int = 0

    @Json(name = "qrcodeLink")
    var qrcodeLink: String = ""

    @Json(name = "buyRate")
    var buyRate: String = ""

    @Json(name = "virtualCurrencyAddress")
    var virtualCurrencyAddress: String = ""

    @Json(name = "virtualCurrencyType")
    var virtualCurrencyType: String = ""

    /**
     * This write order fixes the parcel layout that the Parcel constructor reads back; message is
     * not written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(paymentType)
        parcel.writeString(postscript)
        parcel.writeString(qrcodeName)
        parcel.writeString(qrcodeUrl)
        parcel.writeString(viewData)
        parcel.writeValue(viewType)
        parcel.writeString(qrcodeLinkLabel)
        parcel.writeLong(leftTime)
        parcel.writeDouble(paymentAmount)
        parcel.writeString(orderNo)
        parcel.writeInt(qrcodeLinkType)
        parcel.writeString(qrcodeLink)
        parcel.writeString(buyRate)
        parcel.writeString(virtualCurrencyAddress)
        parcel.writeString(virtualCurrencyType)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * It is named CREATOR so that Android finds it as the class's static CREATOR field when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<PushRechargeOrder> {
        override fun createFromParcel(parcel: Parcel): PushRechargeOrder {
            return PushRechargeOrder(parcel)
        }

        override fun newArray(size: Int): Array<PushRechargeOrder?> {
            return arrayOfNulls(size)
        }
    }
}
