/*
 * Wraps the app's remote data service for the security-center screens: payment password, device
 * lock, feedback and complaints, FAQ, bank card, game balance and image upload. Each method builds
 * a request bean, turns it into an API request with toApiRequest, calls the matching dataService
 * endpoint and returns the Observable after observableIoToMain. The only shared state read here is
 * dataService and globe.token, both taken from the AppGlobals superclass. Nothing is subscribed
 * inside, so no request is sent until the caller subscribes.
 */
package com.briderix.pie.ui.user.securitycenter.model

import com.blankj.utilcode.util.Utils
import com.briderix.arch.compress.Compressor
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.CtcAppealInfo
import com.briderix.pie.data.bean.faq.Faq
import com.briderix.pie.data.bean.faq.Feedback
import com.briderix.pie.data.bean.faq.GetFaqInfos
import com.briderix.pie.data.bean.faq.ImImageList
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.BankNameByPrefix
import com.briderix.pie.data.bean.payment.UserBankInfoBind
import com.briderix.pie.data.bean.payment.UserBindBankInfo
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock
import com.briderix.pie.data.bean.third.TGame
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Has an injectable no-argument constructor; dataService and globe are not declared here and come
 * from AppGlobals, so every method depends on that base being ready.
 */
class SecurityDataRepository @Inject constructor():AppGlobals(){
    /**
     * Both passwords are hashed with StoreUtils.md5 before they leave the device; the Req receives
     * the hashed payPassword first and the hashed confirmPayPassword second, the reverse of this
     * method's parameter order.
     */
    fun addPayPassWord3(confirmPayPassword: String, payPassword: String):Observable<ApiResponse<AddPayPassWord>>{
        return AddPayPassWord.Req(StoreUtils.md5(payPassword),StoreUtils.md5(confirmPayPassword))
                .toApiRequest()
                .run { dataService.addPayPassWord(this).observableIoToMain() }
    }

    /**
     * Only payPassword is set, by name, so every other UserDeviceLock.Req field keeps its default;
     * openUserDeviceLock2 builds the identical request and differs only in the endpoint it calls.
     */
    fun closeUserDeviceLock2(payPassword: String):Observable<ApiResponse<UserDeviceLock>>{
        return UserDeviceLock.Req(payPassword= StoreUtils.md5(payPassword))
                .toApiRequest()
                .run { dataService.closeUserDeviceLock(this).observableIoToMain() }
    }

    fun openUserDeviceLock2(payPassword: String):Observable<ApiResponse<UserDeviceLock>>{
        return UserDeviceLock.Req(payPassword= StoreUtils.md5(payPassword))
                .toApiRequest()
                .run { dataService.openUserDeviceLock(this).observableIoToMain() }
    }

    /**
     * Returns time unless it equals the empty string; for ("", "x") the result is "x", and for
     * ("", "") it is "" from time2.
     */
    fun firstNonEmpty(time:String, time2:String):String{
        return if(time==""){
            time2
        }else
            time
    }

    /**
     * Maps a fixed set of complaint titles to numeric type codes by exact string match; any title
     * not listed, including an empty or differently spelled one, yields 0.
     */
    fun complaintTypeCode(title:String):Int{
        return when(title){
            "\u5176\u4ed6"-> 16
            "\u5361\u987f"-> 12
            "\u6b7b\u673a"-> 13
            "\u95ea\u9000"-> 11
            "\u9ed1\u5c4f"-> 14
            "\u4e0b\u6ce8\u6295\u8bc9"-> 22
            "\u5145\u503c\u6295\u8bc9"-> 23
            "\u5176\u5b83\u6295\u8bc9"-> 25
            "\u5ba2\u6237\u6295\u8bc9"-> 21
            "\u63d0\u73b0\u6295\u8bc9"-> 24
            "\u754c\u9762\u9519\u4f4d"-> 15
            else->0
        }
    }

    fun addUserFeedback2(req: Feedback.Req):Observable<ApiResponse<Feedback>>{
        return req.toApiRequest().run { dataService.addUserFeedback(this).observableIoToMain() }
    }

    /**
     * Takes the same Feedback.Req as addUserFeedback2; only the endpoint differs.
     */
    fun addUserComplaintFeedback(req: Feedback.Req):Observable<ApiResponse<Feedback>>{
        return req.toApiRequest().run { dataService.addUserComplaintFeedback(this).observableIoToMain() }
    }

