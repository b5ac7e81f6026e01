/*
 * Holds the session and the server's settings as one mutable object that screens read through
 * AppGlobals.globe. Most setters replace a field and then call AppGlobals.notifyGlobeChanged.
 * setValue(Globe, false) copies a stored copy in without that call. Logout and on403 reset only
 * the session fields, so the server settings survive a sign-out. The transient flags describe live
 * state, such as the MQTT connection, and start at their declared defaults.
 */
package com.briderix.pie.data;

import com.briderix.domain.Domain;
import com.briderix.domain.UtilsKt;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.bean.ApiSecret;
import com.briderix.pie.data.bean.GameContentConfig;
import com.briderix.pie.data.bean.GameContentConfigSwitch;
import com.briderix.pie.data.bean.ImConfig;
import com.briderix.pie.data.bean.PieConfig;
import com.briderix.pie.data.bean.update.AppVersion;
import com.briderix.pie.data.bean.user.QueryConfigInfo;
import com.briderix.pie.data.bean.user.ShareConfig;
import com.briderix.pie.data.bean.user.User;
import com.briderix.pie.data.bean.userVip.LevelList;
import com.briderix.pie.ui.game.LotteryTimerResponse;

import java.util.Collections;
import java.util.List;

/**
 * What the app knows of the session and the server's settings. PrefsRepo keeps it as JSON under
 * "GLOBE"; fields marked transient live only as long as the process.
 */
public class Globe {
    /**
     * Starts as an empty User rather than null, so getUser and getUserId work before any login and
     * after onLogout.
     */
    private User user = new User();
    /**
     * Empty when signed out; ObjUtils puts it into every request header as it stands.
     */
    private String token = "";
    /**
     * Zeroed on logout; setWlUserId notifies like setToken.
     */
    private long wlUserId;
    private int wlUserType;
    private String deviceId = "";
    /**
     * Default objects rather than null, so getPieConfig and the other config getters can be read
     * before the server answers.
     */
    private PieConfig pieConfig = new PieConfig();
    private ImConfig imConfig = new ImConfig();
    private ShareConfig shareConfig = new ShareConfig();
    /**
     * configInfo and appVersion have no default and stay null until they are set.
     */
    private QueryConfigInfo configInfo;
    private GameContentConfigSwitch gameContentConfig = new GameContentConfigSwitch();
    private ApiSecret apiSecret = new ApiSecret();
    private AppVersion appVersion;
    /**
     * An immutable empty list until setLevelList, so callers can iterate without a null check.
     */
    private List<LevelList> levelList = Collections.emptyList();
    private String vipActivityDescription = "";
    private String helpTitle = "";
    private String tvLjFl = "";
    private String tvVipLjF = "";
    private String tvXmj = "";
    private String longDragonPlayName = "";
    private String thirdGameCode = "";
    private String thirdGameTitle = "";
    private String thirdGameLoginUrl = "";
    private String gameCode = "";
    private int hbGameTypeId;
    private transient Long roomId;

    private transient Object event;
    private transient LotteryTimerResponse.LotteryTimerData lotteryTimer;
    private transient boolean mqttConnected;
    private transient boolean istopicFilters;
    private transient boolean singleChatFilters;
    private transient boolean canRandom = true;
    private transient boolean firstSetLogin;
    private transient boolean showUnbindcard;
    private transient boolean needFinishAcitvity;
    private transient boolean betResultStart;
    private transient int startAppendForm = -1;

    /** A login: the user and the token the response header carried. */
    public void setValue(User user, String token) {
        // Both are replaced before the single notification, so listeners never see a new user with
        // the old token.
        this.user = user;
        this.token = token;
        AppGlobals.notifyGlobeChanged();
    }

    public void setValue(User user) {
        this.user = user;
        // Leaves the token as it is.
        AppGlobals.notifyGlobeChanged();
    }

    /**
     * Returns the same object as getUser.
     */
    public User getValue() {
        return user;
    }

