/*
 * Gives typed access to the five named views of a list-item layout: an input field, its container
 * and three text views. The public constructor has mapBindings fill a six-slot array, and the
 * private one casts each slot into a final field. The binding has no variables or observers, so
 * its rebind only resets the dirty flags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class CartItemBinding extends ViewDataBinding {
    /**
     * Assigns the five view ids to slots 1 to 5, because slot 0 always holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.editText, 1);
        sViewsWithIds.put(R.id.item_layout, 2);
        sViewsWithIds.put(R.id.tracking_number, 3);
        sViewsWithIds.put(R.id.tv_buy_shuzi, 4);
        sViewsWithIds.put(R.id.tv_tishi, 5);
    }
    @NonNull
    public final EditText editText;
    @NonNull
    public final LinearLayout itemLayout;
    @NonNull
    public final TextView trackingNumber;
    @NonNull
    public final TextView tvBuyShuzi;
    @NonNull
    public final TextView tvTishi;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CartItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root plus five ids. A new id needs both an entry above and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private CartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.editText = (EditText) bindings[1];
        // The cast requires item_layout to be a LinearLayout in the layout file. Any other
        // container type throws ClassCastException during construction.
        this.itemLayout = (LinearLayout) bindings[2];
        this.trackingNumber = (TextView) bindings[3];
        this.tvBuyShuzi = (TextView) bindings[4];
        this.tvTishi = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings stays true until the scheduled
        // executeBindings clears the flags.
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
        // False for every id, because the layout defines no variables.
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
