/*
 * Holds an ImageView and four TextView children of an item layout in final fields, resolved once
 * by id when the binding is built. mapBindings places each view at the slot given in
 * sViewsWithIds, and the private constructor casts the slots to their field types before tagging
 * the root and invalidating. There are no variables, so executeBindings only clears the dirty
 * flag, and callers fill the views through the fields.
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

public class ItemProfitLossTeamBinding extends ViewDataBinding {
    /**
     * The five ids take slots 1 to 5, and slot 0 stays reserved for the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_platform_logo, 1);
        sViewsWithIds.put(R.id.tv_bet_num, 2);
        sViewsWithIds.put(R.id.tv_platform_name, 3);
        sViewsWithIds.put(R.id.tv_platform_sum, 4);
        sViewsWithIds.put(R.id.tv_win_num, 5);
    }
    @NonNull
    public final ImageView ivPlatformLogo;
    @NonNull
    public final TextView tvBetNum;
    @NonNull
    public final TextView tvPlatformName;
    @NonNull
    public final TextView tvPlatformSum;
    @NonNull
    public final TextView tvWinNum;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemProfitLossTeamBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 is the highest slot, 5, plus one for the root. It must change together with
        // the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemProfitLossTeamBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must be an ImageView and slots 2 to 5 TextView. A mismatched widget class in the
        // layout throws ClassCastException during construction.
        this.ivPlatformLogo = (ImageView) bindings[1];
        this.tvBetNum = (TextView) bindings[2];
        this.tvPlatformName = (TextView) bindings[3];
        this.tvPlatformSum = (TextView) bindings[4];
        this.tvWinNum = (TextView) bindings[5];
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
