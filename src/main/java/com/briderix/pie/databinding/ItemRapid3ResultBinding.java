/*
 * Exposes five views of a result row, two text views and three image views, as final fields. The
 * public constructor finds them by id through mapBindings, and the private one assigns them by
 * array index, tags the root and requests a rebind. That rebind binds nothing and only clears the
 * single dirty bit.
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

public class ItemRapid3ResultBinding extends ViewDataBinding {
    /**
     * Maps each id to an index from 1 to 5 in the bindings array. Index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_issue, 1);
        sViewsWithIds.put(R.id.iv_dice1, 2);
        sViewsWithIds.put(R.id.iv_dice2, 3);
        sViewsWithIds.put(R.id.iv_dice3, 4);
        sViewsWithIds.put(R.id.txt_sum, 5);
    }
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final ImageView ivDice1;
    @NonNull
    public final ImageView ivDice2;
    @NonNull
    public final ImageView ivDice3;
    @NonNull
    public final TextView txtSum;
    /**
     * Replaced by 0x1 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemRapid3ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The six slots are the root plus the five mapped views. Views not found leave their slots
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemRapid3ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtIssue = (TextView) bindings[1];
        this.ivDice1 = (ImageView) bindings[2];
        this.ivDice2 = (ImageView) bindings[3];
        this.ivDice3 = (ImageView) bindings[4];
        this.txtSum = (TextView) bindings[5];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding after its layout tag is cleared on the line above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Always false, because the layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No bindings to apply, so only the dirty flag is cleared.
            mDirtyFlags = 0;
        }
    }
}
