/*
 * Completes WeChat login in two steps: it stores the token from the first response and, on
 * success, fetches the full user with service.user through observableIoToMain. A successful fetch
 * gets the first-login flag and gift amount copied from the first response. That user is then
 * stored in globe, subscribed via MQTT and passed to LoginFragment.onLogin before the activity
 * finishes. Every failure path, including an error in the nested request, dismisses the dialog.
 */
package com.briderix.pie.ui.auth

import com.briderix.arch.common.toast.showDefault
import com.briderix.arch.rx.observableIoToMain
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.http.DataService
import com.briderix.pie.data.http.toApiRequest
import com.briderix.pie.data.mqtt.MqttService
import com.briderix.pie.utils.tools.LoadingDialog
import io.reactivex.functions.Consumer

/**
 * 微信登录后获取用户信息并完成登录
 */
internal class WeChatLoginConsumer(
    private val service: DataService,
    private val activity: BaseActivity,
    private val dialog: LoadingDialog
) : Consumer<ApiResponse<User>> {
    override fun accept(wechatLoginResponse: ApiResponse<User>) {
        // The token is written even when status() is false; header!! throws if the response has no
        // header.
        globe.token = wechatLoginResponse.header!!.token
        when {
            wechatLoginResponse.status() -> {
                // The error lambda only dismisses the dialog, with no toast or report.
                service.user(User.Req().toApiRequest()).observableIoToMain().subscribe({ response ->
                        when {
                            response.status() -> {
                                // Copied before globe.value is set, so the stored user carries the
                                // flags taken from the first response.
                                response.data()?.isFirstLogin = wechatLoginResponse.data()?.isFirstLogin
                                response.data()?.registerGiveAmount =
                                    wechatLoginResponse.data()?.registerGiveAmount
                                // data()!! throws inside onNext if a success response has no
                                // payload; RxJava then routes that exception to the error lambda,
                                // which closes the dialog.
                                globe.value = response.data()!!
                                //订阅mqtt消息
                                MqttService.subscribeSingleChart(response.data()!!.userId)
                                globe.wlUserId = response.data()!!.userId
                                LoginFragment.onLogin(activity, response.data()!!)
                                dialog.dismiss()
                                activity.finish()
                            }else -> {
                                showDefault(response.message())
                                dialog.dismiss()
                            }
                        }
                    }, { dialog.dismiss() })
                    //微信登录流程结束

            }
            //初步微信登录信息认证失败
            else -> {
                // A failed first response never starts the user request; the message is shown and
                // the dialog closed.
                showDefault(wechatLoginResponse.message())
                dialog.dismiss()
            }
        }
    }
}
