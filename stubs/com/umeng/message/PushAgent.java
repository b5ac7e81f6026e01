// Stand-in for com.umeng.message.PushAgent of the Umeng push SDK. No push service exists here,
// so registration answers onFailure and alias calls answer false; the display settings are kept.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static final String NO_SERVICE = "no push service";
    private static PushAgent instance;

    private int displayNotificationNumber;
    private String resourcePackageName;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public int getDisplayNotificationNumber() {
        return displayNotificationNumber;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public String getResourcePackageName() {
        return resourcePackageName;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    /**
     * The callback runs at once on the calling thread, before register returns, whereas Umeng's
     * PushAgent calls back later, once its server has answered.
     */
    public void register(IUmengRegisterCallback callback) {
        callback.onFailure("-1", NO_SERVICE);
    }

    public void addAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, NO_SERVICE);
    }

    public void deleteAlias(String alias, String type, UTrack.ICallBack callback) {
        callback.onMessage(false, NO_SERVICE);
    }
}
