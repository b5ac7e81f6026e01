/*
 * Gives typed access to the two buttons and seven input fields of an inflated dialog layout, so
 * callers never look them up by id. The public constructor has mapBindings walk the view tree once
 * into a ten-slot array. The private constructor casts each slot into a final field, then marks
 * the binding dirty and schedules a rebind. There are no variables or observed fields, so a rebind
 * only clears the dirty flags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class AmountBDialogBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * nine ids take slots 1 to 9.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_commit, 1);
        sViewsWithIds.put(R.id.btn_cancel, 2);
        sViewsWithIds.put(R.id.edit_amount1, 3);
        sViewsWithIds.put(R.id.edit_amount2, 4);
        sViewsWithIds.put(R.id.edit_amount3, 5);
        sViewsWithIds.put(R.id.edit_amount4, 6);
        sViewsWithIds.put(R.id.edit_amount5, 7);
        sViewsWithIds.put(R.id.edit_factor1, 8);
        sViewsWithIds.put(R.id.edit_factor2, 9);
    }
    @NonNull
    public final TextView btnCommit;
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final EditText editAmount1;
    @NonNull
    public final EditText editAmount2;
    @NonNull
    public final EditText editAmount3;
    @NonNull
    public final EditText editAmount4;
    @NonNull
    public final EditText editAmount5;
    @NonNull
    public final EditText editFactor1;
    @NonNull
    public final EditText editFactor2;
    /**
     * Starts with all 64 bits set, so hasPendingBindings returns true even before invalidateAll
     * narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AmountBDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one root slot plus nine mapped ids. Adding an id to sViewsWithIds
        // without raising it puts the new index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private AmountBDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's real type in the layout, or it throws
        // ClassCastException. An EditText would still pass here, since it extends TextView.
        this.btnCommit = (TextView) bindings[1];
        this.btnCancel = (TextView) bindings[2];
        this.editAmount1 = (EditText) bindings[3];
        this.editAmount2 = (EditText) bindings[4];
        this.editAmount3 = (EditText) bindings[5];
        this.editAmount4 = (EditText) bindings[6];
        this.editAmount5 = (EditText) bindings[7];
        this.editFactor1 = (EditText) bindings[8];
        this.editFactor2 = (EditText) bindings[9];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned and the root is tagged, so the scheduled pass
        // sees a fully built binding.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
