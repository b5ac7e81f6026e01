/*
 * Moshi fills the user from the server's keys, with some fields kept under other Java names such
 * as hasPayPassword. Primitive fields read 0 or empty when a key is missing. The boxed Integer and
 * Double fields stay null instead, so callers can tell an absent value from zero. The nested
 * classes are request bodies for the user, trial, login, register and device-token calls. Each is
 * a plain ApiRequest.Body that ObjUtils.apiRequest can wrap.
 */
package com.briderix.pie.data.bean.user;

import com.briderix.pie.data.http.ApiRequest;
import com.squareup.moshi.Json;

/**
 * The signed-in user as the server sends it (user/login/trial responses). Flags are Ints where 1
 * means on. Kept in Globe, and mutable so screens can update it in place.
 */
public class User {
    /**
     * 0 until filled, which is also what Globe.getUserId returns after logout.
     */
    @Json(name = "userId") private long userId;
    @Json(name = "userName") private String userName = "";
    @Json(name = "nickName") private String nickName = "";
    @Json(name = "headUrl") private String headUrl = "";
    /**
     * A new User, as Globe makes at start and on logout, has userType -99, not 0.
     */
    @Json(name = "userType") private int userType = -99;
    @Json(name = "thirdUserType") private int thirdUserType;
    @Json(name = "vipLevel") private int vipLevel;
    @Json(name = "balance") private double balance;
    @Json(name = "isBindMobile") private int isBindMobile;
    /**
     * The key is isPayPasswordSet; only the Java name differs, so renaming the field leaves the
     * JSON alone.
     */
    @Json(name = "isPayPasswordSet") private int hasPayPassword;
    @Json(name = "deviceLockStatus") private int deviceLockStatus;
    /**
     * Same key name as PieConfig.isHbGameEnabled, but here it is a per-user Int rather than a
     * platform String.
     */
    @Json(name = "isHbGameEnabled") private int isHbGameEnabled;
    @Json(name = "isSignEnabled") private int isSignEnabled;
    @Json(name = "isUserWalletLogShow") private int isUserWalletLogShow;
    @Json(name = "isUserGameRecordShow") private int isUserGameRecordShow;
    @Json(name = "isUserDirectShow") private int isUserDirectShow;
    @Json(name = "isUserDataReportShow") private int isUserDataReportShow;
    /**
     * Holds a single UserBindBankInfo, null until the server sends one.
     */
    @Json(name = "cardInfoList") private com.briderix.pie.data.bean.payment.UserBindBankInfo cardInfoList;
    /**
     * Boxed, so null means the key was absent; callers must check before unboxing.
     */
    @Json(name = "isFirstLogin") private Integer isFirstLogin;
    @Json(name = "registerGiveAmount") private Double registerGiveAmount;
    @Json(name = "remindChangingLoginPassword") private Integer remindChangingLoginPassword;

    public long getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getNickName() { return nickName; }
    public String getHeadUrl() { return headUrl; }
    /**
     * Setters like this one change the User in place without notifying Globe.
     */
    public void setHeadUrl(String headUrl) { this.headUrl = headUrl; }
    public int getUserType() { return userType; }
    public int getThirdUserType() { return thirdUserType; }
    public int getVipLevel() { return vipLevel; }
    public double getBalance() { return balance; }
    /**
     * Globe.updateUserBalance writes through here and then notifies; calling this directly skips
     * the notification.
     */
    public void setBalance(double balance) { this.balance = balance; }
    public int getIsBindMobile() { return isBindMobile; }
    public int getHasPayPassword() { return hasPayPassword; }
    public void setHasPayPassword(int set) { hasPayPassword = set; }
    public int getDeviceLockStatus() { return deviceLockStatus; }
    public void setDeviceLockStatus(int status) { deviceLockStatus = status; }
    public int getIsHbGameEnabled() { return isHbGameEnabled; }
    public int getIsSignEnabled() { return isSignEnabled; }
    /**
     * Returns the raw Int flag despite the is prefix; compare it with 1.
     */
    public int isUserWalletLogShow() { return isUserWalletLogShow; }
    public int isUserGameRecordShow() { return isUserGameRecordShow; }
    public int isUserDirectShow() { return isUserDirectShow; }
    public int isUserDataReportShow() { return isUserDataReportShow; }
    public com.briderix.pie.data.bean.payment.UserBindBankInfo getCardInfoList() { return cardInfoList; }
    public void setCardInfoList(com.briderix.pie.data.bean.payment.UserBindBankInfo info) { cardInfoList = info; }
    public Integer getIsFirstLogin() { return isFirstLogin; }
    /**
     * Takes null to clear the flag.
     */
    public void setIsFirstLogin(Integer first) { isFirstLogin = first; }
    public Double getRegisterGiveAmount() { return registerGiveAmount; }
    public void setRegisterGiveAmount(Double amount) { registerGiveAmount = amount; }
    public Integer getRemindChangingLoginPassword() { return remindChangingLoginPassword; }
    public void setRemindChangingLoginPassword(Integer remind) { remindChangingLoginPassword = remind; }

