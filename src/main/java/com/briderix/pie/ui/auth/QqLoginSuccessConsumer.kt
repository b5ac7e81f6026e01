/*
 * On a success status, subscribes MQTT for the user, stores the user id and user in globe, runs
 * LoginFragment.onLogin, and then closes the dialog and finishes the activity. Any other status
 * shows the server message and closes the dialog.
 */
package com.briderix.pie.ui.auth

import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.base.globe
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.data.mqtt.MqttService
import com.briderix.pie.utils.tools.LoadingDialog
import io.reactivex.functions.Consumer

/**
 * 消费qq登录后获取到的user实体
 * 成功则保存用户 订阅mqtt 完成登录
 * 失败弹出msg
 */
internal class QqLoginSuccessConsumer(
    private val activity: BaseActivity,
    private val dialog: LoadingDialog
) : Consumer<ApiResponse<User>> {
    override fun accept(it: ApiResponse<User>) {
        when {
            it.status() -> {
                // Each data()!! throws if a success response has no payload, before any globe
                // field is written.
                MqttService.subscribeSingleChart(it.data()!!.userId)
                globe.wlUserId = it.data()!!.userId
                globe.value = it.data()!!
                LoginFragment.onLogin(activity, it.data()!!)
                dialog.dismiss()
                // Finishing comes after onLogin and the dialog dismissal, so both run while the
                // activity is still alive.
                activity.finish()
            }



            else -> {
                showDefault(it.message())
                dialog.dismiss()
            }
        }
    }
}
