/*
 * RecyclerView that neither intercepts touches meant for its children nor scrolls from its own
 * touch handling.
 */
package com.briderix.pie.ui.game.chart.figure.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class HackyRecyclerView extends RecyclerView {
    public HackyRecyclerView(Context context) {
        super(context);
    }

    public HackyRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HackyRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false lets every touch reach the child views instead of being taken over for a
        // scroll gesture.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true without calling super, so touches that reach the list itself are consumed
        // but drive no scrolling or flinging.
        return true;
    }
}
