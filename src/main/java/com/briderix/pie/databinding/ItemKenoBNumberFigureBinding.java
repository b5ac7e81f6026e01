/*
 * Keeps typed references to six child views of an item layout, including a RoadChartView, three
 * RadioButtons and a HorizontalScrollView, each found once by id when the binding is built. No
 * variables or observables are bound, so the rebind requested at construction only clears the
 * dirty flags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.road.view.RoadChartView;

public class ItemKenoBNumberFigureBinding extends ViewDataBinding {
    /**
     * Maps the six ids to slots 1 to 6 in the order listed; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.road_view, 1);
        sViewsWithIds.put(R.id.rb_five, 2);
        sViewsWithIds.put(R.id.rb_large_small, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.run, 5);
        sViewsWithIds.put(R.id.rb_three, 6);
    }
    @NonNull
    public final RoadChartView roadView;
    @NonNull
    public final RadioButton rbFive;
    @NonNull
    public final RadioButton rbLargeSmall;
    @NonNull
    public final HorizontalScrollView scrollView;
    @NonNull
    public final View run;
    @NonNull
    public final RadioButton rbThree;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKenoBNumberFigureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root plus six ids; e.g. R.id.scroll_view maps to 4, so bindings[4]
        // becomes scrollView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemKenoBNumberFigureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast needs the view with R.id.road_view to be a RoadChartView; otherwise
        // construction fails with ClassCastException.
        this.roadView = (RoadChartView) bindings[1];
        this.rbFive = (RadioButton) bindings[2];
        this.rbLargeSmall = (RadioButton) bindings[3];
        // Likewise requires a HorizontalScrollView under R.id.scroll_view.
        this.scrollView = (HorizontalScrollView) bindings[4];
        // Typed only as View, so any widget under R.id.run is accepted.
        this.run = (View) bindings[5];
        this.rbThree = (RadioButton) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view receives bound values; resetting the flags ends the pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
