/*
 * Builds a horizontal row in code out of two TextViews. The title wraps its text, and the value
 * view takes the remaining width, aligned to the end. The title is read from the layout attribute
 * at inflation. The value is set and read only through setRightText and getRightText.
 */
package com.briderix.pie.mchat.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.briderix.pie.R;

/**
 * A settings row: its title (android:text in the layout) on the left, a value on the right.
 */
public class OptionItemView extends LinearLayout {

    private final TextView titleView;
    private final TextView rightView;

    public OptionItemView(Context context) {
        this(context, null);
    }

    public OptionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.color.im_bubble_peer);
        // 16dp converted to pixels for the screen density, for example 32 px at density 2.0, and
        // used as left and right padding.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
        // Clickable, so the row itself receives touches.
        setClickable(true);

        titleView = new TextView(context);
        titleView.setTextColor(getResources().getColor(R.color.im_text));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        rightView = new TextView(context);
        rightView.setTextColor(getResources().getColor(R.color.im_time_text));
        rightView.setGravity(Gravity.END);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 lets the value view fill whatever space the title leaves.
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        if (attrs != null) {
            // Only android:text is read from the XML attributes, and the TypedArray is recycled
            // right after.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
            titleView.setText(a.getText(0));
            a.recycle();
        }
    }

    /**
     * Returns an empty string when no value has been set.
     */
    public String getRightText() {
        return rightView.getText().toString();
    }

    public void setRightText(String text) {
        rightView.setText(text);
    }
}
