/*
 * Gives typed access to the views of one inflated action row: three text views, two images and a
 * badge view. No variables are bound, so callers fill these fields directly. Construction maps the
 * views, tags the root and invalidates, and rebinding only clears the dirty flag.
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

public class ItemMineActionBinding extends ViewDataBinding {
    /**
     * txt_desc goes to slot 1, txt_title_sub to 2, iv_icon to 3, txt_title to 4, badge to 5 and
     * img_next to 6. Slot 0 holds the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_desc, 1);
        sViewsWithIds.put(R.id.txt_title_sub, 2);
        sViewsWithIds.put(R.id.iv_icon, 3);
        sViewsWithIds.put(R.id.txt_title, 4);
        sViewsWithIds.put(R.id.badge, 5);
        sViewsWithIds.put(R.id.img_next, 6);
    }
    @NonNull
    public final TextView txtDesc;
    @NonNull
    public final TextView txtTitleSub;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView txtTitle;
    @NonNull
    public final View badge;
    @NonNull
    public final ImageView imgNext;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemMineActionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 7: six mapped views plus the root. This number must match the highest slot
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemMineActionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtDesc = (TextView) bindings[1];
        this.txtTitleSub = (TextView) bindings[2];
        // Each cast throws ClassCastException if the layout uses a different class under that id.
        this.ivIcon = (ImageView) bindings[3];
        this.txtTitle = (TextView) bindings[4];
        // The badge is kept as a plain View, so any View subclass at that id is accepted.
        this.badge = (View) bindings[5];
        this.imgNext = (ImageView) bindings[6];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Invalidation comes after every final field is set, so the requested pass runs on a fully
        // built binding.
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
        // No variables are declared, so every variableId is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here. The pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
}
