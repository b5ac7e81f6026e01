/*
 * Binds a layout whose root is a SwipeRefreshLayout and which contains a RecyclerView with id
 * recycler, and exposes both as fields. It has no variables and observes nothing. Its only state
 * is a dirty flag: construction sets it, and executeBindings clears it without updating any view.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.briderix.pie.R;

public class EnvelopeLogBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps the recycler id to slot 1; slot 0 always holds the root.
        sViewsWithIds.put(R.id.recycler, 1);
    }
    @NonNull
    public final SwipeRefreshLayout refresh;
    @NonNull
    public final RecyclerView recycler;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EnvelopeLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root and the recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private EnvelopeLogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root itself, so the layout's root must be a SwipeRefreshLayout or this
        // cast throws ClassCastException.
        this.refresh = (SwipeRefreshLayout) bindings[0];
        this.recycler = (RecyclerView) bindings[1];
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
            // True from construction until the scheduled executeBindings runs.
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
