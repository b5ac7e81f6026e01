/*
 * Holds direct references to an icon and two text views in a payment-option dialog row, found once
 * at construction. No variables or observables are declared, so the dirty flags only record
 * whether the constructor's rebind has run.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;
import com.briderix.pie.R;

public class ItemDialogPaywayBinding extends ViewDataBinding {
    /**
     * icon takes slot 1, text_view slot 2 and text_view2 slot 3. These slots must match the
     * ImageView and TextView casts in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.text_view, 2);
        sViewsWithIds.put(R.id.text_view2, 3);
    }
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView2;
    /**
     * All ones at allocation, 0x1 after invalidateAll and 0 after executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemDialogPaywayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 4 is the three mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemDialogPaywayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.icon = (ImageView) bindings[1];
        this.textView = (TextView) bindings[2];
        this.textView2 = (TextView) bindings[3];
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so the pass only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
