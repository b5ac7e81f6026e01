/*
 * A HorizontalScrollView that never scrolls itself to bring a focused or requested child rectangle
 * into view, because the delta it returns is always 0, and that drops scroll-change callbacks.
 * Both constructors cast the context to Activity, so inflating it with any other context throws.
 */
package com.briderix.pie.ui.game.append;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomScrollView extends HorizontalScrollView {
    Activity activity;

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.activity = (Activity) context;
    }


    public CustomScrollView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
        this.activity = (Activity) context;
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    }
}
