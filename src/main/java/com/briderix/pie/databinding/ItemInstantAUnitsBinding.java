/*
 * Binds an item layout with a title TextView and a RecyclerView, exposed as txtTitle and
 * recyclerNumbers. No variables are declared, so the binding sets neither the title text nor the
 * list adapter, and each rebind only clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.briderix.pie.R;

public class ItemInstantAUnitsBinding extends ViewDataBinding {
    /**
     * txt_title maps to slot 1 and recycler_numbers to slot 2 in the bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.recycler_numbers, 2);
    }
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final RecyclerView recyclerNumbers;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInstantAUnitsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 3 equals the root slot plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemInstantAUnitsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtTitle = (TextView) bindings[1];
        // The cast requires the view with id recycler_numbers to be a RecyclerView.
        this.recyclerNumbers = (RecyclerView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variables are declared, so this always returns false.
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
