/*
 * Carries everything a WeChat or QQ login needs between screens. It is Serializable so that
 * InvitationCodeActivity can read it from an intent extra. Every field is fixed at construction
 * except inviteCode, which that activity overwrites with the user's entry before starting the
 * login.
 */
package com.briderix.pie.ui.auth;

import java.io.Serializable;

public class ThirdLoginModel implements Serializable {

    //登录类型 1 微信登录 2 qq登录
    private final int thirdLoginType;
    //邀请码
    private String inviteCode;
    //微信用户头像
    private final String wetChatHeadimgurl;
    //微信用户名
    private final String wetChatNickname;
    //微信用户id
    private final String wetChatOpenid;
    //微信应用id
    private final String appIdWechat;
    //微信用户全局id
    private final String wechatUnionId;
    //qq用户token
    private final String qqAccessToken;
    //qq应用id
    private final String appIdQq;

    /**
     * Eight of the nine arguments are strings, so the compiler cannot catch swapped positions.
     * Keep the order: thirdLoginType, inviteCode, WeChat avatar, nickname, openid, app id, union
     * id, then the QQ token and the QQ app id.
     */
    public ThirdLoginModel(int thirdLoginType,String inviteCode, String wetChatHeadimgurl, String wetChatNickname, String wetChatOpenid, String appIdWechat, String wechatUnionId, String qqAccessToken, String appIdQq) {
        this.thirdLoginType = thirdLoginType;
        this.inviteCode = inviteCode;
        this.wetChatHeadimgurl = wetChatHeadimgurl;
        this.wetChatNickname = wetChatNickname;
        this.wetChatOpenid = wetChatOpenid;
        this.appIdWechat = appIdWechat;
        this.wechatUnionId = wechatUnionId;
        this.qqAccessToken = qqAccessToken;
        this.appIdQq = appIdQq;
    }

    public String getWechatUnionId() {
        return wechatUnionId;
    }

    public String getAppIdWechat() {
        return appIdWechat;
    }

    public String getAppIdQq() {
        return appIdQq;
    }

    public int getThirdLoginType() {
        return thirdLoginType;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public String getWetChatHeadimgurl() {
        return wetChatHeadimgurl;
    }

    public String getWetChatNickname() {
        return wetChatNickname;
    }

    public String getWetChatOpenid() {
        return wetChatOpenid;
    }

    public String getQqAccessToken() {
        return qqAccessToken;
    }
}
