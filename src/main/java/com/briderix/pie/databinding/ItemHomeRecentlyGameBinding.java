/*
 * Holds an icon ImageView and a name TextView found by id in the layout; with no variables or
 * observed fields, a rebind only clears the pending flag.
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

public class ItemHomeRecentlyGameBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array: img_icon to 1 and txt_name to 2, with
     * slot 0 kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.txt_name, 2);
    }
    @NonNull
    public final ImageView imgIcon;
    @NonNull
    public final TextView txtName;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemHomeRecentlyGameBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for three slots, one more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemHomeRecentlyGameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts throw ClassCastException if the layout's views at these ids are not an
        // ImageView and a TextView.
        this.imgIcon = (ImageView) bindings[1];
        this.txtName = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag drops from all bits set to 1 and a first rebind is
        // requested.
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
