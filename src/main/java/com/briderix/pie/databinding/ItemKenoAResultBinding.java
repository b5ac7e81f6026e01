/*
 * Keeps references to three TextViews of a result item, looked up once by id together with the
 * root. No variables or observables are bound, so the scheduled rebind leaves the text untouched
 * and only clears the dirty flags.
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

public class ItemKenoAResultBinding extends ViewDataBinding {
    /**
     * Gives txt_issue, txt_sum and txt_numbers slots 1 to 3; slot 0 is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_issue, 1);
        sViewsWithIds.put(R.id.txt_sum, 2);
        sViewsWithIds.put(R.id.txt_numbers, 3);
    }
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtSum;
    @NonNull
    public final TextView txtNumbers;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemKenoAResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 4 is the root plus three ids; e.g. R.id.txt_sum maps to 2, so bindings[2]
        // becomes txtSum.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemKenoAResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view with that id is not a TextView.
        this.txtIssue = (TextView) bindings[1];
        this.txtSum = (TextView) bindings[2];
        this.txtNumbers = (TextView) bindings[3];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets one dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
        // Every variable id is rejected because the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the text views here; the flags are just reset.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
