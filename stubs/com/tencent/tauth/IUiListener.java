// Stand-in for com.tencent.tauth.IUiListener of the QQ open SDK (not served): the callback a QQ
// login reports to. Only the members the app implements.
package com.tencent.tauth;

public interface IUiListener {

    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
