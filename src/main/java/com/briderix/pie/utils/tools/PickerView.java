/*
 * A vertical wheel picker that draws a list of strings around a centered selection, scaling and
 * fading each line by its distance from the middle. Dragging changes scrollOffset. Each time the
 * drag passes half a row spacing, the selection moves one row and the offset is pulled back by a
 * full spacing. On release, a Timer task posts to the handler every 10 ms; the handler eases the
 * offset back to zero and then calls the listener. In loop mode the data list itself is rotated,
 * so the selection stays near the middle and the wheel has no ends.
 */
package com.briderix.pie.utils.tools;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.briderix.pie.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 滚轮选择控件
 */
public class PickerView extends View {

    public interface OnSelectListener {
        void onSelect(String text);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        this.selectListener = listener;
    }

    private void notifySelected() {
        if (selectListener != null) {
            selectListener.onSelect(data.get(selectedIndex));
        }
    }

    private final float maxAlpha = 255f;        // 文字画笔最大透明度
    private final float minAlpha = 120f;        // 文字画笔最小透明度
    /**
     * The value has no alpha bits, but drawItem sets the paint's alpha before every draw.
     */
    private final int otherColor = 0x333333;   // 非中间文字画笔颜色
    private boolean isLoop = true;              // 是否是循环滚动(若为true，则内部对data的顺序进行修改)
    private float maxTextSize = 80f;        // 文字最大字体大小
    private float minTextSize = 40f;            // 文字最小字体大小
    /**
     * Vertical shift of all rows in pixels; positive moves rows down. The move handler keeps it
     * within about half a row spacing.
     */
    private float scrollOffset = 0;         // 滚动偏距
    private Paint textPaint;
    private Paint otherPaint;
    private List<String> data;                  // 数据
    private int selectedIndex;                  // 初始时数据的选中项
    private int viewHeight;                     // PickerView的高度
    private int viewWidth;                      // PickerView的宽度
    private float lastTouchY;
    /**
     * Drives ScrollTask ticks. It is set to null on detach and recreated on re-attach.
     */
    private Timer timer;
    private ScrollTask scrollTask;
    private OnSelectListener selectListener;

    /**
     * Set by onMeasure. Before that, onDraw draws nothing, because text sizes and view size come
     * from measuring.
     */
    private boolean measured = false;

    public PickerView(Context context) {
        super(context);
        initPaints();
    }

