/*
 * Pull-to-refresh container that stacks a white list under a rotating icon on a black background
 * and lays both out by hand. A ViewDragHelper drags the list straight down, and each position
 * change moves the icon from its hidden rest position toward a fixed lowest point while turning it
 * in step with the pull. When the list is released it settles back to the top, and if it was let
 * go far enough down the view enters the refreshing state. The refresh spin and the later
 * retraction run as self-reposting Handler messages. Whether a gesture goes to the drag or stays
 * in the list depends on the headDragging and intercepting flags, which the inner list's touch
 * handling and its scroll-direction checks set.
 */
package com.briderix.pie.mchat.widget;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.view.ViewCompat;
import androidx.core.view.MotionEventCompat;

import com.briderix.pie.mchat.R;

public class FriendRefreshView extends ViewGroup implements HeaderStateListener {
    private ListView listView;
    private ImageView icon;
    private androidx.customview.widget.ViewDragHelper dragHelper;

    private AbsListView.OnScrollListener scrollListener;

    private RefreshListener refreshListener;
    /**
     * Runs both icon animations as messages that repost themselves every 15 ms;
     * onDetachedFromWindow removes both kinds.
     */
    Handler handler;

    /**
     * Lowest top the icon reaches; the drag callback and the spin message both clamp headOffset to
     * it.
     */
    private final int pullThreshold = 80;
    /**
     * Minimum list offset at release that starts a refresh; it is compared with the list's top,
     * not the icon, so a pull of 80 px refreshes while the icon is still 120 px short of
     * pullThreshold.
     */
    private final int refreshThreshold = 80;

    /**
     * Icon top while hidden: with the 100 px tall icon, its bottom sits at -20, above the view's
     * top edge.
     */
    private final int restOffset = -120;

    private final int dragRange = 100;

    private final HeaderStateListener stateListener;

    private int viewWidth;
    private int viewHeight;

    /**
     * Current top of the list in px, taken from the drag helper; 0 means the list is in its normal
     * place.
     */
    private int listOffset;
    private int headOffset = restOffset;

    /**
     * Accumulated icon angle in degrees, reset to 0 when the finger lifts.
     */
    private int iconRotation = 0;

    /**
     * True when a downward pull at the list top should go to the drag; set by the inner list on
     * moves and by the scroll-direction callbacks.
     */
    private boolean headDragging = false;

    /**
     * Y of the last down event inside the list, shared with the inner list so it can measure the
     * pull distance.
     */
    private float downY;

    /**
     * Set by the inner list once a pull starts at the top, so shouldIntercept keeps returning true
     * until ACTION_UP in onTouchEvent clears it.
     */
    private boolean intercepting = false;
    /**
     * First visible adapter position as reported by onScroll; the header view counts as position
     * 0.
     */
    private int firstVisibleItem;

    private float lastTouch;

    /**
     * True while the drag helper is animating the list back; it blocks a new capture until the
     * animation ends.
     */
    private boolean settling = false;

    private State state = State.NORMAL;

    public FriendRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initHandler();
        initDragger();
        // The list is added before the icon so the icon is drawn over it, since a ViewGroup draws
        // children in the order they were added.
        initList();
        initIcon();

        // Black shows in the gap above the list when it is pulled down; the list itself paints
        // white.
        this.setBackgroundColor(Color.parseColor("#000000"));

