/*
 * Holds the seven column cells of an inflated row as GridLineTextView fields. The id table maps
 * txt_column1 through txt_column7 to slots 1 to 7, and mapBindings fills an 8-slot array with the
 * root at 0. The private constructor casts each slot into its field. No variables exist, so
 * rebinding writes nothing into the cells and only clears mDirtyFlags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public class SevenColumnBinding extends ViewDataBinding {
    /**
     * Slot N holds txt_columnN; keep this numbering in step with the casts in the private
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
        sViewsWithIds.put(R.id.txt_column6, 6);
        sViewsWithIds.put(R.id.txt_column7, 7);
    }
    @NonNull
    public final GridLineTextView txtColumn1;
    @NonNull
    public final GridLineTextView txtColumn2;
    @NonNull
    public final GridLineTextView txtColumn3;
    @NonNull
    public final GridLineTextView txtColumn4;
    @NonNull
    public final GridLineTextView txtColumn5;
    @NonNull
    public final GridLineTextView txtColumn6;
    @NonNull
    public final GridLineTextView txtColumn7;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public SevenColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots cover indices 0 to 7, with the root at 0 and txt_column7 in the last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private SevenColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the view to be a GridLineTextView; any other view type under these
        // ids throws ClassCastException.
        this.txtColumn1 = (GridLineTextView) bindings[1];
        this.txtColumn2 = (GridLineTextView) bindings[2];
        this.txtColumn3 = (GridLineTextView) bindings[3];
        this.txtColumn4 = (GridLineTextView) bindings[4];
        this.txtColumn5 = (GridLineTextView) bindings[5];
        this.txtColumn6 = (GridLineTextView) bindings[6];
        this.txtColumn7 = (GridLineTextView) bindings[7];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Scheduled only after all seven fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 marks the whole binding as pending; no finer bits are used because nothing is
            // bound.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears every pending bit; with no bound expressions, column text has to be set
            // through the fields.
            mDirtyFlags = 0;
        }
    }
}
