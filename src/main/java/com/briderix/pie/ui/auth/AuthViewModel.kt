/*
 * Account operations (register, login, trial, logout, VIP data and verification checks), each
 * returned as an Observable passed through observableIoToMain. Login and trial go through Store
 * repositories that emit Source values. On success they fetch the full user, and errors are turned
 * into error Sources so subscribers are not sent onError. After login the full user is written to
 * globe and announced. The remaining methods send their request through dataService and hand back
 * the raw ApiResponse. The public vars hold form state for callers.
 */
package com.briderix.pie.ui.auth

import com.jeremyliao.liveeventbus.LiveEventBus
import com.briderix.arch.data.Source
import com.briderix.arch.data.Store
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.RxBus
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.AppGlobals
import com.briderix.pie.data.bean.user.CheckIsRegistered
import com.briderix.pie.data.bean.user.ImageVerifyCode
import com.briderix.pie.data.bean.user.ShareRegister
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.bean.userVip.LevelList
import com.briderix.pie.data.bean.userVip.VipUpgradeInfo
import com.briderix.pie.data.http.ApiRequest
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.OkRepo
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.ui.common.isLoggedIn
import com.briderix.pie.ui.common.toErrorSource
import com.briderix.pie.ui.common.toObservable
import io.reactivex.Observable
import javax.inject.Inject

class AuthViewModel @Inject constructor() : AppGlobals() {
    var isEnabledVerifyCode = 0
    var rmloginPassword = false
    var loginName = ""
    var loginPassword = ""
    var imageVerifyCodeKey=""

    private val loginRepo: Store<User.LoginReq, User> by lazy { OkRepo.login() }
    private val trialRepo: Store<User.TrialReq, User> by lazy { OkRepo.trial() }
    private val userRepo: Store<User.Req, User> by lazy { OkRepo.user() }


    fun register(req: User.RegisterReq): Observable<Any> {
        // Both password fields are hashed the same way, so equal inputs still give equal values
        // for the server to compare. The caller's req object is changed in place.
        req.password = StoreUtils.md5(req.password)
        req.confirmPassword = StoreUtils.md5(req.confirmPassword)
        // The registration records the base URL of the retrofit instance in use.
        req.registerWebsite = retrofit.baseUrl().url().toString()
        return dataService.register(req.toApiRequest())
            .flatMap { it.toObservable() }
            .observableIoToMain()
    }

    fun login(
        username: String,
        password: String,
        mobileAreaCode: String,
        smsVerifyCode: String,
        imageVerifyCode: String,
        imageVerifyCodeKey: String,
        secondSmsVerifyCode: String,
        anJiPlusCaptchaBlockPuzzleVerification: String,
        anJiPlusCaptchaClickWordVerification: String,
        anJiPlusCaptchaVerification: String,
        tencentCloudCaptchaRandStr: String,
        tencentCloudCaptchaTicket: String
    ): Observable<Source<User>> {
        // Only the password is hashed here. startWith puts inProgress first, so a subscriber sees
        // inProgress and then one success or error Source.
        return loginRepo.fetch(User.LoginReq(username, StoreUtils.md5(password), mobileAreaCode, smsVerifyCode, imageVerifyCode, imageVerifyCodeKey, secondSmsVerifyCode, anJiPlusCaptchaBlockPuzzleVerification, anJiPlusCaptchaClickWordVerification, anJiPlusCaptchaVerification, tencentCloudCaptchaRandStr, tencentCloudCaptchaTicket))
            .flatMap(
                {
                    // On failure the Source's error is thrown, and onErrorReturn turns it back
                    // into an error Source. A failure inside fetchUserCopy reaches the same
                    // handler.
                    if (it.isSuccess()) {
                        LiveEventBus.get<Any>("key_EVENT_USER_LOGIN").post("")
                        return@flatMap fetchUserCopy(it.data)
                    } else throw it.error!!
                }
            )
            .onErrorReturn(Throwable::toErrorSource)
            .observableIoToMain()
            .startWith(Source.inProgress())
    }

