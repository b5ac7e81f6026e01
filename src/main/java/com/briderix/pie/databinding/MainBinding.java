/*
 * Binds the main screen layout, exposing an IndexViewPager and a LinearLayout of tabs. mapBindings
 * finds both by id, and the private constructor casts them into final fields before recording the
 * binding on the root and requesting a rebind. Rebinding only resets the dirty flag, because no
 * variables or observed fields exist.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.briderix.pie.ui.zygote.main.IndexViewPager;
import com.briderix.pie.R;

public class MainBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // vp_main is slot 1 and is cast to IndexViewPager; ll_main_tabs is slot 2 and is cast to
        // LinearLayout. The array size is therefore 3, with the root in slot 0.
        sViewsWithIds.put(R.id.vp_main, 1);
        sViewsWithIds.put(R.id.ll_main_tabs, 2);
    }
    @NonNull
    public final IndexViewPager vpMain;
    @NonNull
    public final LinearLayout llMainTabs;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public MainBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.vpMain = (IndexViewPager) bindings[1];
        this.llMainTabs = (LinearLayout) bindings[2];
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
