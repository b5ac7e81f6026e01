/*
 * Two-option segmented control built in code: a LinearLayout holding a left and a right TextView
 * of equal width, with the left one selected at start. Clicking the unselected segment moves the
 * selection and reports it to the listener, with index 0 for left and 1 for right. Clicking the
 * segment that is already selected does nothing. The text color follows a selector resource, so it
 * changes with each segment's selected state.
 */
package com.briderix.pie.ui.proxy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briderix.pie.R;

public class SegmentView extends LinearLayout {

    private TextView leftSegment;
    private TextView rightSegment;
    private OnSegmentClickListener listener;

    public SegmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews();
    }

    public SegmentView(Context context) {
        super(context);
        setupViews();
    }

    private void setupViews() {
        leftSegment = new TextView(this.getContext());
        rightSegment = new TextView(this.getContext());

        // A width of 0 with weight 1 on both segments makes them split the row evenly, whatever
        // the length of their text.
        LayoutParams lp1 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        LayoutParams lp2 = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        leftSegment.setLayoutParams(lp1);
        rightSegment.setLayoutParams(lp2);

        leftSegment.setText("分享链接");
        rightSegment.setText("直接开户");

        // If this selector resource cannot be read or parsed, the exception is swallowed and both
        // segments keep the default text color.
        XmlResourceParser xrp = getResources().getXml(R.drawable.seg_text_color_selector);
        try {
            ColorStateList csl = ColorStateList.createFromXml(getResources(), xrp);

            leftSegment.setTextColor(csl);
            rightSegment.setTextColor(csl);
        } catch (Exception e) {
        }

        leftSegment.setGravity(Gravity.CENTER);
        rightSegment.setGravity(Gravity.CENTER);

        // setPadding takes raw pixels, unlike the text size, which is set in dip right after.
        leftSegment.setPadding(3, 6, 3, 6);
        rightSegment.setPadding(3, 6, 3, 6);

        setSegmentTextSize(14);
        leftSegment.setBackgroundResource(R.drawable.seg_left);
        rightSegment.setBackgroundResource(R.drawable.seg_right);

        // This is set directly, so the initial selection never reaches the listener, which is
        // still null here anyway.
        leftSegment.setSelected(true);

        // Clearing first leaves exactly these two children at this point, in left-then-right
        // order.
        this.removeAllViews();
        this.addView(leftSegment);
        this.addView(rightSegment);
        this.invalidate();

        leftSegment.setOnClickListener(this::onLeftClick);
        rightSegment.setOnClickListener(this::onRightClick);
    }

    private void onLeftClick(View v) {
        // The early return keeps repeated taps on the current segment from notifying the listener
        // again.
        if (leftSegment.isSelected())
            return;
        leftSegment.setSelected(true);
        rightSegment.setSelected(false);
        if (listener != null)
            listener.onSegmentSelected(leftSegment, 0);
    }

    private void onRightClick(View v) {
        if (rightSegment.isSelected())
            return;
        rightSegment.setSelected(true);
        leftSegment.setSelected(false);
        if (listener != null)
            listener.onSegmentSelected(rightSegment, 1);
    }

    /**
     * The size is in dip and applies to both segments. The constructor sets 14, and a later call
     * replaces it.
     */
    public void setSegmentTextSize(int dp){
        leftSegment.setTextSize(TypedValue.COMPLEX_UNIT_DIP,dp);
        rightSegment.setTextSize(TypedValue.COMPLEX_UNIT_DIP,dp);
    }

    public void setOnSegmentViewClickListener(OnSegmentClickListener listener) {
        this.listener = listener;
    }

    public interface OnSegmentClickListener {
        void onSegmentSelected(View v, int index);
    }
}
