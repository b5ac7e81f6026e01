/*
 * Binds a layout with no variables and exposes a ViewPager and an ImageView found by id. The
 * constructor maps both views and the root, casts them into the fields, stores this binding in the
 * root's tag and requests one rebind, which only resets the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.briderix.pie.R;

public class VipPromotionBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pager, 1);
        sViewsWithIds.put(R.id.img_profile, 2);
    }
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final ImageView imgProfile;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public VipPromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, R.id.pager at 1 and R.id.img_profile at 2, which the private
        // constructor then casts into the two fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private VipPromotionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.pager = (ViewPager) bindings[1];
        this.imgProfile = (ImageView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings reports true until the scheduled pass
        // calls executeBindings and clears it.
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
