/*
 * Exposes account-security operations to the UI: login password, payment password, bank card
 * unbinding, device lock, configuration lookup and password checks. Each method builds a request
 * bean, hashes password fields with StoreUtils.md5 where it does, converts the bean with
 * toApiRequest and calls MyApp.appComponent.dataService(). The ViewModel holds no fields and
 * subscribes to nothing, so the caller must subscribe and dispose. These calls go through the app
 * component's data service, not the one that SecurityDataRepository inherits.
 */
package com.briderix.pie.ui.user.securitycenter.model

import androidx.lifecycle.ViewModel
import com.briderix.arch.data.StoreUtils
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.MyApp
import com.briderix.pie.data.bean.HomeApi
import com.briderix.pie.data.bean.hb.EmptyReq
import com.briderix.pie.data.bean.payment.UserBankInfoUnbind
import com.briderix.pie.data.bean.securitycenter.AddPayPassWord
import com.briderix.pie.data.bean.securitycenter.EditPassword
import com.briderix.pie.data.bean.securitycenter.EditPayPassWord
import com.briderix.pie.data.bean.securitycenter.UserDeviceLock
import com.briderix.pie.data.bean.securitycenter.VerifyPassword
import com.briderix.pie.data.bean.securitycenter.VerifyPayPassword
import com.briderix.pie.data.bean.user.QueryConfigInfo
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.toApiRequest
import io.reactivex.Observable

class SecuritySettingsViewModel:ViewModel(){
    /**
     * The hashed new password is passed as both of the first two arguments, and the hashed old
     * password as the third.
     */
    fun editPassword2(oldPassword: String,
                      newPassword: String):Observable<ApiResponse<EditPassword>>{
        return EditPassword.Req(StoreUtils.md5(newPassword), StoreUtils.md5(newPassword),StoreUtils.md5(oldPassword))
                .toApiRequest()
                .run { MyApp.appComponent.dataService().editPassword(this).observableIoToMain() }
    }

    /**
     * Sends an empty request; the response body type is left as Any, so callers get no typed
     * payload.
     */
    fun skipEditPassword():Observable<ApiResponse<Any>>{
        return EmptyReq()
                .toApiRequest()
                .run { MyApp.appComponent.dataService().skipEditPassword(this).observableIoToMain() }
    }

    /**
     * Builds the same Req as editPassword2 but without the old password, leaving that field at its
     * default.
     */
    fun editPasswordWithoutOldPassword2(newPassword: String):Observable<ApiResponse<EditPassword>>{
        return EditPassword.Req(StoreUtils.md5(newPassword),StoreUtils.md5(newPassword))
                .toApiRequest()
                .run { MyApp.appComponent.dataService().editPasswordWithoutOldPassword(this).observableIoToMain() }
    }

    /**
     * The new payment password is hashed and passed twice, then the hashed old one. The SMS code
     * is passed by name and sent as given, without hashing.
     */
    fun editPayPassword2(oldPayPassword: String, newPayPassword: String,
                         smsVerifyCode: String):Observable<ApiResponse<EditPayPassWord>>{
        return EditPayPassWord.Req(StoreUtils.md5(newPayPassword),StoreUtils.md5(newPayPassword),StoreUtils.md5(oldPayPassword),smsVerifyCode = smsVerifyCode)
                .toApiRequest()
                .run { MyApp.appComponent.dataService().editPayPassword(this).observableIoToMain() }
    }

    fun verifyPayPassword3(payPassWords: String):Observable<ApiResponse<VerifyPayPassword>>{
        return VerifyPayPassword.Req(StoreUtils.md5(payPassWords))
                .toApiRequest()
                .run { MyApp.appComponent.dataService().verifyPayPassword(this).observableIoToMain() }
    }

    /**
     * Both bankId and payPassword are passed to the Req as given; unlike the other password fields
     * in this class, payPassword is not run through StoreUtils.md5 here.
     */
    fun userBankInfoUnbind2(bankId:Int, payPassword: String):Observable<ApiResponse<UserBankInfoUnbind>>{
        return UserBankInfoUnbind.Req(bankId,payPassword)
                .toApiRequest()
                .run { MyApp.appComponent.dataService().userBankInfoUnbind(this).observableIoToMain() }
    }

    /**
     * Here the hashed confirmPayPassword goes first and the hashed payPassword second, the
     * opposite of the argument order used by SecurityDataRepository.addPayPassWord3.
     */
    fun addPayPassWord2(confirmPayPassword: String, payPassword: String):Observable<ApiResponse<AddPayPassWord>>{
        return AddPayPassWord.Req(StoreUtils.md5(confirmPayPassword),StoreUtils.md5(payPassword))
                .toApiRequest()
                .run { MyApp.appComponent.dataService().addPayPassWord(this).observableIoToMain() }
    }

    /**
     * Builds the same request as SecurityDataRepository.closeUserDeviceLock2, but sends it through
     * MyApp.appComponent.dataService().
     */
    fun closeUserDeviceLock2(payPassword: String):Observable<ApiResponse<UserDeviceLock>>{
        return UserDeviceLock.Req(payPassword= StoreUtils.md5(payPassword))
                .toApiRequest()
                .run { MyApp.appComponent.dataService().closeUserDeviceLock(this).observableIoToMain() }
    }

    fun openUserDeviceLock2(payPassword: String):Observable<ApiResponse<UserDeviceLock>>{
        return UserDeviceLock.Req(payPassword= StoreUtils.md5(payPassword))
                .toApiRequest()
                .run { MyApp.appComponent.dataService().openUserDeviceLock(this).observableIoToMain() }
    }

    /**
     * Sends a HomeApi.Req built with no arguments, so all of its fields keep their defaults.
     */
    fun queryConfigInfo2():Observable<ApiResponse<QueryConfigInfo>>{
        return HomeApi.Req()
                .toApiRequest()
                .run {
                    MyApp.appComponent.dataService().queryConfigInfo(this).observableIoToMain()
                }
    }

    /**
     * The user name is sent as given and only the password is hashed.
     */
    fun verifyPassword2(userName:String, passWord:String):Observable<ApiResponse<VerifyPassword>>{
        return VerifyPassword.Req(userName,StoreUtils.md5(passWord))
                .toApiRequest()
                .run {
                    MyApp.appComponent.dataService().verifyPassword(this).observableIoToMain()
                }
    }
}
