/*
 * Binds an item layout holding a title TextView and an EditText, exposing both as final fields
 * resolved once from the inflated tree. No variables are bound, so rebinds only clear the dirty
 * flag and all view content is left to callers using txtTitle and edtNumbers.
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

public class ItemInstantASingleBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array: txt_title to 1 and edt_numbers to 2,
     * with slot 0 reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_title, 1);
        sViewsWithIds.put(R.id.edt_numbers, 2);
    }
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final EditText edtNumbers;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInstantASingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 is one more than the largest slot, 2, so the array has room for root, title
        // and input.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemInstantASingleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtTitle = (TextView) bindings[1];
        // The cast assumes the view with id edt_numbers is an EditText; any other type throws
        // ClassCastException here.
        this.edtNumbers = (EditText) bindings[2];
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
