/*
 * Scrolls HTML-formatted news lines sideways through a single-line text view, one line at a time.
 * The view is its own Runnable: startScroll posts run, and each run shifts the content 2 pixels
 * and reposts itself every 45 ms until paused. Once the text has scrolled past its measured width,
 * run moves it back to start from the right edge. showNextNews then loads the next line, wraps the
 * index and tells the listener. Every setText hides the view until the next tick shows it again.
 */
package com.briderix.pie.utils.tools;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.briderix.pie.R;

public class BulletinView extends AppCompatTextView implements Runnable {
    private final int initialOffset = 0;
    private int textWidth;
    /**
     * Horizontal scroll position in pixels; negative values push the text right of the view's left
     * edge.
     */
    private int scrollOffset = -500;
    private boolean paused = false;
    /**
     * Reset to 0 on each news change and counted up when a line finishes scrolling.
     */
    private int pauseTicks = 0;
    private String[] texts;
    private String[] tags;
    private int currentIndex = 0;

    public BulletinView(Context context) {
        super(context);
        init();
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BulletinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        setClickable(true);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
    }

    public void setNews(String[] texts, String[] tags) {
        // Nothing changes when every text is null or empty. tags needs at least as many entries as
        // texts, because the same index reads both arrays.
        if (texts == null || texts.length == 0 || isAllEmpty(texts)) {
            return;
        }
        this.tags = tags;
        this.texts = texts;
        currentIndex = 0;
        String text = texts[currentIndex];
        String tag = tags[currentIndex];
        scrollTo((int) getResources().getDimension(R.dimen.page_orig), 0);
        //同时设置html和tag
        setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text));
        // LinkMovementMethod makes links inside the HTML clickable.
        setMovementMethod(LinkMovementMethod.getInstance());
        setTag(tag);

        startScroll();
    }

    public int getCurrentNews() {
        return currentIndex;
    }

    public void setNews(String text, String tag) {
        setNews(new String[]{text}, new String[]{tag});
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // Width is measured again on every text change, so run knows when the whole line has gone
        // past.
        updateTextWidth();
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void onScreenStateChanged(int screenState) {
        super.onScreenStateChanged(screenState);
        if (screenState == View.SCREEN_STATE_ON)
            startScroll();
        else
            pauseScroll();
    }

    private void updateTextWidth() {
        TextPaint textPaint = getPaint();
        String text = getText().toString();
        textWidth = (int) textPaint.measureText(text);
    }

    @Override
    public void run() {
        if (isAllEmpty(texts)) {
            pauseScroll();
            stopScroll();
            return;
        }

        // A line of zero width, such as an empty string, is skipped straight to the next entry.
        if (textWidth < 1) {
            if (texts == null || texts.length <= 0) {
                return;
            }
            showNextNews();
        }

        setVisibility(View.VISIBLE);

        scrollOffset += 2;
        scrollTo(scrollOffset, 0);

        // A paused view still takes this one step but does not reschedule, so the chain of posts
        // ends here.
        if (paused) {
            return;
        }

        // Example: a 300-pixel text in a 200-pixel view restarts at -200 once getScrollX reaches
        // 300.
        if (getScrollX() >= textWidth) {
            scrollOffset = -getWidth();
            scrollTo(scrollOffset, 0);
            if (pauseTicks >= 0) {
                showNextNews();
                pauseTicks += 1;
                // The view stays hidden after the switch; showNextNews has already posted a fresh
                // run, and that run makes it visible.
                setVisibility(View.INVISIBLE);
                return;
            } else
                pauseTicks += 1;
        }

        postDelayed(this, 45);
    }

    private void showNextNews() {
        pauseTicks = 0;
        // Pre-increment and then modulo wrap the index; with 3 texts, index 2 goes back to 0.
        currentIndex = (++currentIndex) % texts.length;
        String text = texts[currentIndex];
        String tag = tags[currentIndex];
        setText(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(text));
        setTag(tag);
        startScroll();

        // The tag is parsed as an int here, so tags must hold decimal integers whenever a listener
        // is set.
        if (marqueeListener != null)
            marqueeListener.onNewsChanged(text, Integer.parseInt(tag));
    }

    @Override
    public boolean isFocused() {
        // Always reports focus; TextView animates MARQUEE ellipsizing only for focused or selected
        // views.
        return true;
    }

    public void startScroll() {
        paused = false;
        // Removing pending callbacks first keeps a single chain of runs, so repeated starts do not
        // speed up the scrolling.
        removeCallbacks(this);
        post(this);
    }

    public void pauseScroll() {
        paused = true;
        setVisibility(View.INVISIBLE);
    }

    public void stopScroll() {
        removeCallbacks(this);
    }

    /**
     * A null array counts as empty too.
     */
    private boolean isAllEmpty(String[] texts) {
        if (texts != null) {
            for (String text : texts) {
                if (!TextUtils.isEmpty(text))
                    return false;
            }
        }

        return true;
    }

    private OnMarqueeStartListener marqueeListener;

    public interface OnMarqueeStartListener {
        void onNewsChanged(@NonNull String text, int tag);
    }

    public void setOnMarqueeStart(OnMarqueeStartListener listener) {
        marqueeListener = listener;
    }
}
