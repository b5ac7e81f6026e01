/*
 * flatMap step that turns a WeChat access token into the personal-information request, passing its
 * access_token and openid to service.getPersonalInformation.
 */
package com.briderix.pie.ui.auth

import com.briderix.pie.data.bean.user.WeChatAccessToken
import com.briderix.pie.data.bean.user.WeChatPersonalInformation
import com.briderix.pie.data.http.DataService
import io.reactivex.functions.Function
import io.reactivex.Observable

/**
 * 通过执行微信的oauth认证过程之后 获取到了token
 * 拿到token去获取用户信息
 */
internal class WeChatPersonalInfoMapper(private val service: DataService) :
    Function<WeChatAccessToken, Observable<WeChatPersonalInformation>> {
    override fun apply(wechatAccessToken: WeChatAccessToken): Observable<WeChatPersonalInformation> {
        // The service Observable is returned as is, with no scheduler applied here, so the caller
        // sets the threading.
        return service.getPersonalInformation(
            access_token = wechatAccessToken.access_token,
            open_id = wechatAccessToken.openid
        )
    }
}
