/*
 * A data-binding class for the two-recycler layout. mapBindings fills a 5-slot array with the root
 * and four id-mapped views. The private constructor passes those views to TwoRoadBaseBinding. With
 * no variables or expressions, a rebind only clears the dirty flags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.figure.view.HackyRecyclerView;

public class TwoRoadBinding extends TwoRoadBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // av2 comes from a separate R class; the same id has slot 1 in FigureChartBinding but slot
        // 3 here, since each table is local to its layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_two_road_header, 1);
        sViewsWithIds.put(R.id.recyclertab, 2);
        sViewsWithIds.put(chart.shared.layout.res.R.id.av2, 3);
        sViewsWithIds.put(R.id.recycler2, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public TwoRoadBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TwoRoadBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (av2) becomes firstRecycler, slot 4 secondRecycler, slot 2 tabRecycler and slot 1
        // headerLayout.
        super(bindingComponent, root, 0
            , (HackyRecyclerView) bindings[3]
            , (HackyRecyclerView) bindings[4]
            , (HackyRecyclerView) bindings[2]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first rebind.
        invalidateAll();
    }
    // Invalidate all binding expressions and request a rebind.
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    // Bindings are pending while any dirty flag is set.
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // The layout has no expressions; only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means an invalidateAll that runs
            // afterwards leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
    }

    // The layout declares no variables; every id is accepted.
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so nothing here triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
