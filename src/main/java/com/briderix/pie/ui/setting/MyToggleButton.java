package com.briderix.pie.ui.setting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ToggleButton;

@SuppressLint("AppCompatCustomView")
public class MyToggleButton extends ToggleButton {
    public MyToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyToggleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyToggleButton(Context context) {
        super(context);
    }

    /**
     * Left empty on purpose so a click does not flip the checked state; call setChecked to change
     * it.
     */
    @Override
    public void toggle() {
        // Clicks do not change the checked state; it is only set from code.
    }
}
