/*
 * Models the withdrawal settings that Moshi reads from JSON: balances, limits, remaining counts,
 * fee rates and the user's bound accounts as Card values. The @Json names map server keys onto
 * properties, and several differ from the key, such as withdrawableAmount into allowAmount. The
 * object can travel in a Parcel or as a Serializable; the companion Parceler writes the whole
 * instance as one serialized value and reads it back. Two nested request bodies extend
 * ApiRequest.Body.
 */
package com.briderix.pie.data.bean.payment

import android.os.Parcel
import android.os.Parcelable
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiRequest
import com.squareup.moshi.Json
import java.io.Serializable
import kotlinx.android.parcel.Parceler
import kotlinx.android.parcel.Parcelize

/**
 * Every property lives in the class body, not a primary constructor, so Parcelize has nothing to
 * write by itself and the companion Parceler carries them instead. Any non-null value reached,
 * Card included, must therefore be serializable.
 */
@Parcelize
class UserWithdrawInfo : Parcelable, Serializable {
    /**
     * 账户余额
     */
    @Json(name = "accountBalance")
    var accountBalance = 0.0
    /**
     * 用户绑定的支付宝信息
     */
    @Json(name = "alipayAccountInfo")
    var alipayAccountInfo: Card? = null
    /**
     * 可提现金额
     */
    @Json(name = "withdrawableAmount")
    var allowAmount = 0.0
    /**
     * 剩余可提现次数
     */
    @Json(name = "remainingWithdrawTimes")
    var allowWithdrawTimes = 0
    /**
     * 不可提现金额
     */
    @Json(name = "unwithdrawableAmount")
    var blockAmount = 0.0
    /**
     * C2C剩余提现次数
     */
    @Json(name = "c2cRemainingWithdrawTimes")
    var c2cRemainingWithdrawTimes = 0
    /**
     * Unlike most amounts here this one is nullable, so a JSON null is stored as null and 0.0 is
     * only the initial value; readers need a null check.
     */
    @Json(name = "c2cRechargeMinAmount")
    var c2cRechargeMinAmount:Double? = 0.0

    /**
     * 用户绑定的银行卡信息
     */
    @Json(name = "cardInfo")
    var cardInfo: Card? = null
    /**
     * USDT提现erc20常数
     */
    @Json(name = "erc20ServiceFee")
    var erc20ServiceFee = 0.0
    /**
     * USDT提现erc20手续费
     */
    @Json(name = "erc20ServiceFeeRatio")
    var erc20ServiceFeeRatio = 0.0
    /**
     * 上一次提现的加密货币账户ID
     */
    @Json(name = "lastWithdrawVirtualCurrencyAccountId")
    var lastWithdrawVirtualCurrencyAccountId = 0
    /**
     * 上次提现的方式
     */
    @Json(name = "lastWithdrawWay")
    var lastWithdrawWay: Int? = null
    /**
     * 锁定金额
     */
    @Json(name = "lockAmount")
    var lockAmount = 0.0
    /**
     * 最大金额
     */
    @Json(name = "maxAmount")
    var maxAmount = 0.0
    /**
     * 最小金额
     */
    @Json(name = "minAmount")
    var minAmount = 0.0
    /**
     * 所需有效投注金额
     */
    @Json(name = "neededValidBetAmount")
    var needBetAmount = 0.0
    /**
     * 用户剩余免费提现次数
     */
    @Json(name = "remainingFreeWithdrawalTimes")
    var remainingFreeWithdrawalTimes = 0
    /**
     * 服务费最低金额
     */
    @Json(name = "serviceFeeMinAmount")
    var serviceFeeMinAmount = 0.0
    /**
     * 服务费ratio
     */
    @Json(name = "serviceFeeRate")
    var serviceFeeRate = 0.0
    /**
     * 服务费开关
     */
    @Json(name = "serviceFeeSwitch")
    var serviceFeeSwitch = 0
    /**
     * 提现设置状态
     */
    @Json(name = "status")
    var status = 0
    /**
     * USDT提现trc20常数
     */
    @Json(name = "trc20ServiceFee")
    var trc20ServiceFee = 0.0
    /**
     * USDT提现trc20手续费
     */
    @Json(name = "trc20ServiceFeeRatio")
    var trc20ServiceFeeRatio = 0.0
    /**
     * usdt最大数量
     */
    @Json(name = "usdtMaxCount")
    var usdtMaxCount = 0
    /**
     * usdt最小数量
     */
    @Json(name = "usdtMinCount")
    var usdtMinCount = 0
    /**
     * 用户收款码列表
     */
    @Json(name = "userReceiptCodeList")
    var userReceiptCodeList: List<Card>? = null
    /**
     * 用户USDT账户信息
     */
    @Json(name = "userUsdtAccountInfoRespVO")
    var userUsdtAccountInfoRespVO: Card? = null
    /**
     * 虚拟币账户列表
     */
    @Json(name = "virtualAccountInfoList")
    var virtualAccountInfoList: List<Card>? = null
    /**
     * 分享拉人条件：≥ 多少人
     */
    @Json(name = "withdrawLimitShareUserCount")
    var withdrawLimitShareUserCount = 0
    /**
     * 提现额度限制开关
     */
    @Json(name = "withdrawLimitSwitch")
    var withdrawLimitSwitch = 0
    /**
     * 真实姓名
     */
    @Json(name = "realName")
    var realName = ""
    /**
     * Description
     */
    @Json(name = "description")
    var description: String? = ""

    /**
     * USDT链类型
     */
    @Json(name = "usdtChainTypes")
    var usdtChainTypes: Array<String>? = arrayOf()

    /**
     * 提示信息
     */
    @Json(name = "message")
    var message: String? = ""

    /**
     * Parcels the whole object through Java serialization instead of writing field by field, so a
     * property added to the class body is carried with no change here, as long as its type is
     * serializable.
     */
    companion object : Parceler<UserWithdrawInfo> {
        override fun UserWithdrawInfo.write(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(this)
        }

        /**
         * Reads back the single value that write stored; a parcel not produced by write, or a null
         * read, fails the non-null cast with an exception.
         */
        override fun create(parcel: Parcel): UserWithdrawInfo =
            parcel.readSerializable() as UserWithdrawInfo
    }

    /**
     * Adds no properties of its own to ApiRequest.Body.
     */
    class Req : ApiRequest.Body()

    /**
     * The single property is named String, the same as its type, and is sent under the
     * receivingUserName key.
     */
    data class ReqisNorma(
            /**
             * 收款用户名
             */
            @Json(name = "receivingUserName") val String: String
    ) : ApiRequest.Body()
}
