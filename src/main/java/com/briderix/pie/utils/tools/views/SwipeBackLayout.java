/*
 * Lets a screen be closed by dragging its content from the left edge, using ViewDragHelper.
 * attachToActivity or attachToFragment must run first to set the content view; until then touches
 * pass on unhandled. The helper captures the content in onEdgeDragStarted, clamps it horizontally,
 * and on release settles it fully out or back, with computeScroll driving the settle frame by
 * frame. When the content reaches the right edge, the activity finishes or the fragment's back
 * stack is popped, only once thanks to swipedOut.
 */
package com.briderix.pie.utils.tools.views;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.customview.widget.ViewDragHelper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Holds a screen's content and lets it be dragged from the left edge to the right: let go past a
 * third of the width, the content slides out and the activity finishes (or the fragment is
 * popped); short of that it slides back.
 */
public class SwipeBackLayout extends FrameLayout {

    private final ViewDragHelper dragHelper;
    private View contentView;
    private Activity activity;
    private Fragment fragment;
    /**
     * Set once the content has reached the right edge, so finishing runs only once.
     */
    private boolean swipedOut;

    public SwipeBackLayout(Context context) {
        super(context);
        // The callback is an inner class so it can read this layout's width and the helper itself.
        dragHelper = ViewDragHelper.create(this, new DragCallback());
        dragHelper.setEdgeTrackingEnabled(ViewDragHelper.EDGE_LEFT);
    }

    /** Moves the activity's content into this layout, and this layout into the decor view. */
    public void attachToActivity(Activity activity) {
        this.activity = activity;
        // Takes the decor's first child as the window content, moves it inside this layout and
        // puts this layout in its place, so the drag moves everything that child holds.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View content = decor.getChildAt(0);
        decor.removeView(content);
        addView(content);
        contentView = content;
        decor.addView(this);
    }

    /** Holds the fragment's view; the fragment returns this layout as its own view. */
    public void attachToFragment(Fragment fragment, View view) {
        this.fragment = fragment;
        // Setting contentView here is what turns on touch handling.
        addView(view);
        contentView = view;
    }

    /** A hidden fragment's content goes back to its place, so it shows whole when shown again. */
    public void onFragmentHidden() {
        // Stops any settle in progress so it cannot move the view again after the reset.
        dragHelper.abort();
        if (contentView != null) {
            // Offsetting by minus its left puts the content back at x = 0 without a new layout
            // pass.
            contentView.offsetLeftAndRight(-contentView.getLeft());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // No content, no interception; otherwise the helper claims the gesture once an edge drag
        // has captured the content.
        return contentView != null && dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (contentView == null) return super.onTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here so the helper can track it.
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        // continueSettling moves the view one step per frame; the invalidate keeps computeScroll
        // called until the settle ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private void finishSwiped() {
        if (fragment != null) {
            FragmentManager manager = fragment.getFragmentManager();
            // Pops the fragment's back stack; if there was nothing to pop the host activity
            // finishes instead, and with no manager nothing happens.
            if (manager != null && !manager.popBackStackImmediate()) {
                fragment.requireActivity().finish();
            }
        } else if (activity != null) {
            activity.finish();
            // No window transition, since the content has already slid off screen.
            activity.overridePendingTransition(0, 0);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            // Direct capture is refused, so a touch away from the left edge never drags; edge
            // drags are captured in onEdgeDragStarted.
            return false;
        }

        @Override
        public void onEdgeDragStarted(int edgeFlags, int pointerId) {
            // captureChildView skips tryCaptureView and always captures the content, whatever
            // child is under the finger.
            dragHelper.captureChildView(contentView, pointerId);
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            // Keeps the content between x = 0 and one width to the right, so it can neither go
            // left nor past the screen.
            return Math.max(0, Math.min(left, getWidth()));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            // A non-zero range lets the helper claim the drag even when it starts on a clickable
            // child.
            return getWidth();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Integer third: with width 1080 the threshold is 360, so a release at 361 slides out
            // and one at 360 slides back.
            boolean out = releasedChild.getLeft() > getWidth() / 3;
            dragHelper.settleCapturedViewAt(out ? getWidth() : 0, 0);
            // Invalidating starts the computeScroll loop that animates the settle.
            invalidate();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            // Finishes when the drag or settle reaches the full width; the width check stops a not
            // yet measured layout, where 0 >= 0, from finishing.
            if (left >= getWidth() && getWidth() > 0 && !swipedOut) {
                swipedOut = true;
                finishSwiped();
            }
        }
    }
}
