/*
 * Holds one saved payout account, which can be a bank card, an Alipay account, a QR code or a
 * crypto address, along with its limits and switches. Moshi fills the fields from JSON by the
 * @Json names, and the fields default to empty or zero when a key is absent. Parcelable lets a
 * Card pass through an Android Parcel, and the parcel constructor must read fields in exactly the
 * order writeToParcel writes them. Serializable gives a second, field-based path that does not
 * depend on that order.
 */
package com.briderix.pie.data.bean.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * 银行卡信息
 *
 *
 */
class Card() : Parcelable, java.io.Serializable {
    /**
     * Whether the user may unbind this account, using the same 0 = off, 1 = on convention as
     * withdrawSwitch.
     */
    @Json(name ="unBindSwitch")
    var unBindSwitch: Int = 0

    /**
     * 银行卡号
     */
    @Json(name ="bankCardNo")
    var bankCardNo: String = ""

    /**
     * 支付宝账号
     */
    @Json(name ="alipayAccount")
    var alipayAccount: String = ""

    /**
     * 银行卡类型 0-储蓄卡，1-信用卡
     */
    @Json(name ="bankCardType")
    var bankCardType: String = ""

    /**
     * 银行卡logo
     */
    @Json(name ="bankLogo")
    var bankLogo: String = ""

    /**
     * 银行卡名称
     */
    @Json(name ="bankName")
    var bankName: String = ""

    /**
     * 地址链接或者二维码
     */
    @Json(name ="qrCodeUrl")
    var qrCodeUrl: String = ""

    /**
     * Address for a USDT account. It is kept apart from virtualAddress, and both are parcelled
     * separately.
     */
    @Json(name = "usdtAddress")
    var usdtAddress: String = ""
    /**
     * 虚拟货币链名称
     */
    @Json(name = "chainName")
    var chainName: String = ""

    /**
     * Upper withdrawal limit, kept as the server's string rather than a number.
     */
    @Json(name = "withdrawAmountMax")
    var withdrawAmountMax: String = ""

    /**
     * Lower withdrawal limit, also kept as a string.
     */
    @Json(name = "withdrawAmountMin")
    var withdrawAmountMin: String = ""

    /**
     * 虚拟地址
     */
    @Json(name = "virtualAddress")
    var virtualAddress: String = ""
    /**
     * 图标
     */
    @Json(name = "logoUrl")
    var logoUrl: String = ""
    /**
     * 付款渠道名称(arg =TRC-20/赛马付款Pay)
     */
    @Json(name = "paymentChannelName")
    var paymentChannelName: String = ""

    /**
     * 用户渠道下的银行卡编号
     */
    @Json(name ="id")
    var id: Int = 0

    /**
     * 类型(参数=1 银行卡 | 参数 = 2 二维码)
     */
    @Json(name ="receiptCodeType")
    var receiptCodeType: Int = 0

    /**
     * 虚拟货币分类ID
     */
    @Json(name = "virtualCurrencyInfoId")
    var virtualCurrencyInfoId: Int = 0

    /**
     * 虚拟货币账户ID
     */
    @Json(name = "virtualCurrencyAccountId")
    var virtualCurrencyAccountId: Int = 0

    /**
     * 最大绑定数量
     */
    @Json(name = "maxBindNumber")
    var maxBindNumber: Int = 0
    /**
     * 最大绑定卡数限制
     */
    @Json(name = "maxBindCardNumber")
    var maxBindCardNumber: Int = 0
    /**
     * 兑换黄金汇率
     */
    @Json(name = "exchangeRate")
    var exchangeRate: Double = 0.0

    @Json(name = "withdrawSwitch")
    var withdrawSwitch: Int = 0 // 提现开关，0=关；1=开


    /**
     * Rebuilds a Card from a parcel in the same order writeToParcel uses. Each readString result
     * is forced non-null, so a null at any string slot throws. If the field order, count or types
     * differ from writeToParcel, later values are read into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        bankCardNo = parcel.readString()!!
        alipayAccount = parcel.readString()!!
        bankCardType = parcel.readString()!!
        bankLogo = parcel.readString()!!
        bankName = parcel.readString()!!
        id = parcel.readInt()
        qrCodeUrl = parcel.readString()!!
        receiptCodeType = parcel.readInt()
        virtualCurrencyInfoId = parcel.readInt()
        virtualCurrencyAccountId = parcel.readInt()
        maxBindNumber = parcel.readInt()
        usdtAddress = parcel.readString()!!
        chainName = parcel.readString()!!
        maxBindCardNumber = parcel.readInt()
        exchangeRate = parcel.readDouble()
        virtualAddress = parcel.readString()!!
        paymentChannelName = parcel.readString()!!
        logoUrl = parcel.readString()!!
        withdrawSwitch = parcel.readInt()
        withdrawAmountMax = parcel.readString()!!
        withdrawAmountMin = parcel.readString()!!
        unBindSwitch = parcel.readInt()
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes every property. Any field added to the class must be added here and to the parcel
     * constructor at the same position, or a parcelled Card comes back with that field at its
     * default.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bankCardNo)
        dest.writeString(alipayAccount)
        dest.writeString(bankCardType)
        dest.writeString(bankLogo)
        dest.writeString(bankName)
        dest.writeInt(id)
        dest.writeString(qrCodeUrl)
        dest.writeInt(receiptCodeType)
        dest.writeInt(virtualCurrencyInfoId)
        dest.writeInt(virtualCurrencyAccountId)
        dest.writeInt(maxBindNumber)
        dest.writeString(usdtAddress)
        dest.writeString(chainName)
        dest.writeInt(maxBindCardNumber)
        dest.writeDouble(exchangeRate)
        dest.writeString(virtualAddress)
        dest.writeString(paymentChannelName)
        dest.writeString(logoUrl)
        dest.writeInt(withdrawSwitch)
        dest.writeString(withdrawAmountMax)
        dest.writeString(withdrawAmountMin)
        dest.writeInt(unBindSwitch)
    }


    /**
     * Android finds this creator through a static field named CREATOR. Naming the companion object
     * CREATOR makes Kotlin emit that field.
     */
    companion object CREATOR : Parcelable.Creator<Card> {
        override fun createFromParcel(parcel: Parcel): Card {
            return Card(parcel)
        }

        /**
         * Builds an array of the requested size, with every slot null, for the parcel framework to
         * fill.
         */
        override fun newArray(size: Int): Array<Card?> {
            return arrayOfNulls(size)
        }
    }

}
