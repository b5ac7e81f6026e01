/*
 * Binds an item layout with two plain views, a CheckBox and a TextView, each found by id and kept
 * in a final field. With no variables declared, the binding does not set the box's checked state
 * or the text, and executeBindings only resets mDirtyFlags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemInstantDigitBinding extends ViewDataBinding {
    /**
     * order_status, box_number, track_status and txt_hot_miss take slots 1 to 4; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_status, 1);
        sViewsWithIds.put(R.id.box_number, 2);
        sViewsWithIds.put(R.id.track_status, 3);
        sViewsWithIds.put(R.id.txt_hot_miss, 4);
    }
    @NonNull
    public final View orderStatus;
    @NonNull
    public final CheckBox boxNumber;
    @NonNull
    public final View trackStatus;
    @NonNull
    public final TextView txtHotMiss;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInstantDigitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 5 is the highest slot, 4, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemInstantDigitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // orderStatus and trackStatus are typed as plain View, so their casts accept any view.
        this.orderStatus = (View) bindings[1];
        // Fails with ClassCastException unless box_number is a CheckBox.
        this.boxNumber = (CheckBox) bindings[2];
        this.trackStatus = (View) bindings[3];
        this.txtHotMiss = (TextView) bindings[4];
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
        // No variables are declared, so every id is rejected.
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
