/*
 * Binds an item layout with no variables, exposing six child views found by id as public fields.
 * The static table assigns each id a slot, and mapBindings fills a seven-slot array from the view
 * tree. The constructor casts each slot into its field, tags the root with this binding and marks
 * bit 0 dirty; executeBindings only clears that bit.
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

public class ItemCashMybankBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so mapped ids start at 1; the number given here sets which array
        // index each field reads.
        sViewsWithIds.put(R.id.iv_unbind, 1);
        sViewsWithIds.put(R.id.bank_type, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.bank_num, 4);
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.cardView, 6);
    }
    @NonNull
    public final ImageView ivUnbind;
    @NonNull
    public final TextView bankType;
    @NonNull
    public final TextView bankName;
    @NonNull
    public final TextView bankNum;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final View cardView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCashMybankBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root and the six ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemCashMybankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.ivUnbind = (ImageView) bindings[1];
        this.bankType = (TextView) bindings[2];
        this.bankName = (TextView) bindings[3];
        this.bankNum = (TextView) bindings[4];
        this.imgLogo = (ImageView) bindings[5];
        // cardView is typed as plain View, so only View methods are reachable through it without a
        // cast.
        this.cardView = (View) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the fields and root tag are set so the queued rebind sees a complete binding.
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
