/*
 * A NestedScrollView that takes a touch gesture over from its children once the finger has moved
 * vertically farther than the system touch slop.
 */
package com.briderix.pie.ui.game;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.widget.NestedScrollView;

public class RecyclerScrollView extends NestedScrollView {

    private int lastTouchY;
    private int touchSlop;

    public RecyclerScrollView(Context context) {
        super(context);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSlop(context);
    }

    public RecyclerScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSlop(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Uses raw screen coordinates and keeps the down point for the whole gesture, so
                // distance is measured from the start rather than from the previous move.
                lastTouchY = (int) ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                int intervalY = Math.abs((int) ev.getRawY() - lastTouchY);
                // Horizontal movement is ignored. At or below the slop, the decision is left to
                // NestedScrollView.
                if (intervalY > touchSlop) {
                    //移动超过最小触控距离时拦截事件
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    //设置最小触控距离
    private void setSlop(Context context) {
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();

    }

}