    public PickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.PickerView);
        // Index 0 of the PickerView styleable is read as the loop flag, with true as the default.
        isLoop = typedArray.getBoolean(0, isLoop);

        initPaints();
    }

    private void initPaints() {
        timer = new Timer();
        data = new ArrayList<>();
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(getResources().getColor(R.color.blue));
        otherPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        otherPaint.setStyle(Paint.Style.FILL);
        otherPaint.setTextAlign(Paint.Align.CENTER);
        otherPaint.setColor(otherColor);
    }

    public void setData(List<String> items) {
        data = items;
        // The list is stored, not copied, so loop-mode rotation reorders the caller's list. The
        // start index is a quarter of the size, e.g. 3 for 12 items.
        selectedIndex = items.size() / 4;
        invalidate();
    }

    public void setSelected(int selected) {
        selectedIndex = selected;
        if (isLoop) {
            // Loop mode rotates the list until the chosen item sits at index size/2. Example: with
            // 10 items and selected 7, the distance is 5 - 7 = -2. Two first-to-end moves then
            // bring the item to index 5.
            int distance = data.size() / 2 - selectedIndex;
            if (distance < 0) {
                for (int i = 0; i < -distance; i++) {
                    moveFirstToEnd();
                    selectedIndex--;
                }
            } else if (distance > 0) {
                for (int i = 0; i < distance; i++) {
                    moveLastToStart();
                    selectedIndex++;
                }
            }
        }
        invalidate();
    }

    /**
     * Selects the first item equal to the string; nothing changes when none matches.
     */
    public void setSelected(String selected) {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).equals(selected)) {
                setSelected(i);
                break;
            }
        }
    }

    private void moveFirstToEnd() {
        // Both rotation helpers do nothing outside loop mode, so there scrolling changes
        // selectedIndex instead.
        if (isLoop) {
            String firstStr = data.get(0);
            data.remove(0);
            data.add(firstStr);
        }
    }

    private void moveLastToStart() {
        if (isLoop) {
            String lastStr = data.get(data.size() - 1);
            data.remove(data.size() - 1);
            data.add(0, lastStr);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewHeight = getMeasuredHeight();
        viewWidth = getMeasuredWidth();
        // 按照View的高度计算字体大小
        maxTextSize = viewHeight / 7f;
        minTextSize = maxTextSize / 2.2f;
        measured = true;

        invalidate();
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            // Each 10 ms tick moves the offset 10 px toward zero. Under 10 px it snaps to 0, stops
            // the task and reports the selection. Example: 35 goes to 25, 15, 5, then 0.
            if (Math.abs(scrollOffset) < 10) {
                scrollOffset = 0;
                if (scrollTask != null) {
                    scrollTask.cancel();
                    scrollTask = null;
                    notifySelected();
                }
            } else {
                scrollOffset -= scrollOffset / Math.abs(scrollOffset) * 10;
            }
            invalidate();
        }
    };

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!measured || data.isEmpty()) {
            return;
        }
        drawCenterItem(canvas);
    }

    private void drawCenterItem(Canvas canvas) {
        // calcScale gives 1 at the middle and 0 at a quarter of the height away, so size and alpha
        // fall from max to min over that distance.
        float fraction = calcScale(viewHeight / 4f, scrollOffset);
        textPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * fraction);
        textPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * fraction));
        float x = (float) (viewWidth / 2.0);
        float y = (float) (viewHeight / 2.0 + scrollOffset);
        Paint.FontMetricsInt fmi = textPaint.getFontMetricsInt();
        // Subtracting the midpoint of the font's top and bottom centers the glyphs vertically on
        // y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex), x, baseline, textPaint);
        int size = 1;
        // Rows above the selection are drawn down to index 0 and rows below up to the end. Far
        // rows are still drawn, but at min size and alpha.
        while (selectedIndex - size >= 0) {
            drawItem(canvas, size, -1);
            size++;
        }
        size = 1;
        while (selectedIndex + size < data.size()) {
            drawItem(canvas, size, 1);
            size++;
        }
    }

    private void drawItem(Canvas canvas, int position, int sign) {
        // A row's distance from the middle is one spacing per step away, shifted by the scroll.
        // Example: with a spacing of 127 and scrollOffset 20, the first row above sits 107 px up
        // and the first row below sits 147 px down.
        float offset = minTextSize * 2.8f * position + sign * scrollOffset;
        float fraction = calcScale(viewHeight / 4f, offset);
        otherPaint.setTextSize(minTextSize + (maxTextSize - minTextSize) * fraction);
        otherPaint.setAlpha((int) (minAlpha + (maxAlpha - minAlpha) * fraction));
        float y = (float) (viewHeight / 2.0 + sign * offset);
        Paint.FontMetricsInt fmi = otherPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(data.get(selectedIndex + sign * position), (float) (viewWidth / 2.0), baseline, otherPaint);
    }

    private float calcScale(float r, float x) {
        // Parabolic falloff 1 - (x/r)^2, clamped at 0; x = r/2 gives 0.75.
        float scale = (float) (1.0 - Math.pow((x / r), 2.0));
        if (scale < 0) {
            scale = 0;
        }
        return scale;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                onTouchDown(event);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                scrollOffset += event.getY() - lastTouchY;
                // Past half a row downward, the previous item becomes selected. Loop mode rotates
                // the list, non-loop mode steps the index, and the offset drops by one full
                // spacing so the text does not jump.
                if (scrollOffset > minTextSize * 2.8f / 2) {       // 从上往下拖动
                    // Non-loop mode stops at the first item, while the offset still follows the
                    // finger.
                    if (!isLoop && selectedIndex == 0) {
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    } else {
                        if (!isLoop) {
                            selectedIndex--;
                        }
                    }
                    moveLastToStart();
                    scrollOffset -= minTextSize * 2.8f;
                } else if (scrollOffset < -minTextSize * 2.8f / 2) { // 从下往上拖动
                    // At the last index the selection cannot move further down the list.
                    if (selectedIndex == data.size() - 1) {
                        lastTouchY = event.getY();
                        invalidate();
                        break;
                    } else {
                        if (!isLoop) {
                            selectedIndex++;
                        }
                    }
                    moveFirstToEnd();
                    scrollOffset += minTextSize * 2.8f;
                }
                // lastTouchY is updated on every move, so each step adds only the new distance.
                lastTouchY = event.getY();
                invalidate();
                break;
            }
            case MotionEvent.ACTION_UP: {
                startSmoothScroll();
                break;
            }
        }
        // Returning true keeps the view receiving the rest of the gesture.
        return true;
    }

    private void onTouchDown(MotionEvent event) {
        // A new touch stops any easing in progress so the finger takes over.
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        lastTouchY = event.getY();
    }

    private void startSmoothScroll() {
        // Nothing is left to ease when already aligned, so no task starts and the listener is not
        // called.
        if (Math.abs(scrollOffset) < 0.0001) {
            scrollOffset = 0;
            return;
        }
        if (scrollTask != null) {
            scrollTask.cancel();
            scrollTask = null;
        }
        scrollTask = new ScrollTask(handler);
        // Zero delay and a 10 ms period. The task only posts messages; all state changes happen in
        // the handler.
        timer.schedule(scrollTask, 0, 10);
    }

    class ScrollTask extends TimerTask {

        Handler handler;

        public ScrollTask(Handler handler) {
            this.handler = handler;
        }

        @Override
        public void run() {
            handler.sendMessage(handler.obtainMessage());
        }
    }

    private boolean canScroll = true;

    public void setCanScroll(boolean canScroll) {
        this.canScroll = canScroll;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // With scrolling off, touches are refused before they reach onTouchEvent, so no gesture
        // starts here.
        if (canScroll) {
            return super.dispatchTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setIsLoop(boolean isLoop) {
        this.isLoop = isLoop;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The timer already exists from construction on the first attach. This branch runs only
        // after a detach cleared it, and it resumes any unfinished easing.
        if (timer == null) {
            timer = new Timer();
            startSmoothScroll();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            // Cancelling the Timer ends its thread and any scheduled task; scrollTask is dropped
            // as well.
            timer.cancel();
            timer = null;
        }
        scrollTask = null;
    }
}