        // Set last, after initList has already installed the scroll listener; the null check there
        // covers any onScroll that arrives before this line.
        this.stateListener = this;
    }

    public FriendRefreshView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initHandler() {
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) {
                    // Retract: moves the icon up 10 px per tick and stops reposting once
                    // headOffset is at or below restOffset; from pullThreshold that takes 20
                    // ticks, about 300 ms.
                    case 0:
                        if (headOffset > restOffset) {
                            headOffset -= 10;
                            requestLayout();
                            handler.sendEmptyMessageDelayed(0, 15);
                        }
                        break;
                    // Refresh spin: slides the icon down 10 px per tick, clamped at pullThreshold,
                    // and turns it 10 degrees per tick. It always reposts, so it runs until
                    // stopRefresh or onDetachedFromWindow removes message 1.
                    case 1:
                        if (headOffset <= pullThreshold) {
                            if (headOffset < pullThreshold) {
                                headOffset += 10;
                                // Clamp for starting points that are not a multiple of 10 away,
                                // e.g. 75 + 10 = 85 becomes 80.
                                if (headOffset > pullThreshold) {
                                    headOffset = pullThreshold;
                                }
                            }
                            icon.setRotation(iconRotation -= 10);
                        } else {
                            icon.setRotation(iconRotation += 10);
                        }
                        requestLayout();
                        handler.sendEmptyMessageDelayed(1, 15);
                        break;
                    default:
                        break;
                }
            }
        };
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes whichever animation onDetachedFromWindow cancelled: the spin if still
        // refreshing, otherwise the retraction if the icon is not back at rest.
        if (isRefreshing()) {
            handler.sendEmptyMessage(1);
        } else if (headOffset > restOffset) {
            handler.sendEmptyMessage(0);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeMessages(0);
        handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    private void initDragger() {
        dragHelper = androidx.customview.widget.ViewDragHelper.create(this, new androidx.customview.widget.ViewDragHelper.Callback() {

            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Only the list can be dragged, and not while it is still settling back from the
                // last release.
                return (child == listView) && !settling;
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                super.onViewPositionChanged(changedView, left, top, dx, dy);
                if (changedView == listView) {
                    int oldTop = listOffset;
                    int oldHeadOffset = headOffset;
                    // Only non-negative tops are stored; an upward drag leaves listOffset at its
                    // last value and places the icon as if top were 0.
                    if (top >= 0) {
                        listOffset = top;
                    } else {
                        top = 0;
                    }

                    // the icon follows the list, starting from its rest position
                    int offset = top + restOffset;
                    // Once the list passes 200 px (200 - 120 = 80), the icon is pinned at
                    // pullThreshold and turns 2 degrees per pixel the list moves further.
                    if (offset >= pullThreshold) {
                        if (!isRefreshing()) {
                            iconRotation += (listOffset - oldTop) * 2;
                            headOffset = pullThreshold;
                            icon.setRotation(iconRotation);
                        } else {
                            headOffset = pullThreshold;
                        }
                    } else {
                        // While refreshing, the icon stays at pullThreshold and the spin message
                        // owns its rotation.
                        if (isRefreshing()) {
                            headOffset = pullThreshold;
                        } else {
                            // Below the threshold the icon tracks the list one to one and turns 3
                            // degrees per pixel it moves; e.g. top 100 puts it at -20.
                            headOffset = offset;
                            iconRotation += (headOffset - oldHeadOffset) * 3;

                            icon.setRotation(iconRotation);
                        }
                    }
                    // onLayout reads listOffset and headOffset, so a new layout pass applies both.
                    requestLayout();
                }
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                super.onViewReleased(releasedChild, xvel, yvel);

                // The list always springs back to the top; computeScroll then drives the motion
                // frame by frame.
                dragHelper.settleCapturedViewAt(0, 0);
                ViewCompat.postInvalidateOnAnimation(FriendRefreshView.this);

                // listOffset still holds the release position here, because the settle only moves
                // the list in later computeScroll calls.
                if (listOffset >= refreshThreshold) {
                    startRefresh();
                }
            }

            @Override
            public int clampViewPositionHorizontal(View child, int left, int dx) {
                return 0;
            }


            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // No vertical clamp: the list may move above 0, which onViewPositionChanged leaves
                // out of listOffset.
                return top;
            }
        });
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // continueSettling moves the list one step and reports whether the settle is still
        // running; settling mirrors that for tryCaptureView.
        if (dragHelper.continueSettling(true)) {

            ViewCompat.postInvalidateOnAnimation(this);
            settling = true;
        } else {
            settling = false;
        }
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The helper is fed every event so it can track pointers, but its verdict is ignored;
        // shouldIntercept alone decides.
        dragHelper.shouldInterceptTouchEvent(ev);
        return shouldIntercept();
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        final int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_UP:
                // Gesture over: clears the pull flags and the accumulated angle for the next drag.
                downY = 0;
                headDragging = false;
                intercepting = false;
                iconRotation = 0;
                break;

            case MotionEvent.ACTION_DOWN:
                break;


            case MotionEvent.ACTION_MOVE:

                final int pointerIndex = MotionEventCompat.getActionIndex(event);
                final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);
                // Hands the current pointer to the drag helper on each move while the pull
                // conditions hold, so the list follows the finger.
                if (shouldIntercept()) {
                    dragHelper.captureChildView(listView, pointerId);
                }
                break;
        }
        // Consuming every event keeps the rest of the gesture coming here after an intercept.
        return true;
    }


    /**
     * Intercepts when a pull is already under way, when the list has no child views, or when the
     * list is at its very top (position 0 first, first child not scrolled, no offset) and
     * headDragging is true.
     */
    private boolean shouldIntercept() {
        return intercepting || !(listView.getChildCount() > 0
                && (listView.getChildAt(0).getTop() < 0 || firstVisibleItem != 0 || listOffset != 0
                || !headDragging));
    }

    /**
     * An empty list, with no child views, counts as not at the top.
     */
    private boolean isListAtTop() {
        return (listView.getChildCount() > 0
                && (listView.getChildAt(0).getTop() >= 0 && firstVisibleItem == 0 && listOffset == 0));
    }

    /**
     * Called by checkDirection when content moves down or an earlier item becomes first.
     */
    @Override
    public void onHeaderHidden() {
        headDragging = false;
    }

    @Override
    public void onHeaderShown() {
        headDragging = true;
    }


    /**
     * Inner list that watches its own touches to decide when a downward pull at the top should go
     * to the parent; every event still reaches the normal ListView handling.
     */
    private class HeaderListView extends ListView {


        protected int touchPointerId = -1;

        public HeaderListView(Context context, AttributeSet attrs, int defStyleAttr) {
            super(context, attrs, defStyleAttr);
            setBackgroundColor(Color.parseColor("#ffffff"));
        }

        public HeaderListView(Context context) {
            this(context, null);
        }

        public HeaderListView(Context context, AttributeSet attrs) {
            this(context, attrs, 0);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            final int action = event.getActionMasked();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    touchPointerId = MotionEventCompat.getPointerId(event, MotionEventCompat.getActionIndex(event));
                    if (touchPointerId != -1) {
                        lastTouch = event.getX();
                        downY = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    touchPointerId = MotionEventCompat.getPointerId(event, MotionEventCompat.getActionIndex(event));
                    if (touchPointerId != -1) {
                        float nowtouch = event.getY();
                        float ofx = nowtouch - downY;

                        // A move of at least 1 px below the down point while at the top starts a
                        // head drag; any other move clears both flags so the list scrolls
                        // normally.
                        if (isListAtTop() && ofx >= 1) {
                            headDragging = true;
                            intercepting = true;
                        } else {
                            headDragging = false;
                            intercepting = false;
                        }

                        lastTouch = nowtouch;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    downY = 0;
                    break;
            }
            return super.onTouchEvent(event);
        }
    }

    private void initIcon() {
        icon = new ImageView(this.getContext());
        icon.setImageResource(R.mipmap.rainbow_ic);

        addView(icon);
    }

    private void initList() {
        listView = new HeaderListView(getContext());
        // The inflated header becomes adapter position 0, which firstVisibleItem and isListAtTop
        // compare against.
        View hView = LayoutInflater.from(this.getContext()).inflate(R.layout.mc_list_head_layout, null);
        listView.addHeaderView(hView);

        addView(listView);

        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private int lastTop;
            private int lastFirstItem;

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollListener != null) {
                    scrollListener.onScrollStateChanged(view, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstItemPos, int visibleItems, int totalCount) {
                // Stored for shouldIntercept and isListAtTop.
                firstVisibleItem = firstItemPos;
                if (scrollListener != null) {
                    scrollListener.onScroll(view, firstItemPos, visibleItems, totalCount);
                }

                if (stateListener != null) {
                    checkDirection(view, firstItemPos);
                }
            }

            // Infers direction from the previous call: with the same first item, a larger top
            // means content moved down (hidden) and a smaller one means it moved up (shown); with
            // a different first item, a smaller index means hidden, e.g. 3 then 2.
            private void checkDirection(AbsListView view, int items) {
                View c = view.getChildAt(0);
                int top = 0;

                if (c != null) {
                    top = c.getTop();
                }

                if (items == lastFirstItem) {
                    if (top > lastTop) {
                        stateListener.onHeaderHidden();
                    } else if (top < lastTop) {
                        stateListener.onHeaderShown();
                    }

                } else {
                    if (items < lastFirstItem) {
                        stateListener.onHeaderHidden();
                    } else {
                        stateListener.onHeaderShown();
                    }
                }

                lastTop = top;
                lastFirstItem = items;
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The spec sizes are kept for onLayout, which gives the list the full width and height.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        measureChildren(widthMeasureSpec, heightMeasureSpec);
        // The cast holds because addView gave the list this class's LayoutParams through
        // generateDefaultLayoutParams.
        LayoutParams listParams = (LayoutParams) listView.getLayoutParams();

        listParams.leftOffset = 0;
        listParams.topOffset = 0;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        LayoutParams listParams = (LayoutParams) listView.getLayoutParams();
        // The list keeps its full size and is shifted down by listOffset, so pulling it reveals
        // the icon area above.
        listView.layout(listParams.leftOffset, listOffset, listParams.leftOffset + viewWidth, listOffset + viewHeight);
        // The icon is a fixed 100 px square at x 100; only its top moves.
        icon.layout(100, headOffset, 200, headOffset + 100);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams layoutParams) {
        return new LayoutParams(layoutParams);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends ViewGroup.LayoutParams {
        public int leftOffset = 0;
        public int topOffset = 0;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

    }

    public void setAdapter(BaseAdapter adapter) {
        if (listView != null) {
            listView.setAdapter(adapter);
        }
    }

    public interface RefreshListener {
        void onRefresh();
    }

    public boolean isRefreshing() {
        return state == State.REFRESHING;
    }

    /**
     * Does nothing if already refreshing. The refresh lasts until stopRefresh.
     */
    public void startRefresh() {
        if (!isRefreshing()) {
            // Drops the retraction and any pending spin tick before starting a single spin loop,
            // so two loops never run at once.
            handler.removeMessages(0);
            handler.removeMessages(1);
            handler.sendEmptyMessage(1);

            state = State.REFRESHING;
            notifyRefresh();
        }
    }

    /**
     * Ends the refresh that startRefresh began: the spin stops and the icon slides back up, so a
     * later pull refreshes again.
     */
    public void stopRefresh() {
        // The spin is removed before the retraction starts, so the icon is not pushed back down.
        handler.removeMessages(1);
        state = State.NORMAL;
        handler.sendEmptyMessage(0);
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    public void setOnRefreshListener(RefreshListener listener) {
        this.refreshListener = listener;
    }

    public enum State {
        NORMAL, REFRESHING, DRAGING
    }
}
