/*
 * Binds a row layout of fourteen GridLineTextView columns, each found by id and exposed as a
 * field, while the root fills slot 0 without a field of its own. There are no variables or
 * observed fields, so the binding cycle only sets and clears one dirty flag.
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

public class FourteenColumnBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to the slot with the same number; for example, R.id.txt_column14 goes to
        // slot 14, which is read below as txtColumn14.
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
        sViewsWithIds.put(R.id.txt_column6, 6);
        sViewsWithIds.put(R.id.txt_column7, 7);
        sViewsWithIds.put(R.id.txt_column8, 8);
        sViewsWithIds.put(R.id.txt_column9, 9);
        sViewsWithIds.put(R.id.txt_column10, 10);
        sViewsWithIds.put(R.id.txt_column11, 11);
        sViewsWithIds.put(R.id.txt_column12, 12);
        sViewsWithIds.put(R.id.txt_column13, 13);
        sViewsWithIds.put(R.id.txt_column14, 14);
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
    @NonNull
    public final GridLineTextView txtColumn8;
    @NonNull
    public final GridLineTextView txtColumn9;
    @NonNull
    public final GridLineTextView txtColumn10;
    @NonNull
    public final GridLineTextView txtColumn11;
    @NonNull
    public final GridLineTextView txtColumn12;
    @NonNull
    public final GridLineTextView txtColumn13;
    @NonNull
    public final GridLineTextView txtColumn14;
    /**
     * All ones at first, narrowed to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FourteenColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root at 0 plus columns at 1 to 14. Adding a column needs a new id entry, a
        // larger count, a field and an assignment together. The count must stay above the largest
        // slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private FourteenColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast needs the view with that id to be a GridLineTextView; a different type throws
        // ClassCastException here.
        this.txtColumn1 = (GridLineTextView) bindings[1];
        this.txtColumn2 = (GridLineTextView) bindings[2];
        this.txtColumn3 = (GridLineTextView) bindings[3];
        this.txtColumn4 = (GridLineTextView) bindings[4];
        this.txtColumn5 = (GridLineTextView) bindings[5];
        this.txtColumn6 = (GridLineTextView) bindings[6];
        this.txtColumn7 = (GridLineTextView) bindings[7];
        this.txtColumn8 = (GridLineTextView) bindings[8];
        this.txtColumn9 = (GridLineTextView) bindings[9];
        this.txtColumn10 = (GridLineTextView) bindings[10];
        this.txtColumn11 = (GridLineTextView) bindings[11];
        this.txtColumn12 = (GridLineTextView) bindings[12];
        this.txtColumn13 = (GridLineTextView) bindings[13];
        // Every column id must exist in the layout, since mapBindings leaves a slot null when its
        // view is not found.
        this.txtColumn14 = (GridLineTextView) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the rebind rather than binding immediately.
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
        // No variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is written to the columns; only the pending state is reset.
            mDirtyFlags = 0;
        }
    }
}
