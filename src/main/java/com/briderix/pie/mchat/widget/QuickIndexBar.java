/*
 * Vertical strip of index labels (two symbols, A to Z and #) that reports which label the finger
 * is over. When the size changes, the height is split evenly into one row per label. Drawing
 * centers each label in its row, and a touch maps its y to a row index. The listener hears each
 * time the touched row changes and when the finger lifts, and the background shows a pressed color
 * during the touch.
 */
package com.briderix.pie.mchat.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.briderix.pie.mchat.R;

public class QuickIndexBar extends View {
    /**
     * 29 labels; their order is the row order from top to bottom.
     */
    private static final String[] indexLabels = new String[]{"\u2191","\u2606", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};
    private final float textSize;
    private float itemHeight;
    private int barWidth;
    /**
     * Row last reported to the listener, or -1 when no touch is active; it suppresses repeat
     * reports while the finger moves within one row.
     */
    private int selectedIndex = -1;
    private final Paint paint;
    private OnLetterChangedListener listener;

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);

        void onTouchUp();
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 14 sp converted to px for the current screen density.
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14F, getResources().getDisplayMetrics());
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getResources().getColor(R.color.side_bar));
        paint.setTextSize(textSize);
    }

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.barWidth = getMeasuredWidth();
        // E.g. a bar 580 px tall gives 20 px per row.
        this.itemHeight = getMeasuredHeight() * 1.0F / indexLabels.length;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        setBackgroundColor(Color.TRANSPARENT);
        //重置
        for (int i = 0; i < indexLabels.length; i++) {
            String label = indexLabels[i];
            // Left edge that centers the label's measured width in the bar.
            int textX = (int)(barWidth / 2F - paint.measureText(label) / 2F);
            Rect rect = new Rect();
            paint.getTextBounds(label, 0, label.length(), rect);
            int textHeight = rect.height();
            // The baseline sits at the row center plus half the text's measured height, which
            // roughly centers the glyphs; with 20 px rows and 14 px high text, row 2 gives 7 + 10
            // + 40 = 57.
            int textY = (int) (textHeight / 2F + itemHeight / 2F + i * itemHeight);
            canvas.drawText(label, textX, textY, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                // Clearing the selection lets the same label be reported again on the next touch.
                selectedIndex = -1;
                if (listener != null) {
                    listener.onTouchUp();
                }
                setBackgroundColor(Color.TRANSPARENT);
                break;
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Row from the touch y: with 20 px rows, y = 45 gives 2, the label A; touches
                // below the last row fail the range check and report nothing.
                int index = (int) (event.getY() / itemHeight);
                if (index >= 0 && index < indexLabels.length) {
                    if (index != selectedIndex) {
                        if (listener != null) {
                            listener.onLetterChanged(indexLabels[index]);
                            selectedIndex = index;
                        }
                    }
                }
                setBackgroundColor(getResources().getColor(R.color.side_bar_pressed));
                break;
            default:
        }

        // Consuming every event keeps the move and up events of the gesture coming to this view.
        return true;
    }
}