    //获取图片验证码
    fun getImageVerifyCode(): Observable<ApiResponse<ImageVerifyCode>> {
        return dataService.getImageVerifyCode(ApiRequest.Body().toApiRequest()).observableIoToMain()
    }

    //get the user again
    private fun fetchUserCopy(miniUser: User?): Observable<Source<User>> {
        // A failed fetch becomes an error Source, not a stream error, so the map and doOnNext
        // below still run for it.
        return userRepo.fetch(User.Req())
            .onErrorReturn(Throwable::toErrorSource)
            .map {
                // Copies three values from the login response onto the freshly fetched user. If
                // miniUser is null, all three are set to null.
                it.data?.isFirstLogin = miniUser?.isFirstLogin
                it.data?.registerGiveAmount = miniUser?.registerGiveAmount
                it.data?.remindChangingLoginPassword =
                    miniUser?.remindChangingLoginPassword
                it
            }
            .doOnNext {
                // Only a successful fetch updates globe, posts 107 on RxBus and calls
                // onUserUpdated. Otherwise the error is rethrown for the caller's error handling.
                if (it.isSuccess()) {
                    it.data?.apply {
                        globe.setValue(this)
                        RxBus.post(107)
                        AppGlobals.onUserUpdated()
                    }
                } else throw it.error!!
            }
            .observableIoToMain()
    }

    private fun fetchUser(): Observable<Source<User>> {
        // With no token this emits an empty User as success and makes no request.
        if (globe.token.isEmpty()) return Observable.just(Source.success(User()))
        return userRepo.fetch(User.Req())
            .onErrorReturn(Throwable::toErrorSource)
            .observableIoToMain()
    }

    fun trial(sourceType: String, registerWebName: String): Observable<Source<User>> {
        // On trial success the user is refetched via fetchUser, which, unlike fetchUserCopy,
        // leaves globe and the event buses untouched.
        return trialRepo.fetch(User.TrialReq(sourceType, registerWebName))
            .flatMap { if (it.isSuccess()) fetchUser() else throw it.error!! }
            .onErrorReturn(Throwable::toErrorSource)
            .observableIoToMain()
            .startWith(Source.inProgress())
    }

    fun logout(): Observable<Any> = when {
        // When not logged in, the stream completes without emitting.
        !isLoggedIn() -> Observable.empty()
        else ->
            dataService.logout(ApiRequest.Body().toApiRequest()).flatMap {
                it.toObservable()
            }
                .doOnNext {
                    // globe.onLogout runs on both server success and failure. The error is then
                    // swallowed into an empty stream, so local logout always happens and callers
                    // never see an error.
                    globe.onLogout()
                }
                .doOnError {
                    globe.onLogout()
                }
                .onErrorResumeNext(Observable.empty())
                .observableIoToMain()
    }

    /**
     * Plain pass-through: the request body is wrapped with toApiRequest and the ApiResponse is
     * returned unchecked, as in the other dataService methods below.
     */
    fun getVipUpgradeInfo(req: VipUpgradeInfo.Req): Observable<ApiResponse<VipUpgradeInfo>> {
        return dataService.getVipUpgradeInfo(req.toApiRequest()).observableIoToMain()
    }

    fun getVipList(req: LevelList.Req): Observable<ApiResponse<List<LevelList>>> {
        return dataService.getLevelList(req.toApiRequest()).observableIoToMain()
    }

    //注册验证
    fun checkIsRegistered(req: CheckIsRegistered.Req): Observable<ApiResponse<CheckIsRegistered>> {
        return dataService.checkIsRegistered(req.toApiRequest()).observableIoToMain()
    }

    //分享注册
    fun shareRegistered(req: ShareRegister.Req): Observable<ApiResponse<ShareRegister>> {
        return dataService.shareRegister(req.toApiRequest()).observableIoToMain()
    }
}
