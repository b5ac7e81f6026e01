/*
 * Holds the tab row, search field and pager of its layout as typed fields and takes no variables.
 * sViewsWithIds tells mapBindings which slot each view id fills; the constructor casts slots 1 to
 * 3 into the fields, clears the tag of slot 0's view and asks for the first rebind, which only
 * clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.briderix.pie.R;

public class AgElectronBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each slot number here must match the bindings index cast in the constructor, since slot
        // 0 is reserved.
        sViewsWithIds.put(R.id.ll_tab, 1);
        sViewsWithIds.put(R.id.edt_search, 2);
        sViewsWithIds.put(R.id.ag_vp, 3);
    }
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ViewPager agVp;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AgElectronBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: slot 0 plus the three mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AgElectronBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A view of a different class under that id makes the cast throw ClassCastException.
        this.llTab = (LinearLayout) bindings[1];
        this.edtSearch = (EditText) bindings[2];
        this.agVp = (ViewPager) bindings[3];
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
