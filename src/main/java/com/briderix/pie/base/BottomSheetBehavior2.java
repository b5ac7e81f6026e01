/*
 * A bottom-sheet behavior that passes touches to the base behavior only when they land on a radio
 * group inside the sheet, and never intercepts while the sheet is collapsed. The radio group is
 * found on first use by a depth-first search of the sheet's views and then cached in a field. The
 * first use is either the first touch or the start of a nested scroll. Each touch is tested in
 * screen coordinates against that group's bounds, widened by 16 pixels above and below.
 */
package com.briderix.pie.base;

import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class BottomSheetBehavior2<V extends View> extends BottomSheetBehavior<V> {

    /**
     * First RadioGroup found under the sheet; null until onTouchEvent or onStartNestedScroll has
     * searched for it.
     */
    private RadioGroup radioGroup;

    /**
     * Screen-space rectangle of the view, padded 16 pixels above and below, so raw event
     * coordinates can be tested against it directly; a 100x40 view at (10, 200) gives (10, 184,
     * 110, 256).
     */
    public static RectF getTouchBounds(View view) {
        int[] screenLocation = new int[2];
        view.getLocationOnScreen(screenLocation);
        return new RectF(screenLocation[0]
                , screenLocation[1] - 16
                , screenLocation[0] + view.getWidth()
                , screenLocation[1] + view.getHeight() + 16);
    }

    /**
     * Depth-first, pre-order search that returns the first RadioGroup it meets, counting the root
     * itself; returns null when the subtree has none.
     */
    private RadioGroup findRadioGroup(View root) {
        if (root instanceof RadioGroup) {
            return (RadioGroup) root;
        } else if (root instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) root;
            for (int i = 0, childCount = viewGroup.getChildCount(); i < childCount; i++) {
                RadioGroup result = findRadioGroup(viewGroup.getChildAt(i));
                if (result != null) {
                    return result;
                }
            }
        }

        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent ev) {
        // A collapsed sheet never steals touches from its children, so it cannot be dragged open
        // through interception.
        if (getState() == STATE_COLLAPSED) {
            return false;
        }

        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull V child, @NonNull MotionEvent event) {
        if (radioGroup == null) {
            radioGroup = findRadioGroup(child);
        }
        final float rawX = event.getRawX();
        final float rawY = event.getRawY();
        // Raw coordinates are used because the bounds come from getLocationOnScreen and are in
        // screen space.
        RectF bounds = getTouchBounds(radioGroup);
        // Touches outside the radio group are refused here, so the base behavior never sees them
        // and cannot drag the sheet.
        if (!bounds.contains(rawX, rawY)) {
            return false;
        }

        return super.onTouchEvent(parent, child, event);
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull V child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // The group is also resolved here, so it is cached even when a nested scroll starts before
        // any direct touch.
        if (radioGroup == null) {
            radioGroup = findRadioGroup(child);
        }
        return super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type);
    }
}
