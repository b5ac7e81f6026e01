/*
 * Exposes a check box and five text views of a unit item as final fields. The public constructor
 * finds the views through mapBindings using the id table, and the private constructor casts them
 * from fixed indices, tags the root and requests a first rebind. Since nothing is bound,
 * executeBindings only clears mDirtyFlags, and all content must be set by the caller through the
 * fields.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemRapid3UnitBinding extends ViewDataBinding {
    /**
     * Assigns indices 1 to 6, and the constructor reads each field from the same index. Index 0
     * stays with the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.box_number, 1);
        sViewsWithIds.put(R.id.txt_odds, 2);
        sViewsWithIds.put(R.id.txt_hot_miss, 3);
        sViewsWithIds.put(R.id.txt_history_amount, 4);
        sViewsWithIds.put(R.id.txt_bet_user_count, 5);
        sViewsWithIds.put(R.id.txt_bet_amount, 6);
    }
    @NonNull
    public final CheckBox boxNumber;
    @NonNull
    public final TextView txtOdds;
    @NonNull
    public final TextView txtHotMiss;
    @NonNull
    public final TextView txtHistoryAmount;
    @NonNull
    public final TextView txtBetUserCount;
    @NonNull
    public final TextView txtBetAmount;
    /**
     * All bits set initially, then set to 0x1 by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRapid3UnitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are the root plus six mapped views. A missing id leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemRapid3UnitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Cast to CheckBox, so the view found under this id must be a CheckBox or construction
        // throws ClassCastException.
        this.boxNumber = (CheckBox) bindings[1];
        this.txtOdds = (TextView) bindings[2];
        this.txtHotMiss = (TextView) bindings[3];
        this.txtHistoryAmount = (TextView) bindings[4];
        this.txtBetUserCount = (TextView) bindings[5];
        this.txtBetAmount = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view for lookup from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Queues a rebind so executeBindings runs and clears the flag.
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
        // No variables are declared, so the value is never stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the dirty bit and changes no view.
            mDirtyFlags = 0;
        }
    }
}
