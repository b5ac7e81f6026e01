/*
 * Exposes six views of a layout without binding any data to them: a RecyclerView, a
 * QMUIPullRefreshLayout, three TextViews and an ImageView. The constructor collects them in one
 * mapBindings walk, casts each slot into a final field, tags the root with this binding and
 * requests a first pass. That pass, like every later one, only resets the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout;

public class FragmentRecentAwardBinding extends ViewDataBinding {
    /**
     * Id-to-slot table read by mapBindings. Indexes 1 to 6 must match the casts in the private
     * constructor, because changing one side alone would cast the wrong view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.pull_refresh, 2);
        sViewsWithIds.put(R.id.btn, 3);
        sViewsWithIds.put(R.id.txt_trend, 4);
        sViewsWithIds.put(R.id.iv_close, 5);
        sViewsWithIds.put(R.id.table, 6);
    }
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final QMUIPullRefreshLayout pullRefresh;
    @NonNull
    public final TextView btn;
    @NonNull
    public final TextView txtTrend;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView table;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentRecentAwardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentRecentAwardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.recycler = (RecyclerView) bindings[1];
        // The view with id pull_refresh must be a QMUIPullRefreshLayout or a subclass of it, or
        // this cast fails.
        this.pullRefresh = (QMUIPullRefreshLayout) bindings[2];
        this.btn = (TextView) bindings[3];
        this.txtTrend = (TextView) bindings[4];
        this.ivClose = (ImageView) bindings[5];
        this.table = (TextView) bindings[6];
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
        // No fields are observed, so no observable change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
