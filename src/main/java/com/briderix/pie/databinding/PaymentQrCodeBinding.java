/*
 * Binds the payment-code layout's root and four id-mapped views into public fields: two TextViews,
 * an ImageView and the TextView btnNext. No data is bound to them. Construction maps and tags the
 * views and marks the binding dirty, and executeBindings only clears the flag.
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

public class PaymentQrCodeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets its slot in the bindings array. Slot 0 belongs to the root, so the ids use
        // slots 1 to 4.
        sViewsWithIds.put(R.id.tv_payment_code_name, 1);
        sViewsWithIds.put(R.id.tv_real_name, 2);
        sViewsWithIds.put(R.id.iv_payment_code, 3);
        sViewsWithIds.put(R.id.btn_next, 4);
    }
    @NonNull
    public final TextView tvPaymentCodeName;
    @NonNull
    public final TextView tvRealName;
    @NonNull
    public final ImageView ivPaymentCode;
    @NonNull
    public final TextView btnNext;
    /**
     * Starts as -1 (all bits set) so the binding is pending until the first executeBindings.
     * invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentQrCodeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four ids. Every index put in sViewsWithIds must stay
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private PaymentQrCodeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Views are read by slot, so each index and cast here must match sViewsWithIds. A mismatch
        // assigns the wrong view or throws a ClassCastException.
        this.tvPaymentCodeName = (TextView) bindings[1];
        this.tvRealName = (TextView) bindings[2];
        this.ivPaymentCode = (ImageView) bindings[3];
        this.btnNext = (TextView) bindings[4];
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
        // Returns false for every id, because the layout declares no variables.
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
