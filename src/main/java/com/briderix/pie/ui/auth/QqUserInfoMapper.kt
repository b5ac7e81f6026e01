/*
 * flatMap step after the QQ login call that stores the login token and then refetches the user
 * with service.user through observableIoToMain. It copies the login-only first-login flag and gift
 * amount onto the refetched data.
 */
package com.briderix.pie.ui.auth

import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.utils.tools.LoadingDialog
import io.reactivex.functions.Function
import io.reactivex.Observable

/**
 * 保存token后重新获取user实体
 * 并补上首次登录标记和注册赠送金额
 */
internal class QqUserInfoMapper(private val service: DataService, private val dialog: LoadingDialog) :
    Function<ApiResponse<User>,
            Observable<ApiResponse<User>>> {
    override fun apply(qqLoginResponse: ApiResponse<User>): Observable<ApiResponse<User>> {
        // Set before the user request is built; header!! throws if the login response carries no
        // header.
        globe.token = qqLoginResponse.header!!.token
        // doOnNext passes every response downstream, failures included, so a failed refetch both
        // toasts here and still reaches the next consumer, which must check status again.
        return service.user(User.Req().toApiRequest()).observableIoToMain().doOnNext { response ->
                when {
                    response.status() -> {
                        // Each ?. skips the copy when the refetched data is null, and writes null
                        // when the login response has no data.
                        response.data()?.isFirstLogin = qqLoginResponse.data()?.isFirstLogin
                        response.data()?.registerGiveAmount = qqLoginResponse.data()?.registerGiveAmount
                    }
                    else -> {
                        showDefault(response.message())
                        dialog.dismiss()
                    }
                }
            }
    }
}
