/*
 * Handles the QQ login response by closing the dialog first, whatever the outcome. A success
 * status does nothing more here. Failure code 2007 opens InvitationCodeActivity with a new
 * ThirdLoginModel, and any other failure shows the server message.
 */
package com.briderix.pie.ui.auth

import android.content.Intent
import com.briderix.arch.common.toast.showDefault
import com.briderix.pie.base.BaseActivity
import com.briderix.pie.data.bean.user.User
import com.briderix.pie.data.http.ApiResponse
import com.briderix.pie.utils.tools.LoadingDialog
import io.reactivex.functions.Consumer

/**
 * 消费关于qq登录的实体
 * 没有完成信息输入的跳转去完善信息
 * 其他失败弹出msg
 */
internal class QqLoginResultConsumer(
    private val dialog: LoadingDialog,
    private val activity: BaseActivity,
    private val thirdLoginModel: ThirdLoginModel
) : Consumer<ApiResponse<User>> {

    override fun accept(it: ApiResponse<User>) {
        dialog.dismiss()
        if (!it.status()) {
            if (it.code() == 2007) {
                // The new model has first argument 2, blank strings elsewhere, and only the QQ
                // access token and QQ app id copied over; either !! throws if the incoming model
                // lacks that value.
                activity.startActivity(
                    Intent(
                        activity, InvitationCodeActivity::class.java
                    ).putExtra(
                        "thirdLogin", ThirdLoginModel(
                            2, "", "", "", "", "", "",
                            thirdLoginModel.qqAccessToken!!, thirdLoginModel.appIdQq!!
                        )
                    )
                )
            } else {
                showDefault(it.message())
            }
        }
    }
}
