/*
 * Binds a list-item layout that has no variables and exposes two text views and an image view by
 * id. The constructor looks the three views up once, casts them into the public fields, tags the
 * root with this binding and requests a rebind that only clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class VipAdapterBinding extends ViewDataBinding {
    /**
     * Slot numbers here must match the bindings indexes the private constructor reads; slot 0 is
     * always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_vipcontent, 1);
        sViewsWithIds.put(R.id.tv_vipmoney, 2);
        sViewsWithIds.put(R.id.img_hasend, 3);
    }
    @NonNull
    public final TextView tvVipcontent;
    @NonNull
    public final TextView tvVipmoney;
    @NonNull
    public final ImageView imgHasend;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VipAdapterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VipAdapterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvVipcontent = (TextView) bindings[1];
        this.tvVipmoney = (TextView) bindings[2];
        // imgHasend takes slot 3, so the view with R.id.img_hasend must be an ImageView, and those
        // at slots 1 and 2 must be TextViews, or the casts throw during construction.
        this.imgHasend = (ImageView) bindings[3];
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
