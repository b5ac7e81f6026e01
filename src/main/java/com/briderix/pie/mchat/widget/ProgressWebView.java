/*
 * WebView with a thin horizontal progress bar laid over its top edge. A WebChromeClient feeds
 * page-load progress into the bar and hides it when loading completes. Scroll changes move the bar
 * so it stays at the visible top. Zoom and the built-in zoom controls are turned on.
 */
package com.briderix.pie.mchat.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.briderix.pie.mchat.R;

public class ProgressWebView extends WebView {

    private final ProgressBar progressBar;

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // The bar is 8 px high and full width at 0,0; it uses AbsoluteLayout params because
        // WebView places its children by x and y.
        progressBar.setLayoutParams(new AbsoluteLayout.LayoutParams(LayoutParams.MATCH_PARENT, 8, 0, 0));
        Drawable drawable = context.getResources().getDrawable(R.drawable.progressbar_webview);
        progressBar.setProgressDrawable(drawable);
        addView(progressBar);
        // Replacing this chrome client with another setWebChromeClient call would stop the bar
        // from updating.
        setWebChromeClient(new ProgressChromeClient());
        getSettings().setSupportZoom(true);
        getSettings().setBuiltInZoomControls(true);
    }

    public class ProgressChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // 100 means loading finished; any lower value shows the bar again, e.g. when a new
            // page starts loading.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        LayoutParams lp = (LayoutParams) progressBar.getLayoutParams();
        // Child views scroll with the content, so the bar is moved to the new scroll offset to
        // stay at the visible top left.
        lp.x = l;
        lp.y = t;
        progressBar.setLayoutParams(lp);
        super.onScrollChanged(l, t, oldl, oldt);
    }
}
