/*
 * Gives typed access to an ImageView and a TextView inside the layout. sViewsWithIds maps each
 * view id to a slot, mapBindings fills a three-slot array from the view tree, and the private
 * constructor casts slots 1 and 2 into the public fields. No variables exist, so rebinding only
 * clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ThirdPaySelectItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers here must match the array indexes read in the constructor; slot 0 is
        // reserved for the root.
        sViewsWithIds.put(R.id.iv_third_pay_icon, 1);
        sViewsWithIds.put(R.id.tv_third_pay_name, 2);
    }
    @NonNull
    public final ImageView ivThirdPayIcon;
    @NonNull
    public final TextView tvThirdPayName;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ThirdPaySelectItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 is the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ThirdPaySelectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The cast throws ClassCastException if the view with this id is not an ImageView.
        this.ivThirdPayIcon = (ImageView) bindings[1];
        this.tvThirdPayName = (TextView) bindings[2];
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
