/*
 * A singleton view model that fronts the payment, bank-binding, withdrawal, transfer,
 * red-envelope, contribution and image-upload endpoints of dataService. Most methods turn a
 * request object into an API request with toApiRequest, call dataService, and then either unwrap
 * the ApiResponse into its payload with flatMap and toObservable, or hand the raw ApiResponse back
 * to the caller. Nearly all chains end in observableIoToMain for threading. The two suspend
 * functions call dataService directly and hash secrets with StoreUtils.md5 before sending them.
 * The image upload builds its multipart form lazily inside Observable.defer.
 */
package com.briderix.pie.ui.cash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.briderix.arch.compress.compressImage
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.generateNumber
import com.briderix.arch.rx.observableIoToMain
import com.briderix.domain.enties.Contribute
import com.briderix.domain.enties.SendEnvelope
import com.briderix.domain.toApiRequest
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.PieConfig
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.AllBankName
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.C2CRechargeAndWithdrawConfig
import com.briderix.pie.data.bean.payment.FastAmountList
import com.briderix.pie.data.bean.payment.FastPayments
import com.briderix.pie.data.bean.payment.PaymentTutorial
import com.briderix.pie.data.bean.payment.PushRechargeOrder
import com.briderix.pie.data.bean.payment.TransferRecord
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBankInfoByUserId
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.payment.UserBankInfoUnbindVirtual
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.payment.UserTs
import com.briderix.pie.data.bean.payment.UserVirtualCurrencyInfoList
import com.briderix.pie.data.bean.payment.UserWithdrawInfo
import com.briderix.pie.data.bean.payment.WithdrawRecord
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.bean.user.Card
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import java.util.UUID
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Injection keeps one shared instance, so cardData and textData hold their values across every
 * screen that injects this class.
 */
@Singleton
class CashViewModel @Inject constructor() : AppGlobals() {

  /**
   * Nothing in this class writes cardData or textData; callers own their updates.
   */
  val cardData : MutableLiveData<Card> = MutableLiveData()
  val textData : MutableLiveData<String> = MutableLiveData()

