package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.briderix.pie.R;

/**
 * Binds a layout whose root is a toolbar containing a title text view. mapBindings fills two
 * slots, the toolbar at 0 and the title at 1. The binding is also built by CashBinding on the
 * included toolbar's view, so the same code serves both standalone and nested use.
 */
public class CashToolbarBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the title needs an id entry, because the root reaches slot 0 without one.
        sViewsWithIds.put(R.id.txt_toolbar_title, 1);
    }
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView txtToolbarTitle;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CashToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 2 is the root toolbar plus the title view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private CashToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The toolbar is the layout's root.
        this.toolbar = (Toolbar) bindings[0];
        this.txtToolbarTitle = (TextView) bindings[1];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Ends construction with a pending rebind, which for this layout only resets the flags.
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
        // Returns false for all ids, because no variables are declared.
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