    /** Takes over what was stored; save=false when it was just read from storage. */
    public void setValue(Globe stored, boolean save) {
        user = stored.user;
        token = stored.token;
        wlUserId = stored.wlUserId;
        wlUserType = stored.wlUserType;
        deviceId = stored.deviceId;
        pieConfig = stored.pieConfig;
        imConfig = stored.imConfig;
        shareConfig = stored.shareConfig;
        configInfo = stored.configInfo;
        gameContentConfig = stored.gameContentConfig;
        apiSecret = stored.apiSecret;
        appVersion = stored.appVersion;
        levelList = stored.levelList;
        vipActivityDescription = stored.vipActivityDescription;
        helpTitle = stored.helpTitle;
        tvLjFl = stored.tvLjFl;
        tvVipLjF = stored.tvVipLjF;
        tvXmj = stored.tvXmj;
        longDragonPlayName = stored.longDragonPlayName;
        thirdGameCode = stored.thirdGameCode;
        thirdGameTitle = stored.thirdGameTitle;
        thirdGameLoginUrl = stored.thirdGameLoginUrl;
        gameCode = stored.gameCode;
        hbGameTypeId = stored.hbGameTypeId;
        roomId = stored.roomId;
        // With save false, listeners of notifyGlobeChanged hear nothing of the load.
        if (save) AppGlobals.notifyGlobeChanged();
    }

    public void setValue(PieConfig pieConfig) {
        this.pieConfig = pieConfig;
        AppGlobals.notifyGlobeChanged();
    }

    public void setValue(ImConfig imConfig) {
        this.imConfig = imConfig;
        AppGlobals.notifyGlobeChanged();
    }

    public void setValue(ShareConfig shareConfig) {
        this.shareConfig = shareConfig;
        AppGlobals.notifyGlobeChanged();
    }

    public void setValue(QueryConfigInfo configInfo) {
        this.configInfo = configInfo;
        AppGlobals.notifyGlobeChanged();
    }

    public void setValue(ApiSecret apiSecret) {
        this.apiSecret = apiSecret;
        AppGlobals.notifyGlobeChanged();
    }

    public void setValue(AppVersion appVersion) {
        this.appVersion = appVersion;
        AppGlobals.notifyGlobeChanged();
    }

    /** A game is switched on when the list names it: "hbGame", "lotteryGame", "sportsGame", "sxyyGame". */
    public void setValue(List<GameContentConfig> configs) {
        // A fresh switch object is built each time, so a game missing from the list loses any
        // earlier 1. Example: codes ["lotteryGame", "hbGame"] set hb and lottery to 1 and leave
        // sports and sxyy as a new GameContentConfigSwitch has them; an empty list leaves all four
        // at those defaults.
        GameContentConfigSwitch s = new GameContentConfigSwitch();
        for (GameContentConfig c : configs) {
            // A null code becomes empty and matches none of the four; a repeated code just sets
            // the same switch again.
            String code = c.getGameCode() == null ? "" : c.getGameCode();
            if (code.equals("hbGame")) s.setHbGameSwitch(1);
            if (code.equals("lotteryGame")) s.setLotteryGameSwitch(1);
            if (code.equals("sportsGame")) s.setSportsGameSwitch(1);
            if (code.equals("sxyyGame")) s.setSxyyGameSwitch(1);
        }
        gameContentConfig = s;
        AppGlobals.notifyGlobeChanged();
    }

    public void updateUserBalance(double balance) {
        // Changes the User in place, so anyone holding the object from getUser sees the new
        // balance.
        user.setBalance(balance);
        AppGlobals.notifyGlobeChanged();
    }

    /** The server no longer knows the token (code 1003). */
    public void on403() {
        // The session is cleared first, so whatever goToLogin opens sees an empty token.
        onLogout();
        AppGlobals.goToLogin();
    }

    /**
     * Only user, token and wlUserId are reset; wlUserType, deviceId, the configs and the transient
     * flags keep their values.
     */
    public void onLogout() {
        user = new User();
        token = "";
        wlUserId = 0;
        AppGlobals.notifyGlobeChanged();
    }

