/*
 * Handles the WeChat login response by dismissing the dialog first. A success status does nothing
 * more here. Failure code 2007 opens InvitationCodeActivity with a new ThirdLoginModel, and any
 * other failure shows the server message.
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
 * 消费微信登录的返回结果
 * 判断是否完成信息收集
 */
internal class WeChatLoginResultConsumer(
    private val dialog: LoadingDialog,
    private val activity: BaseActivity,
    private val thirdLoginModel: ThirdLoginModel
) : Consumer<ApiResponse<User>> {
    override fun accept(it: ApiResponse<User>) {
        dialog.dismiss()
        if (!it.status()) {
            if (it.code() == 2007) {
                // The extra has first argument 1, the WeChat avatar URL, nickname, openid, app id
                // and union id copied over, and blank strings in the QQ fields; each !! throws if
                // the incoming model lacks that value.
                activity.startActivity(
                    Intent(
                        activity, InvitationCodeActivity::class.java
                    ).putExtra(
                        "thirdLogin", ThirdLoginModel(
                            1, "",
                            thirdLoginModel.wetChatHeadimgurl!!,
                            thirdLoginModel.wetChatNickname!!,
                            thirdLoginModel.wetChatOpenid!!,
                            thirdLoginModel.appIdWechat!!,
                            thirdLoginModel.wechatUnionId!!, "", ""
                        )
                    )
                )
            } else {
                showDefault(it.message())
            }
        }
    }
}
