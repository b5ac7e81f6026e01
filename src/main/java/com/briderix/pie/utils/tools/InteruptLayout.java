/*
 * A FrameLayout that claims every touch no child has handled, so those touches never reach views
 * behind it. Children still get events first through normal dispatch.
 */
package com.briderix.pie.utils.tools;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 截断事件传递，消费所有触摸事件
 */

public class InteruptLayout extends FrameLayout {
    public InteruptLayout(Context context) {
        super(context);
    }

    public InteruptLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public InteruptLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }
}
