/*
 * Binds a screen layout made of an included toolbar and a frame container. The toolbar's root view
 * is wrapped in its own CashToolbarBinding, so title access goes through that nested object. This
 * binding otherwise follows the plain cycle of marking itself dirty and clearing the flags on
 * rebind.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.briderix.pie.R;

public class CashBinding extends ViewDataBinding {
    /**
     * Slot 1 holds the root of the included toolbar layout and slot 2 holds the container, with
     * slot 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar_binding, 1);
        sViewsWithIds.put(R.id.cash_container, 2);
    }
    @NonNull
    public final CashToolbarBinding toolbarBinding;
    @NonNull
    public final FrameLayout cashContainer;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 covers the root, the toolbar's root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CashBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Builds a separate binding on the toolbar's root view. That binding maps its own children
        // and keeps its own dirty flags.
        this.toolbarBinding = new CashToolbarBinding(bindingComponent, (View) bindings[1]);
        this.cashContainer = (FrameLayout) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks only this binding dirty. The nested toolbar binding invalidates itself in its own
        // constructor.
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
