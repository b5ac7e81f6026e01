/*
 * Exposes four views of a header layout, three TextViews and one ImageView, as final fields
 * resolved by id. mapBindings walks the root's tree using the static id map, and the constructor
 * pulls slots 1 to 4 into the fields. Root tagging and invalidation follow. With no variables, the
 * rebind pass does nothing but clear the dirty flag.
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

public class RefreshHeaderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_status, 1);
        sViewsWithIds.put(R.id.txt_state, 2);
        sViewsWithIds.put(R.id.txt_time, 3);
        // The highest index is 4, so mapBindings is called with a count of 5 to leave room for the
        // root in slot 0.
        sViewsWithIds.put(R.id.img_animation, 4);
    }
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final ImageView imgAnimation;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RefreshHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private RefreshHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Field order mirrors the index order in sViewsWithIds. Changing an index there means
        // changing the slot read here.
        this.txtStatus = (TextView) bindings[1];
        this.txtState = (TextView) bindings[2];
        this.txtTime = (TextView) bindings[3];
        this.imgAnimation = (ImageView) bindings[4];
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