    public User getUser() { return user; }
    /**
     * Reads the current user; this is 0 for the empty User after logout.
     */
    public long getUserId() { return user.getUserId(); }
    public String getToken() { return token; }
    public AppVersion getAppVersion() { return appVersion; }
    public void setToken(String token) { this.token = token; AppGlobals.notifyGlobeChanged(); }
    public long getWlUserId() { return wlUserId; }
    public void setWlUserId(long wlUserId) { this.wlUserId = wlUserId; AppGlobals.notifyGlobeChanged(); }
    public int getWlUserType() { return wlUserType; }
    /**
     * In this class only setValue(Globe) fills deviceId, so without a stored value every call asks
     * Domain for its device code.
     */
    public String getDeviceId() { return deviceId.isEmpty() ? Domain.INSTANCE.getDeviceCode() : deviceId; }
    public PieConfig getPieConfig() { return pieConfig; }
    public ImConfig getImConfig() { return imConfig; }
    public ShareConfig getShareConfig() { return shareConfig; }
    public GameContentConfigSwitch getGameContentConfig() { return gameContentConfig; }
    /**
     * Read from the ApiSecret set by setValue(ApiSecret), or from the empty default ApiSecret
     * before that.
     */
    public String getMqttAesSecret() { return apiSecret.getMqttAesSecret(); }
    public List<LevelList> getLevelList() { return levelList; }
    /**
     * Does not call notifyGlobeChanged, and neither do the plain setters from here down to
     * setRoomId.
     */
    public void setLevelList(List<LevelList> levelList) { this.levelList = levelList; }
    public String getVipActivityDescription() { return vipActivityDescription; }
    public void setVipActivityDescription(String text) { vipActivityDescription = text; }
    public String getHelpTitle() { return helpTitle; }
    public String getTvLjFl() { return tvLjFl; }
    public String getTvVipLjF() { return tvVipLjF; }
    public String getTvXmj() { return tvXmj; }
    public String getLongDragonPlayName() { return longDragonPlayName; }
    public String getThirdGameCode() { return thirdGameCode; }
    public void setThirdGameCode(String code) { thirdGameCode = code; }
    public String getThirdGameTitle() { return thirdGameTitle; }
    public void setThirdGameTitle(String title) { thirdGameTitle = title; }
    public String getThirdGameLoginUrl() { return thirdGameLoginUrl; }
    public void setThirdGameLoginUrl(String url) { thirdGameLoginUrl = url; }
    public String getGameCode() { return gameCode; }
    public void setGameCode(String code) { gameCode = code; }
    public int getHbGameTypeId() { return hbGameTypeId; }
    public void setHbGameTypeId(int id) { hbGameTypeId = id; }
    public Long getRoomId() { return roomId; }
    public void setRoomId(Long roomId) { this.roomId = roomId; }

    public Object getEvent() { return event; }
    public void setEvent(Object event) { this.event = event; }
    public LotteryTimerResponse.LotteryTimerData getLotteryTimer() { return lotteryTimer; }
    /**
     * Asked anew on each call rather than stored.
     */
    public boolean isNetworkConnected() { return UtilsKt.isNetworkConnected(); }
    public boolean isAppInForeground() { return UtilsKt.isAppInForeground(); }
    public boolean isMqttConnected() { return mqttConnected; }
    /**
     * Records the MQTT client's state for others to read; nothing in this class changes it.
     */
    public void setMqttConnected(boolean connected) { mqttConnected = connected; }
    public boolean isIstopicFilters() { return istopicFilters; }
    public void setIstopicFilters(boolean subscribed) { istopicFilters = subscribed; }
    public boolean isSingleChatFilters() { return singleChatFilters; }
    public void setSingleChatFilters(boolean subscribed) { singleChatFilters = subscribed; }
    public boolean getCanRandom() { return canRandom; }
    public void setCanRandom(boolean canRandom) { this.canRandom = canRandom; }
    public boolean isFirstSetLogin() { return firstSetLogin; }
    public void setFirstSetLogin(boolean first) { firstSetLogin = first; }
    public boolean isShowUnbindcard() { return showUnbindcard; }
    public boolean getNeedFinishAcitvity() { return needFinishAcitvity; }
    public void setNeedFinishAcitvity(boolean finish) { needFinishAcitvity = finish; }
    public boolean isBetResultStart() { return betResultStart; }
    public int getStartAppendForm() { return startAppendForm; }
    public void setStartAppendForm(int from) { startAppendForm = from; }
}
