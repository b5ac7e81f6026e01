/*
 * Exposes the pull-refresh container, list and no-data text of its layout as typed fields, with no
 * variables and nothing to bind. mapBindings fills slots by the ids in sViewsWithIds; the
 * constructor casts slots 1 to 3, clears the tag of slot 0's view, registers this binding on the
 * root and asks for the first rebind, whose executeBindings only resets the flags.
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
import com.briderix.pie.R;
import com.briderix.pie.utils.tools.views.pull.QMUIPullRefreshLayout;

public class AgElectronPageBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id maps to a fixed slot, so changing a number here means changing the matching
        // bindings index below.
        sViewsWithIds.put(R.id.layout_refresh, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_no_data, 3);
    }
    @NonNull
    public final QMUIPullRefreshLayout layoutRefresh;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tvNoData;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AgElectronPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers slot 0 and slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private AgElectronPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.layoutRefresh = (QMUIPullRefreshLayout) bindings[1];
        this.rv = (RecyclerView) bindings[2];
        this.tvNoData = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 1 is ever used, since the layout has no variables or observed fields.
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
