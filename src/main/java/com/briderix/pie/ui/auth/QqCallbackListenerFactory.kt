/*
 * Function object that builds a new BaseUiListener on every invoke call.
 */
package com.briderix.pie.ui.auth

/**
 * 生成一个专用于qq登录的回调listener
 */
internal object QqCallbackListenerFactory : () -> BaseUiListener {
    override fun invoke() = BaseUiListener()
}
