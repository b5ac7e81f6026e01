/*
 * Keeps direct references to an item layout's root and three TextViews, found once at construction
 * through mapBindings by view id. The layout binds no variables and observes no fields, so the
 * rebind scheduled by the constructor only clears the dirty flags.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class ItemInstantFlagBinding extends ViewDataBinding {
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 belongs to the tagged
     * root, so the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_number, 1);
        sViewsWithIds.put(R.id.txt_odds, 2);
        sViewsWithIds.put(R.id.txt_hot_miss, 3);
    }
    @NonNull
    public final View numberView;
    @NonNull
    public final TextView txtNumber;
    @NonNull
    public final TextView txtOdds;
    @NonNull
    public final TextView txtHotMiss;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemInstantFlagBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 covers the root in slot 0 plus the three ids above, e.g. the view with
        // R.id.txt_odds lands in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemInstantFlagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 0 is the root, so numberView and getRoot() refer to the same view.
        this.numberView = (View) bindings[0];
        this.txtNumber = (TextView) bindings[1];
        this.txtOdds = (TextView) bindings[2];
        this.txtHotMiss = (TextView) bindings[3];
        // Clears the tag that mapBindings used to recognise the root, once the lookup no longer
        // needs it.
        this.numberView.setTag(null);
        setRootTag(root);
        // Leaves only the 0x1 bit set and requests a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock lets a flag written here be seen by hasPendingBindings or executeBindings
        // running on another thread.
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
        // The layout declares no variables, so every id is rejected with false.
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
