// Stand-in for com.umeng.message.UTrack of the Umeng push SDK (not rebuilt here): only the alias
// callback type that PushAgent.addAlias/deleteAlias answer through.
package com.umeng.message;

public class UTrack {

    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