    /** Asks for the signed-in user; the token in the header says who. */
    public static class Req extends ApiRequest.Body { }

    /**
     * Requests a trial account; the body holds no password and no token of the user.
     */
    public static class TrialReq extends ApiRequest.Body {
        @Json(name = "sourceType") public String sourceType;
        /**
         * Both values stay exactly as given, null included.
         */
        @Json(name = "registerWebsite") public String registerWebsite;

        public TrialReq(String sourceType, String registerWebsite) {
            this.sourceType = sourceType;
            this.registerWebsite = registerWebsite;
        }
    }

    /** The password goes out as its md5. */
    public static class LoginReq extends ApiRequest.Body {
        /**
         * Public fields that Moshi reads when the body is written; nothing here validates them.
         */
        @Json(name = "userName") public String userName;
        @Json(name = "password") public String password;
        @Json(name = "mobileAreaCode") public String mobileAreaCode;
        @Json(name = "smsVerifyCode") public String smsVerifyCode;
        @Json(name = "imageVerifyCode") public String imageVerifyCode;
        @Json(name = "imageVerifyCodeKey") public String imageVerifyCodeKey;
        @Json(name = "secondSmsVerifyCode") public String secondSmsVerifyCode;
        @Json(name = "anJiPlusCaptchaBlockPuzzleVerification") public String blockPuzzle;
        @Json(name = "anJiPlusCaptchaClickWordVerification") public String clickWord;
        @Json(name = "anJiPlusCaptchaVerification") public String captcha;
        @Json(name = "tencentCloudCaptchaRandStr") public String tencentRandStr;
        @Json(name = "tencentCloudCaptchaTicket") public String tencentTicket;

        /**
         * All twelve parameters are Strings, so the compiler cannot catch two swapped arguments;
         * keep the order in step with the field list.
         */
        public LoginReq(String userName, String password, String mobileAreaCode, String smsVerifyCode,
                        String imageVerifyCode, String imageVerifyCodeKey, String secondSmsVerifyCode,
                        String blockPuzzle, String clickWord, String captcha,
                        String tencentRandStr, String tencentTicket) {
            this.userName = userName;
            // Stored exactly as passed; no hashing happens here.
            this.password = password;
            this.mobileAreaCode = mobileAreaCode;
            this.smsVerifyCode = smsVerifyCode;
            this.imageVerifyCode = imageVerifyCode;
            this.imageVerifyCodeKey = imageVerifyCodeKey;
            this.secondSmsVerifyCode = secondSmsVerifyCode;
            this.blockPuzzle = blockPuzzle;
            this.clickWord = clickWord;
            this.captcha = captcha;
            this.tencentRandStr = tencentRandStr;
            this.tencentTicket = tencentTicket;
        }
    }

    /** AuthViewModel.register hashes both passwords and sets the website before sending. */
    public static class RegisterReq extends ApiRequest.Body {
        @Json(name = "userName") public String userName;
        @Json(name = "password") public String password;
        @Json(name = "confirmPassword") public String confirmPassword;
        /**
         * Empty until the caller sets it, so a request sent as constructed carries an empty
         * website.
         */
        @Json(name = "registerWebsite") public String registerWebsite = "";

        public RegisterReq(String userName, String password, String confirmPassword) {
            this.userName = userName;
            this.password = password;
            this.confirmPassword = confirmPassword;
        }
    }

    /** The Umeng push token of this device. */
    public static class ReqDeviceToken extends ApiRequest.Body {
        @Json(name = "deviceToken") public String deviceToken;

        public ReqDeviceToken(String deviceToken) {
            // Stored as passed; an empty or null token is not rejected here.
            this.deviceToken = deviceToken;
        }
    }
}
