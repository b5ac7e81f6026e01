/*
 * Holds the five views of a text variant of the number item: a container and four text views. The
 * public constructor locates them through mapBindings, the private one assigns them by index and
 * marks the binding dirty, and the later rebind only resets the dirty flag since no data is bound.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemRapid3BNumberTextBinding extends ViewDataBinding {
    /**
     * Indices 1 to 5 in the bindings array, with 0 kept for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_number, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
        sViewsWithIds.put(R.id.txt_odds, 3);
        sViewsWithIds.put(R.id.txt_hot_miss, 4);
        sViewsWithIds.put(R.id.txt_history_amount, 5);
    }
    @NonNull
    public final View layoutNumber;
    @NonNull
    public final TextView txtName;
    @NonNull
    public final TextView txtOdds;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtHistoryAmount;
    /**
     * All bits set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRapid3BNumberTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 6 is the root plus five mapped views. An id that is missing from the layout
        // leaves a null field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRapid3BNumberTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutNumber = (View) bindings[1];
        this.txtName = (TextView) bindings[2];
        this.txtOdds = (TextView) bindings[3];
        this.txtHotMiss = (TextView) bindings[4];
        this.txtHistoryAmount = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Records this binding on the root view for later lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings run sets the flags to 0.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag, because no view value depends on any data.
            mDirtyFlags = 0;
        }
    }
}
