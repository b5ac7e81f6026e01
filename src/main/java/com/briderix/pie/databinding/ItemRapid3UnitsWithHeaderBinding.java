/*
 * Exposes a header of two text views and a RecyclerView below them as final fields. mapBindings
 * finds the three views by id, and the private constructor assigns them by index, tags the root
 * and marks the binding dirty. The rebind performs no view updates and only clears mDirtyFlags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemRapid3UnitsWithHeaderBinding extends ViewDataBinding {
    /**
     * Indices 1 to 3 hold the title, the extra text and the recycler, in the order the constructor
     * reads them.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.txt_extra, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final TextView txtExtra;
    @NonNull
    public final RecyclerView recycler;
    /**
     * All ones at first, set to 0x1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRapid3UnitsWithHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 4 is the root plus three mapped views. Absent ids leave null slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemRapid3UnitsWithHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtTitle = (TextView) bindings[1];
        this.txtExtra = (TextView) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after clearing its layout tag on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flag stays non-zero only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because there are no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so only the dirty flag is reset.
            mDirtyFlags = 0;
        }
    }
}
