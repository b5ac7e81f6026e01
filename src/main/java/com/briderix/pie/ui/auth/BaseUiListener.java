/*
 * Relays the outcome of a QQ authorization to the app's RxBus under event id 141. On success it
 * posts the access token string, and on error or cancel it posts Boolean false.
 */
package com.briderix.pie.ui.auth;

import com.briderix.arch.rx.RxBus;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

public class BaseUiListener implements IUiListener{
    @Override
    public void onComplete(Object o) {
        // If the JSON response has no access_token, the code only prints a stack trace and posts
        // no event.
        try {
            JSONObject jsonObject = (JSONObject) o;
            String access_token = jsonObject.getString("access_token");//获取授权token
            RxBus.INSTANCE.post(141, access_token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(UiError uiError) {
        RxBus.INSTANCE.post(141,false);
    }

    @Override
    public void onCancel() {
        RxBus.INSTANCE.post(141,false);
    }
}