  /**
   * 根据商号获取所有渠道信息
   */
  fun queryAllFastPayments(req: FastPayments.Req): Observable<List<FastPayments>> {
    // flatMap with toObservable replaces each ApiResponse with an Observable of its payload, so
    // subscribers get the List<FastPayments> itself rather than the envelope.
    return dataService.getAllFastPayment(req.toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   *  上传支付回执照片
   */
  fun uploadPaymentImage2(req: FastPayments.Payment.ReqPayment): Observable<ApiResponse<Any>> {
    // Returns the raw ApiResponse without unwrapping, so the caller must check the response status
    // itself.
    return dataService.uploadPaymentImage(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 通过与第三方支付的支付单的ID获取支付单当前的信息
   */
  fun queryPaymentListById(paymentId: Int): Observable<List<FastPayments.Payment>> {
    // The bare paymentId is wrapped in FastPayments.Payment.Req before conversion, so callers
    // never build the request object.
    return dataService.getPaymentListById(FastPayments.Payment.Req(paymentId).toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   * 查询用户在第三方支付的余额
   */
  fun queryUserThirdPaymentBalance(modul: String): Observable<FastPayments.PaymentBalance> {
    // modul is passed through unchanged as the only field of ReqBalance.
    return dataService.getUserThirdPaymentBalance(FastPayments.Payment.ReqBalance(modul).toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   * 查询所有银行前缀
   */
  fun queryAllBankName(req: AllBankName.Req): Observable<List<AllBankName>> {
    return dataService.getAllBankName(req.toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   * 绑定用户银行信息
   */
  fun bindUserBankInfo(req: UserBankInfoBind.Req): Observable<ApiResponse<UserBankInfoBind>> {
    // All bind and unbind methods below follow this shape and return the raw ApiResponse, leaving
    // success checks to the caller.
    return dataService.userBankInfoBind(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 绑定用户支付宝账户信息
   */
  fun bindUserAlipayAccount2(req: UserBankInfoBind.Req): Observable<ApiResponse<UserBankInfoBind>> {
    return dataService.bindUserAlipayAccount(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 绑定用户usdt信息
   */
  fun bindUserUsdtAccount2(req: UserBankInfoBind.ReqUsdt): Observable<ApiResponse<UserBankInfoBind>> {
    return dataService.bindUserUsdtAccount(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 绑定用户虚拟币信息
   */
  fun bindUserVirtualCurrencyAccount2(req: UserBankInfoBind.ReqF): Observable<ApiResponse<UserBankInfoBind>> {
    return dataService.bindUserVirtualCurrencyAccount(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 绑定用户收款码信息
   */
  fun bindUserReceiptCode2(req: UserBankInfoBind.ReqCode): Observable<ApiResponse<UserBankInfoBind>> {
    return dataService.bindUserReceiptCode(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 通过银行卡号匹配银行简称
   */
  fun queryBankNameByPrefix(req: BankNameByPrefix.Req): Observable<ApiResponse<BankNameByPrefix>> {
    return dataService.getBankNameByPrefix(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 删除/解绑用户银行信息
   */
  fun userBankInfoUnbind(req: UserBankInfoUnbind.Req): Observable<ApiResponse<UserBankInfoUnbind>> {
    return dataService.userBankInfoUnbind(req.toApiRequest()).observableIoToMain()
  }

  /**
   *  删除/解绑用户支付宝信息
   */
  fun unbindUserAlipayAccount(req: UserBankInfoUnbind.Req): Observable<ApiResponse<UserBankInfoUnbind>> {
    return dataService.unbindUserAlipayAccount(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 删除/解绑用户虚拟币信息
   */
  fun unBindUserVirtualCurrencyAccount(req: UserBankInfoUnbindVirtual.Req): Observable<ApiResponse<UserBankInfoUnbind>> {
    // Takes the virtual-currency request type but yields the same UserBankInfoUnbind response type
    // as the other unbind calls.
    return dataService.unBindUserVirtualCurrencyAccount(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 删除/解绑用户收款码信息
   */
  fun unbindUserReceiptCode(req: UserBankInfoUnbind.ReqCode): Observable<ApiResponse<UserBankInfoUnbind>> {
    return dataService.unbindUserReceiptCode(req.toApiRequest()).observableIoToMain()
  }

  /**
   *  通过用户的Id查询用户信息
   */
  fun queryAllUserAlipayAccountByUserId(req: UserBankInfoByUserId.Req): Observable<UserBankInfoByUserId> {
    return dataService.getAllUserAlipayAccountByUserId(req.toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   * 推送充值提单到第三方支付平台
   */
  fun pushRechargeOrder(req: PushRechargeOrder.Req): Observable<PushRechargeOrder> {
    return dataService.pushRechargeOrder(req.toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   *  获取用户的银行信息
   */
  fun queryUserBankInfo(): Observable<UserBindBankInfo> {
    // EmptyReq supplies an API request with no business fields for endpoints that take no
    // parameters.
    return dataService.getUserBankInfo(EmptyReq().toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   * 获取用户提现信息
   */
  fun queryUserWithdrawInfo(req: UserWithdrawInfo.Req): Observable<UserWithdrawInfo> {
    return dataService.getUserWithdrawInfo(req.toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /**
   * 未绑定的币种查询
   */
  fun queryUnbindVirtualCurrencyInfoList(): Observable<List<UserVirtualCurrencyInfoList>> {
    // Because onErrorResumeNext follows toObservable, both a failed call and a failed unwrap only
    // complete the stream, so onError is never reached and subscribers must treat completion
    // without items as a failure.
    return dataService.queryUserUnbindVirtualCurrencyInfoList(EmptyReq().toApiRequest())
      .flatMap { toObservable(it) }
      .onErrorResumeNext(Observable.empty())  //出错时不发出数据
      .observableIoToMain()
  }

  /**
   * 获取用户的内转所需信息
   */
  fun getUserTransferInfo(req: UserWithdrawInfo.Req): Observable<ApiResponse<UserTs>> {
    return dataService.getUserTransferInfo(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 添加内转记录
   */
  fun addTransferRecord2(req: TransferRecord.Req): Observable<ApiResponse<Any>> {
    return dataService.addTransferRecord(req.toApiRequest()).observableIoToMain()
  }

  /** 通过渠道Id查询教程信息  */
  fun queryPaymentTutorialById(paymentId: Int): Observable<PaymentTutorial> {
    return dataService.getPaymentTutorialById(PaymentTutorial.Req(paymentId).toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /** 加载配置文件  */
  fun queryPieConfig(): Observable<PieConfig> {
    // Unlike its neighbours, this chain has no observableIoToMain, so the caller must choose the
    // schedulers for both subscription and delivery.
    return dataService.pieConfig(HomeApi.Req().toApiRequest()).flatMap { toObservable(it) }
  }

  /**
   *  推送提现记录信息
   */
  fun pushWithdrawRecord(req: WithdrawRecord.Req): Observable<ApiResponse<WithdrawRecord>> {
    return dataService.pushWithdrawRecord(req.toApiRequest()).observableIoToMain()
  }

  /**
   * 获取充值和提现配置
   */
  fun queryRechargeAndWithdrawConfig(): Observable<ApiResponse<C2CRechargeAndWithdrawConfig>> {
    // Returns the raw config response, so the caller decides what to do with a failed status.
    return dataService.getRechargeAndWithdrawConfig(EmptyReq().toApiRequest())
      .observableIoToMain()
  }

  /** 推送充值提单获取信息 */
  fun getVcTargetAddressInfo(req: PushRechargeOrder.Req): Observable<ApiResponse<PushRechargeOrder>> {
    return dataService.getVcTargetAddressInfo(req.toApiRequest()).observableIoToMain()
  }

  /**用户发红包*/
  suspend fun sendEnvelope(money: Double, pay: String, numbers: String, number: Int, words: String): SendEnvelope {
    // Builds the request with the money amount, a fixed 1, the MD5 of pay, numbers, a value from
    // generateNumber(), the MD5 of a random UUID, words and number in that order. The UUID hash
    // differs on each call, and the pay text is never sent in plain form. Being suspend, this runs
    // on the caller's coroutine dispatcher.
    return dataService.sendEnvelope(SendEnvelope.Req(money, 1,StoreUtils.md5(pay),numbers,generateNumber(),StoreUtils.md5(UUID.randomUUID().toString()),words,number).toApiRequest())
  }

  /**添加贡献值*/
  suspend fun addContribute2(amount: Double, verifyPwd: String,gameId: Long): Contribute {
    // userId is read from globe.user at call time, so a user must already be stored in globe, and
    // verifyPwd is sent only as its MD5.
    return dataService.addContribute(Contribute.Req(amount =amount ,verifyPwd =StoreUtils.md5(verifyPwd),userId =globe.user.userId, gameId = gameId) .toApiRequest())
  }

  /** 一键回收所有游戏余额 */
  fun recycleAllGameBalance2(req: TGame.Req2): Observable<ApiResponse<TGame>> {
    // The request is converted from TGame.Req2, and the raw response is returned so the caller
    // inspects the result.
    return dataService.recycleAllGameBalance(req.toApiRequest()).observableIoToMain()
  }

  /**查询快捷金额列表*/
  fun queryFastAmountList2(page: Int, pageSize: Int):
    Observable<MutableList<FastAmountList.Data>> {
    // page and pageSize go into FastAmountList.Req unchanged, and the unwrapped payload arrives as
    // a MutableList of entries.
    return dataService.queryFastAmountList(FastAmountList.Req(page, pageSize).toApiRequest())
      .flatMap { toObservable(it) }
      .observableIoToMain()
  }

  /*
  * 上传用户图片
  * */
  fun uploadUserImages(image: String,value:String): Observable<ApiResponse<ImImageList>> {
    // The Callable holds all body-building work so that Observable.defer can run it once per
    // subscription.
    val upload = object : Callable<Observable<ApiResponse<ImImageList>>> {
      override fun call(): Observable<ApiResponse<ImImageList>> {
        // The form always carries uploadTypeName set to value, the current globe.token, a fixed
        // platformId and clientType. The token is read when the Callable runs, so a resubscription
        // picks up a refreshed token.
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
          .addFormDataPart(
            "uploadTypeName",value)
          .addFormDataPart("token",globe.token)
          .addFormDataPart("platformId",13L.toString())
          .addFormDataPart("clientType","1")
          .apply {
            // An empty image string skips the file part, so the request holds only the four text
            // fields. Any other value is treated as a file path, compressed with compressImage
            // using the application context, and attached as image/png under imageFileList, with
            // the path string as its filename.
            if (image != "") addFormDataPart(
              "imageFileList", image,
              RequestBody.create(
               MediaType.parse("image/png"), compressImage(image, Utils.getApp()))
            )
          }
          .build()
        // The form is passed to dataService as a single multipart body, and the Observable it
        // returns becomes the deferred source.
        return dataService.batchUploadUserImage(
          multipartBody)
      }
    }
    // defer postpones image compression and body building until subscription instead of doing them
    // when uploadUserImages is called. Each new subscription compresses the image again.
    return Observable
      .defer(upload)
      .observableIoToMain()
  }
}
