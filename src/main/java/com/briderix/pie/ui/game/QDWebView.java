/*
 * A QMUI web view that applies fixed WebSettings when constructed and appends a token describing
 * the device to the user agent. Both shorter constructors delegate to the three-argument one with
 * the platform webViewStyle, so initWebSettings runs once per instance.
 */
package com.briderix.pie.ui.game;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebSettings;

import com.qmuiteam.qmui.util.QMUIPackageHelper;
import com.qmuiteam.qmui.util.QMUIResHelper;
import com.qmuiteam.qmui.widget.webview.QMUIWebView;
import com.briderix.pie.R;

public class QDWebView extends QMUIWebView{

    public QDWebView(Context context) {
        this(context, null);
    }

    public QDWebView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.webViewStyle);
    }

    public QDWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebSettings(context);
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebSettings(Context context) {
        WebSettings webSettings = getSettings();

        webSettings.setJavaScriptEnabled(true); // 允许JavaScript

        webSettings.setSupportZoom(true); // 支持缩放
        webSettings.setBuiltInZoomControls(true); // 设置支持缩放
        // Pages are decoded as GBK when they declare no charset of their own.
        webSettings.setDefaultTextEncodingName("GBK");//设置字符编码
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true);
        // Resources are loaded from the network rather than the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setTextZoom(100);

        // setMixedContentMode exists only from API 21, hence the guard. Compatibility mode lets
        // some HTTP content load inside HTTPS pages.
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // 设置UA
        String wmScreenResolution = com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenWidth(context) + "x" + com.qmuiteam.qmui.util.QMUIDisplayHelper.getScreenHeight(context);
        String userAgent = "QMUIDemo/" + QMUIPackageHelper.getAppVersion(context) + " (Android;" +
                " " + android.os.Build.VERSION.SDK_INT + ";" +
                " Screen/" + wmScreenResolution +
                "; Scale/" + com.qmuiteam.qmui.util.QMUIDisplayHelper.getDensity(context) + ")";

        String originUserAgent = getSettings().getUserAgentString();
        // The contains check keeps the token from being appended a second time if initWebSettings
        // runs again on the same settings.
        if (originUserAgent == null || !originUserAgent.contains(userAgent)) {
            getSettings().setUserAgentString(originUserAgent + " " + userAgent);
        }
    }

    /**
     * Divides the top bar height in pixels by density and truncates. For example, 144 px at
     * density 3 gives 48.
     */
    @Override
    protected int getExtraInsetTop(float density) {
        return (int) ((QMUIResHelper.getAttrDimen(getContext(), R.attr.qmui_topbar_height) / density));
    }
}
