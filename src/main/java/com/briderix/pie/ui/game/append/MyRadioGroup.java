/*
 * A LinearLayout that acts as a radio group for RadioButtons placed in it directly or inside
 * nested layouts. ChildChangeListener connects every added button, directly or by recursion, to
 * one shared CheckedChangeListener. When a button is checked, that listener unchecks the button
 * with the previous id and records the new one; check() does the same from code. The ignoreChange
 * flag is set around the group's own setChecked calls so those calls are not treated as user
 * input. checkedId holds the current id or -1, and each change is reported through
 * OnGroupCheckedListener.
 */
package com.briderix.pie.ui.game.append;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

public class MyRadioGroup extends LinearLayout {

    /**
     * -1 means no button is checked.
     */
    private int checkedId = -1;

    private CompoundButton.OnCheckedChangeListener checkedListener;

    private OnGroupCheckedListener checkedChangeListener;
    private ChildChangeListener childChangeListener;
    /**
     * While true, CheckedChangeListener ignores check events, so state changes made by the group
     * itself do not re-enter it.
     */
    private boolean ignoreChange = false;

    public MyRadioGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        // Only this constructor forces vertical orientation; the XML constructor leaves it to the
        // attributes.
        setupListeners();
    }

    public MyRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupListeners();
    }

    private void setupListeners() {
        checkedListener = new CheckedChangeListener();
        childChangeListener = new ChildChangeListener();
        // The internal listener is installed through super, because the overridden setter below
        // only stores a delegate.
        super.setOnHierarchyChangeListener(childChangeListener);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // A caller's listener is chained behind the internal one instead of replacing it.
        childChangeListener.delegate = listener;
    }

    @SuppressLint("MissingSuperCall")
    @Override
    protected void onFinishInflate() {
        // A button recorded as checked while children were being added is checked again and
        // reported once inflation ends.
        if (checkedId != -1) {
            ignoreChange = true;
            setButtonChecked(checkedId, true);
            ignoreChange = false;
            setCheckedId(checkedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A checked button, added directly or inside a nested layout, becomes the group's checked
        // one, and the previously checked button is unchecked first.
        if (child instanceof RadioButton) {
            final RadioButton button = (RadioButton) child;
            if (button.isChecked()) {
                ignoreChange = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                ignoreChange = false;
                setCheckedId(button.getId());
            }
        } else if (child instanceof ViewGroup) {
            // For a nested layout, the checked RadioButton found inside it, if any, is taken.
            final RadioButton button = findNestedChecked((ViewGroup) child);
            if (button != null) {
                ignoreChange = true;
                if (checkedId != -1) {
                    setButtonChecked(checkedId, false);
                }
                ignoreChange = false;
                setCheckedId(button.getId());
            }
        }

        super.addView(child, index, params);
    }

    public RadioButton findCheckedButton(ViewGroup child) {
        int count = child.getChildCount();
        RadioButton button = null;
        for (int i = 0; i < count; i++) {
            if (child.getChildAt(i) instanceof RadioButton) {
                button = (RadioButton) child.getChildAt(i);
            } else if (child.getChildAt(i) instanceof ViewGroup) {
                RadioButton nested = findCheckedButton((ViewGroup) child.getChildAt(i));
                if (nested != null) {
                    button = nested;
                }
            }
        }
        return button;
    }

    /**
     * Depth-first search; when several buttons are checked, the last one found is returned.
     */
    private RadioButton findNestedChecked(ViewGroup group) {
        RadioButton checked = null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                if (((RadioButton) view).isChecked()) {
                    checked = (RadioButton) view;
                }
            } else if (view instanceof ViewGroup) {
                RadioButton nested = findNestedChecked((ViewGroup) view);
                if (nested != null) {
                    checked = nested;
                }
            }
        }
        return checked;
    }

    /**
     * Buttons without an id get their hashCode as id so findViewById can locate them later;
     * passing null disconnects them when a layout is removed.
     */
    private void setNestedListener(ViewGroup group, CompoundButton.OnCheckedChangeListener listener) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i);
            if (view instanceof RadioButton) {
                if (listener != null && view.getId() == View.NO_ID) {
                    view.setId(view.hashCode());
                }
                ((RadioButton) view).setOnCheckedChangeListener(listener);
            } else if (view instanceof ViewGroup) {
                setNestedListener((ViewGroup) view, listener);
            }
        }
    }

    /**
     * Passing -1 clears the selection, while passing the id that is already checked does nothing.
     */
    public void check(int id) {
        // don't even bother
        if (id != -1 && (id == checkedId)) {
            return;
        }

        ignoreChange = true;
        if (checkedId != -1) {
            setButtonChecked(checkedId, false);
        }

        if (id != -1) {
            setButtonChecked(id, true);
        }
        ignoreChange = false;

        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (checkedChangeListener != null) {
            checkedChangeListener.onCheckedChanged(this, checkedId);
        }
    }

    private void setButtonChecked(int id, boolean check) {
        // findViewById searches the whole subtree, so nested buttons are found as well.
        View view = findViewById(id);
        if (view != null && view instanceof RadioButton) {
            ((RadioButton) view).setChecked(check);
        }
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnGroupCheckedListener listener) {
        checkedChangeListener = listener;
    }

    /**
     * These overrides make children use this group's LayoutParams, which tolerate a missing width
     * or height.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {

        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Each user check unchecks the previous id with ignoreChange set, so that uncheck does not
     * come back here, and then records the clicked button's id.
     */
    private class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (MyRadioGroup.this.ignoreChange) {
                return;
            }

            MyRadioGroup.this.ignoreChange = true;
            if (MyRadioGroup.this.checkedId != -1) {
                MyRadioGroup.this.setButtonChecked(MyRadioGroup.this.checkedId, false);
            }
            MyRadioGroup.this.ignoreChange = false;

            int id = buttonView.getId();
            setCheckedId(id);
        }
    }

    public static interface OnGroupCheckedListener {
        public void onCheckedChanged(MyRadioGroup group, int checkedId);
    }

    private class ChildChangeListener implements ViewGroup.OnHierarchyChangeListener {
        private ViewGroup.OnHierarchyChangeListener delegate;


        @Override
        public void onChildViewAdded(View parent, View child) {
            // Only direct children are handled here; buttons inside a nested layout are connected
            // through setNestedListener.
            if (parent == MyRadioGroup.this && child instanceof RadioButton) {
                int id = child.getId();

                // A button without an id gets its hashCode as id so it can be found by id later.
                if (id == View.NO_ID) {
                    id = child.hashCode();
                    child.setId(id);
                }
                ((RadioButton) child).setOnCheckedChangeListener(checkedListener);
            } else if (parent == MyRadioGroup.this && child instanceof ViewGroup) {
                // Every button in a nested layout is wired, so each reports to the group.
                setNestedListener((ViewGroup) child, checkedListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == MyRadioGroup.this && child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(null);
            } else if (parent == MyRadioGroup.this && child instanceof ViewGroup) {
                setNestedListener((ViewGroup) child, null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int w, int h) {
            super(w, h);
        }

        @Override
        protected void setBaseAttributes(TypedArray a,
                                         int widthAttr, int heightAttr) {

            // A child that has no layout_width or layout_height falls back to WRAP_CONTENT.
            if (a.hasValue(widthAttr)) {
                width = a.getLayoutDimension(widthAttr, "layout_width");
            } else {
                width = WRAP_CONTENT;
            }

            if (a.hasValue(heightAttr)) {
                height = a.getLayoutDimension(heightAttr, "layout_height");
            } else {
                height = WRAP_CONTENT;
            }
        }
    }
}