    fun handleFaq(req: Faq.Req3):Observable<ApiResponse<Faq>>{
        return req.toApiRequest().run { dataService.handleFaq(this).observableIoToMain() }
    }

    fun getFaq(req: Faq.Req2):Observable<ApiResponse<Faq>>{
        return req.toApiRequest().run { dataService.getFaq(this).observableIoToMain() }
    }

    /**
     * Unlike the plain calls, each response goes through toObservable inside flatMap before the
     * thread switch, so the subscriber receives a List<Faq> rather than the ApiResponse wrapper.
     */
    fun queryAllFaqByType2(req: Faq.Req2):Observable<List<Faq>>{
        return req.toApiRequest().run {
            dataService.queryAllFaqByType(this).flatMap { it.toObservable() }
            .observableIoToMain()
        }
    }

    fun getFaqInfos(req: GetFaqInfos.Req):Observable<ApiResponse<GetFaqInfos>>{
        return req.toApiRequest().run {
            dataService.getFaqInfos(this).observableIoToMain()
        }
    }

    /**
     * Sends an empty request body. Any error from the call or from toObservable is replaced by an
     * empty Observable, so the subscriber gets completion with no item and never onError; callers
     * must treat "no bank info" and "request failed" alike.
     */
    fun getUserBankInfo2():Observable<UserBindBankInfo>{
        return EmptyReq().toApiRequest().run {
            dataService.getUserBankInfo(this)
                    .flatMap { it.toObservable() }
                    .onErrorResumeNext(Observable.empty())
                    .observableIoToMain()
        }
    }

    fun userBankInfoBind(req: UserBankInfoBind.Req):Observable<ApiResponse<UserBankInfoBind>>{
        return req.toApiRequest().run {
            dataService.userBankInfoBind(this)
                    .observableIoToMain()
        }
    }

    fun getBankNameByPrefix(req: BankNameByPrefix.Req):Observable<ApiResponse<BankNameByPrefix>>{
        return req.toApiRequest().run {
            dataService.getBankNameByPrefix(this)
                    .observableIoToMain()
        }
    }

    /**
     * Same unwrapping as queryAllFaqByType2: the subscriber gets the List<TGame> produced by
     * toObservable, not the ApiResponse.
     */
    fun getAllGameNameAndCode2(req: TGame.Req2):Observable<List<TGame>>{
        return req.toApiRequest().run {
            dataService.getAllGameNameAndCode(this).flatMap { it.toObservable() }.observableIoToMain()
        }
    }

    fun recycleAllGameBalance(req: TGame.Req2):Observable<ApiResponse<TGame>>{
        return req.toApiRequest().run {
            dataService.recycleAllGameBalance(this)
                    .observableIoToMain()
        }
    }

    fun getGameBalance(req: TGame.Req):Observable<ApiResponse<TGame>>{
        return req.toApiRequest().run {
            dataService.getGameBalance(this)
                    .observableIoToMain()
        }
    }

    fun ctcAppeal(req: CtcAppealInfo.Req):Observable<ApiResponse<CtcAppealInfo>>{
        return req.toApiRequest().run {
            dataService.ctcAppeal(this)
                    .observableIoToMain()
        }
    }

    /**
     * Builds one multipart form with fixed upload fields and one imageFileList part per non-empty
     * path. For ["a.png", "", "b.png"], two file parts are sent in a single batch call.
     */
    fun uploadImages(images: Array<String>):Observable<ApiResponse<ImImageList>>{
        return Observable
                .defer {
                    // Built inside defer, so globe.token is read and the files are compressed only
                    // when the Observable is subscribed, and again on each new subscription.
                    val filerBuilder = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("uploadTypeName", "feedback")
                            .addFormDataPart("token", globe.token)
                            .addFormDataPart("platformId", 13L.toString())
                            .addFormDataPart("clientType", "1")
                    // empty paths are skipped
                    images.forEach { item ->
                        if (item != "") {
                            // Each path is compressed with the application context and sent as
                            // image/png, whatever the source format, and its path string is used
                            // as the part's filename.
                            filerBuilder.addFormDataPart("imageFileList", item, RequestBody.create(MediaType.parse("image/png"), Compressor.compress(item, Utils.getApp()))
                            )
                        }
                    }
                    // The deferred Observable is this single upload call, so the caller receives
                    // one ApiResponse for the whole batch.
                    dataService.batchUploadUserImage(filerBuilder.build())
                }
                .observableIoToMain()
    }
}
