/*
 * Binds a layout with a ViewPager banner, a TextView txtNotice and a RecyclerView recycler, and
 * has no variables or observed fields. The static table maps R.id.banner, R.id.txt_notice and
 * R.id.recycler to slots 1, 2 and 3. mapBindings fills a four-slot array that way, with the root
 * in slot 0. The constructor casts each slot into its final field before tagging the root and
 * calling invalidateAll. executeBindings only zeroes mDirtyFlags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.briderix.pie.R;

public class HomeBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.txt_notice, 2);
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final ViewPager banner;
    @NonNull
    public final TextView txtNotice;
    @NonNull
    public final RecyclerView recycler;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 4 is one more than the highest slot in sViewsWithIds, which is 3; a smaller size
        // would leave no room for recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.banner = (ViewPager) bindings[1];
        this.txtNotice = (TextView) bindings[2];
        this.recycler = (RecyclerView) bindings[3];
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
