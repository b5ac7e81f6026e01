/*
 * Gives typed access to the views of an inflated notice row: a delete checkbox, a flag image,
 * title1, time2, a content text and an icon. No variables or observables are bound, so code sets
 * these views directly. Construction fills the fields from the mapped array, tags the root and
 * invalidates, and each rebind only clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemNoticeBinding extends ViewDataBinding {
    /**
     * ck_delete maps to slot 1, flag_new to 2, title1 to 3, time2 to 4, tv_content to 5 and
     * iv_icon to 6. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ck_delete, 1);
        sViewsWithIds.put(R.id.flag_new, 2);
        sViewsWithIds.put(R.id.title1, 3);
        sViewsWithIds.put(R.id.time2, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.iv_icon, 6);
    }
    @NonNull
    public final CheckBox ckDelete;
    @NonNull
    public final ImageView flagNew;
    @NonNull
    public final TextView title1;
    @NonNull
    public final TextView time2;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final ImageView ivIcon;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemNoticeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: the six mapped views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemNoticeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The checkbox is cast to CheckBox. A different class under that id throws
        // ClassCastException here.
        this.ckDelete = (CheckBox) bindings[1];
        this.flagNew = (ImageView) bindings[2];
        this.title1 = (TextView) bindings[3];
        this.time2 = (TextView) bindings[4];
        this.tvContent = (TextView) bindings[5];
        this.ivIcon = (ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // The plain tag is cleared first. setRootTag then attaches this binding to the root for
        // later lookup.
        setRootTag(root);
        // This comes last so the first requested pass sees every final field assigned.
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
        // There are no observed objects, so no change marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
