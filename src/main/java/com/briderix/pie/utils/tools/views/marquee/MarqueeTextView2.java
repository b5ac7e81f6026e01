/*
 * Scrolls a list of TimedText items one at a time across the view, drawing each from the right
 * edge leftward. Handler message 1 is the frame tick: every 30 ms it moves the text left by
 * scrollSpeed pixels, and once the text has fully left the view it advances the index. An optional
 * Filter can rewrite or drop each item before it shows and can replace the whole list when the end
 * is reached. The frame loop stops while detached, and with hideWhenEmpty the view stays gone
 * until a non-empty list is shown.
 */
package com.briderix.pie.utils.tools.views.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.briderix.pie.R;

import java.util.ArrayList;
import java.util.List;

public class MarqueeTextView2 extends AppCompatTextView {

    /**
     * a filter interface to inject into the marquee display list
     */
    public interface Filter {
        /**
         * Called when the index runs past the end of the list; a non-null result replaces the list
         * and playback restarts at index 0, while null stops the cycle.
         */
        List<TimedText> filterItems(List<TimedText> items);
        /**
         * Called with the current index before each item shows; null or an item without text
         * removes it from the list, otherwise the result replaces the stored item.
         */
        TimedText filterItem(TimedText item, int currentPosition);
    }

    /**
     * handler that drives the scroll animation frame by frame
     */
    private final Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 1) {
                // The position is the text's left x, so below -textWidth the whole string is off
                // the left edge; at scrollSpeed 3 and 30 ms per frame the text moves about 100 px
                // per second.
                if (currentPosition < -textWidth) {
                    nextItem();
                } else {
                    currentPosition -= scrollSpeed;
                    scheduleFrame(30);
                }
            }
            return true;
        }
    });

    private List<TimedText> items = new ArrayList<>();
    private int index = 0;

    private Filter filter;
    private int scrollSpeed = 3;

    private TimedText currentItem;
    private float currentPosition;
    private float textWidth;
    private int viewWidth;

    private boolean detached;
    private boolean scrolling = false;
    private boolean autoStart = true;
    private boolean hideWhenEmpty = true;

    public MarqueeTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    private void readAttributes(AttributeSet attrs) {
        if (isInEditMode()) return;

        TypedArray attributes = getContext().obtainStyledAttributes(attrs, R.styleable.MarqueeTextView2);
        if (attributes != null) {
            // Styled attributes are read by their index within R.styleable.MarqueeTextView2.
            scrollSpeed = attributes.getInteger(2, scrollSpeed);
            autoStart = attributes.getBoolean(1, true);
            hideWhenEmpty = attributes.getBoolean(0, true);

            attributes.recycle();
        }
        // Starts hidden; restart makes the view visible once it shows a non-empty list.
        if (hideWhenEmpty) setVisibility(View.GONE);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (autoStart) reset();
    }

    /**
     * Puts the scroll start at the right edge and stores the width that displayItem restarts each
     * item from; returns this for chaining.
     */
    public MarqueeTextView2 reset() {
        currentPosition = getWidth();
        viewWidth = getWidth();
        return this;
    }

    private void showItem(TimedText item) {
        if (item == null) {
            nextItem();
            return;
        }
        if (filter != null) {
            item = filter.filterItem(item, index);
            if (item == null || !item.hasText()) {
                // item has been filtered out, drop it and show whatever now sits at this index
                if (index <= items.size() - 1) items.remove(index);
                // The removal shifts the next item into this index, so showing the same index
                // continues with it; if the index is now past the end, showIndex asks for more
                // items.
                showIndex(index);
                return;
            }
            items.set(index, item);
        }
        displayItem(item);
    }

    private void displayItem(TimedText item) {
        currentItem = item;
        textWidth = getPaint().measureText(currentItem.toString());
        currentPosition = viewWidth;

        // Clearing pending ticks before posting keeps a single frame loop running, and the 500 ms
        // delay holds a new item at the right edge before it starts moving.
        if (handler.hasMessages(1)) handler.removeMessages(1);
        if (!detached) handler.sendEmptyMessageDelayed(1, 500);
        else scrolling = false;
    }

    @Override
    protected void onAttachedToWindow() {
        detached = false;
        if (!hasItem()) scrolling = false;
        super.onAttachedToWindow();
    }

    @Override
    protected void onDetachedFromWindow() {
        detached = true;
        scrolling = false;
        if (handler.hasMessages(1)) handler.removeMessages(1);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (hasItem()) {
            // toString is evaluated on every draw, so TimedText minute counts stay current while
            // the item scrolls.
            canvas.drawText(currentItem.toString(), currentPosition, getBaseline(), getPaint());
            scrolling = true;
        }
    }

    private boolean hasItem() {
        return currentItem != null && currentItem.hasText();
    }

    private void nextItem() {
        index++;
        showIndex(index);
    }

    private void showIndex(int index) {
        if (index <= items.size() - 1) {
            showItem(getItem(index));
        } else {
            // cycled through the items, request more
            requestMoreItems();
        }
    }

    private void requestMoreItems() {
        // Without a filter the same list loops from the start; with one, the list is first
        // replaced by the filter's result.
        if (filter == null || applyFilter()) restart();
        else scrolling = false;
    }

    private boolean applyFilter() {
        List<TimedText> filteredItems = filter.filterItems(items);
        if (filteredItems != null) items = filteredItems;
        else return false;
        return true;
    }

    private void restart() {
        if (items != null && items.size() > 0) {
            if (hideWhenEmpty) setVisibility(View.VISIBLE);
            index = 0;
            showItem(getItem(index));
        } else {
            if (hideWhenEmpty) setVisibility(View.GONE);
            scrolling = false;
        }
    }

    private void scheduleFrame(int ms) {
        invalidate();
        // Each tick requests a redraw, then posts the next tick only while attached; otherwise the
        // loop ends here.
        if (!detached && handler != null) handler.sendEmptyMessageDelayed(1, ms);
        else scrolling = false;
    }

    public float getCurrentPosition() {
        return currentPosition;
    }

    public TimedText getItem(int index) {
        // Negative or out-of-range indexes give null, which showItem treats as a skip to the next
        // index.
        return items == null || index < 0 || index > items.size() - 1 ? null : items.get(index);
    }
}
