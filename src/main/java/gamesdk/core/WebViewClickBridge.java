/*
 * Lets page JavaScript report a click through a lazily created singleton, which passes it to one
 * registered callback.
 */
package gamesdk.core;

import android.util.Log;
import android.webkit.JavascriptInterface;

public final class WebViewClickBridge {

    private ClickCallback callback;
    private static WebViewClickBridge instance;

    public static WebViewClickBridge getInstance() {
        if (instance == null) {
            instance = new WebViewClickBridge();
        }
        return instance;
    }

    private WebViewClickBridge() {

    }

    public void setCallback(ClickCallback callback) {
        this.callback = callback;
    }

    /**
     * JavaScript calls this method. The string is only logged and is not passed on to the
     * callback.
     */
    @JavascriptInterface
    public void postMessage(String strVal) {
        Log.d("GameWebViewButtonListener receive click", strVal);
        // The field is copied into a local so that the null check and the call use the same
        // callback, even if setCallback runs in between.
        ClickCallback callback = this.callback;
        if (callback != null) {
            callback.onClick();
        }
    }

    public interface ClickCallback {
        void onClick();
    }
}
