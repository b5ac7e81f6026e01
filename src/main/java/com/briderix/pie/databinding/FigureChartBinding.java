/*
 * A data-binding class for a chart layout holding 25 header text views, a RelativeLayout, two
 * HackyRecyclerViews, a HorizontalScrollView and a FigureChartView. The public constructor has
 * mapBindings walk the inflated tree into a 31-slot array, with slot 0 for the root and slots 1–30
 * from the id table. The private constructor passes those slots to the base binding in the base's
 * own parameter order. The layout declares no variables or expressions, so a rebind only clears
 * the dirty flags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.briderix.pie.ui.game.chart.figure.view.FigureChartView;
import com.briderix.pie.ui.game.chart.figure.view.HackyRecyclerView;

import chart.shared.layout.res.R;

public class FigureChartBinding extends FigureChartBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.av2, 1);
        sViewsWithIds.put(com.briderix.pie.R.id.rl_figure_trend_header, 2);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header, 3);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header1, 4);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header1_txt, 5);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header3, 6);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header3_txt, 7);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header2, 8);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header2_txt, 9);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header4, 10);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header4_txt, 11);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header5, 12);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header5_txt, 13);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header6, 14);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header6_txt, 15);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header7, 16);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header7_txt, 17);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header8, 18);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header8_txt, 19);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header9, 20);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header9_txt, 21);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header10, 22);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header10_txt, 23);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header11, 24);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header11_txt, 25);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header12, 26);
        sViewsWithIds.put(com.briderix.pie.R.id.txt_figure_trend_header12_txt, 27);
        sViewsWithIds.put(com.briderix.pie.R.id.recycler2, 28);
        sViewsWithIds.put(com.briderix.pie.R.id.scroll_view, 29);
        sViewsWithIds.put(com.briderix.pie.R.id.chart, 30);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * 31 is the array size: slot 0 for the root plus slots 1–30 from sViewsWithIds.
     */
    public FigureChartBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FigureChartBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are not passed in index order: slot 30 (the chart) comes first, and slots
        // 22–27 come before slot 5, to match the base constructor's parameter order. Any change to
        // the id table must keep these indexes in step.
        super(bindingComponent, root, 0
            , (FigureChartView) bindings[30]
            , (HackyRecyclerView) bindings[1]
            , (HackyRecyclerView) bindings[28]
            , (RelativeLayout) bindings[2]
            , (HorizontalScrollView) bindings[29]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[24]
            , (TextView) bindings[25]
            , (TextView) bindings[26]
            , (TextView) bindings[27]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        // The root's tag is cleared, and setRootTag then stores this binding on the root view so
        // it can be looked up from that view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
        // Locks on the same object as invalidateAll and executeBindings, so the check sees the
        // latest flag value.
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
            // Clearing under the lock means an invalidateAll that runs later sets the flag again
            // and is kept for the next pass.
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
        // The layout observes no fields, so a field change never calls for a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;


}
