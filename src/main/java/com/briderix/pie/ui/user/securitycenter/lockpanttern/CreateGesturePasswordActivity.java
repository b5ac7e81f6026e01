/*
 * Records a new gesture password from nine numbered buttons in a GridLayout. Tapping a button
 * disables it and appends its index (0 to 8) to pattern. onPatternDrawn runs on "done" or after
 * the ninth tap. The first valid drawing is kept in firstPattern until a second one is compared
 * with it. A match is saved through GestureHelper and posted as 110 on RxBus before the screen
 * closes. Reset clears both the current drawing and firstPattern.
 */
package com.briderix.pie.ui.user.securitycenter.lockpanttern;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.TextView;

import com.briderix.arch.common.toast.ToastKt;
import com.briderix.arch.rx.RxBus;
import com.briderix.pie.R;
import com.briderix.pie.base.BaseActivity;

/**
 * Draws a new gesture password on a 3x3 grid of points: the points are tapped in order, at least
 * four, then "done", and the same pattern is drawn twice before it is saved. Extra "createType" is "forget"
 * when the old one was forgotten.
 */
public class CreateGesturePasswordActivity extends BaseActivity implements View.OnClickListener {

    /**
     * A shorter pattern is rejected on "done". The member draws again, and any kept first pattern
     * stays.
     */
    private static final int MIN_POINTS = 4;

    private final GestureHelper gestureHelper = new GestureHelper();
    /**
     * Holds the tapped indexes as digits. Labels are index plus one, so tapping 1, 5 and 9 gives
     * "048".
     */
    private final StringBuilder pattern = new StringBuilder();
    /**
     * Null until a valid first drawing is kept. Reset and a mismatch set it back to null.
     */
    private String firstPattern;
    private TextView tipView;
    private GridLayout grid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gesture_password);
        ((TextView) findViewById(R.id.txt_toolbar_title)).setText(R.string.security_gesture_title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_gesture_reset).setOnClickListener(this);
        findViewById(R.id.btn_gesture_done).setOnClickListener(this);
        tipView = findViewById(R.id.tv_gesture_tip);
        grid = findViewById(R.id.grid_gesture);
        // The index is stored as each button's tag, which onClick uses to tell points apart from
        // the other buttons.
        for (int i = 0; i < 9; i++) {
            Button point = new Button(this);
            point.setText(String.valueOf(i + 1));
            point.setTag(i);
            point.setOnClickListener(this);
            grid.addView(point);
        }
        restart(R.string.security_gesture_draw);
    }

    /**
     * Clears only the current drawing and re-enables every point. Whether firstPattern is kept or
     * cleared is left to the caller.
     */
    private void restart(int tip) {
        pattern.setLength(0);
        for (int i = 0; i < grid.getChildCount(); i++) {
            grid.getChildAt(i).setEnabled(true);
        }
        tipView.setText(tip);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.btn_gesture_reset) {
            firstPattern = null;
            restart(R.string.security_gesture_draw);
        } else if (v.getId() == R.id.btn_gesture_done) {
            onPatternDrawn();
        } else if (v.getTag() instanceof Integer) {
            // Each point counts once in a pattern.
            v.setEnabled(false);
            // Each index is one digit, so the string length equals the number of points tapped.
            pattern.append((int) (Integer) v.getTag());
            // Nine taps use every point, so the pattern completes without pressing "done".
            if (pattern.length() == 9) onPatternDrawn();
        }
    }

    /** Called when the pattern is complete: all nine points tapped, or "done". */
    private void onPatternDrawn() {
        String drawn = pattern.toString();
        // Three taps followed by "done" gives length 3, which is below MIN_POINTS, so the member
        // draws again.
        if (drawn.length() < MIN_POINTS) {
            ToastKt.showDefault(getString(R.string.security_gesture_too_short));
            // If a first pattern is already kept, the short drawing was the confirmation, so the
            // confirmation is asked for again.
            restart(firstPattern == null ? R.string.security_gesture_draw : R.string.security_gesture_again);
        } else if (firstPattern == null) {
            firstPattern = drawn;
            restart(R.string.security_gesture_again);
        } else if (firstPattern.equals(drawn)) {
            gestureHelper.saveGesturePassword(drawn);
            ToastKt.showDefault(getString(R.string.security_gesture_saved));
            RxBus.INSTANCE.post(110);
            finish();
        } else {
            // A mismatch also drops the first pattern, so both drawings start over.
            ToastKt.showDefault(getString(R.string.security_gesture_mismatch));
            firstPattern = null;
            restart(R.string.security_gesture_draw);
        }
    }

}
