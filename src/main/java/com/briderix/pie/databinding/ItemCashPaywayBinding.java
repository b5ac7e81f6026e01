/*
 * Holds direct references to five child views of a payment-option row, found once when the binding
 * is built. No variables or observables are declared, so the dirty-flag cycle only records whether
 * the first rebind, which the constructor requests, has run yet.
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

public class ItemCashPaywayBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, and
     * each slot must match the cast in the private constructor; for example, img_logo goes to slot
     * 4 and is read back as an ImageView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_right_bg, 1);
        sViewsWithIds.put(R.id.iv_right_marquee, 2);
        sViewsWithIds.put(R.id.bg_view, 3);
        sViewsWithIds.put(R.id.img_logo, 4);
        sViewsWithIds.put(R.id.text_view, 5);
    }
    @NonNull
    public final TextView tvRightBg;
    @NonNull
    public final ImageView ivRightMarquee;
    @NonNull
    public final View bgView;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView textView;
    /**
     * Starts with every bit set, so hasPendingBindings is already true before the constructor
     * reaches invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCashPaywayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 6 is the five mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemCashPaywayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvRightBg = (TextView) bindings[1];
        this.ivRightMarquee = (ImageView) bindings[2];
        this.bgView = (View) bindings[3];
        this.imgLogo = (ImageView) bindings[4];
        this.textView = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so the root can later be mapped back to its
        // binding.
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
            // Nothing is bound, so the pass only clears the flags, and hasPendingBindings turns
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
