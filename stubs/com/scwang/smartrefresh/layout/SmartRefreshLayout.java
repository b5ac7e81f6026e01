// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout of SmartRefreshLayout 1.1.x
// (com.scwang.smartrefresh:SmartRefreshLayout, not served; 2.x is served under other package and
// class names): hosts its content and an optional RefreshHeader child. Pulling down while the
// content is at its top moves both down; letting go past the header height starts a refresh,
// which the OnRefreshListener hears of, until finishRefresh closes the header again.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    private final int touchSlop;
    private RefreshHeader header;
    private View content;
    private OnRefreshListener refreshListener;
    private RefreshState state = RefreshState.None;
    private boolean headerInitialized;
    private boolean dragging;
    private float downY;
    private float lastY;
    private int offset;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (header == null && child instanceof RefreshHeader) {
                header = (RefreshHeader) child;
            } else if (content == null) {
                content = child;
            }
        }
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            // The delay that onFinish returns is ignored, and the header closes at once. The
            // library keeps the header open for that many ms and then animates it shut.
            if (header != null) header.onFinish(this, true);
            moveTo(0, false);
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state == RefreshState.Refreshing) return false;
        if (header != null) header.onReleased(this, headerHeight(), maxDragHeight());
        startRefresh();
        return true;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (header != null && !headerInitialized) {
            headerInitialized = true;
            // The kernel has no members in this stub, so a header cannot drive the layout through
            // it as it can in the library.
            header.onInitialized(new RefreshKernel() {}, headerHeight(), maxDragHeight());
        }
        applyOffset();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            startDragIfPulled(ev.getY());
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return isEnabled();
            case MotionEvent.ACTION_MOVE:
                if (!dragging) startDragIfPulled(ev.getY());
                if (dragging) {
                    // Half the finger's travel, so the header lags behind as if on a spring.
                    moveTo(Math.max(0, Math.min(maxDragHeight(), offset + (int) ((ev.getY() - lastY) / 2))), true);
                    lastY = ev.getY();
                    setState(offset >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (state == RefreshState.ReleaseToRefresh) {
                        autoRefresh();
                    } else {
                        moveTo(0, false);
                        setState(RefreshState.None);
                    }
                }
                return true;
        }
        return super.onTouchEvent(ev);
    }

    private void startDragIfPulled(float y) {
        if (isEnabled() && state != RefreshState.Refreshing && y - downY > touchSlop
                && (content == null || !content.canScrollVertically(-1))) {
            dragging = true;
            lastY = y;
        }
    }

    private void startRefresh() {
        moveTo(headerHeight(), false);
        setState(RefreshState.Refreshing);
        if (header != null) header.onStartAnimator(this, headerHeight(), maxDragHeight());
        if (refreshListener != null) refreshListener.onRefresh(this);
    }

    private void setState(RefreshState newState) {
        RefreshState oldState = state;
        if (oldState == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, oldState, newState);
    }

    /**
     * Offsets change in one jump. The library animates the header and content to a new offset when
     * they are not being dragged.
     */
    private void moveTo(int newOffset, boolean isDragging) {
        offset = newOffset;
        applyOffset();
        if (header != null) {
            int height = headerHeight();
            header.onMoving(isDragging, height == 0 ? 0f : offset / (float) height, offset, height, maxDragHeight());
        }
    }

    private void applyOffset() {
        if (content != null) content.setTranslationY(offset);
        if (header != null) header.getView().setTranslationY(offset - header.getView().getHeight());
    }

    private int headerHeight() {
        int height = header == null ? 0 : header.getView().getHeight();
        return height > 0 ? height : DensityUtil.dp2px(100);
    }

    private int maxDragHeight() {
        // This limit is twice the header height. The library's default drag limit is 2.5 times the
        // header height.
        return headerHeight() * 2;
    }
}
