/*
 * Exposes four TextViews of the layout as public fields. The static table assigns each view id a
 * slot from 1 to 4, mapBindings fills a five-slot array by walking the view tree, and the private
 * constructor casts each slot into its field. The binding declares no variables, so its rebind
 * pass does nothing but clear the dirty flag.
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

public class ThirdpayBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number is the array index the constructor reads; changing one here without
        // changing the matching cast binds the wrong view.
        sViewsWithIds.put(R.id.btn_next, 1);
        sViewsWithIds.put(R.id.tv_real_name, 2);
        sViewsWithIds.put(R.id.tv_wallet_name, 3);
        sViewsWithIds.put(R.id.tv_receiver_address, 4);
    }
    @NonNull
    public final TextView btnNext;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final TextView tvWalletName;
    @NonNull
    public final TextView tvReceiverAddress;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ThirdpayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0 plus the four id-mapped text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ThirdpayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view must be a TextView or subclass in the layout, otherwise this cast throws.
        this.btnNext = (TextView) bindings[1];
        this.tvRealName = (TextView) bindings[2];
        this.tvWalletName = (TextView) bindings[3];
        this.tvReceiverAddress = (TextView) bindings[4];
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
