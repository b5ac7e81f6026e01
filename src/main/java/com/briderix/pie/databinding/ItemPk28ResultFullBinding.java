/*
 * Looks up six TextView children of an item layout by id and keeps them as final fields for
 * callers to fill. The public constructor has mapBindings collect the views into an array, and the
 * private constructor assigns the slots, tags the root and requests a rebind. There are no
 * variables or observed fields, so executeBindings only resets the dirty flags and never writes
 * text.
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

public class ItemPk28ResultFullBinding extends ViewDataBinding {
    /**
     * The six ids take slots 1 through 6, and slot 0 holds the root view.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_issue, 1);
        sViewsWithIds.put(R.id.txt_number1, 2);
        sViewsWithIds.put(R.id.txt_number2, 3);
        sViewsWithIds.put(R.id.txt_number3, 4);
        sViewsWithIds.put(R.id.txt_number4, 5);
        sViewsWithIds.put(R.id.txt_state, 6);
    }
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtState;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPk28ResultFullBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // An array length of 7 covers slots 0 to 6. mapBindings fills a slot only when it finds
        // that id in the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ItemPk28ResultFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtIssue = (TextView) bindings[1];
        this.txtNumber1 = (TextView) bindings[2];
        this.txtNumber2 = (TextView) bindings[3];
        this.txtNumber3 = (TextView) bindings[4];
        this.txtNumber4 = (TextView) bindings[5];
        this.txtState = (TextView) bindings[6];
        ((View) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding for that view
        // returns this object.
        setRootTag(root);
        // Runs last, after every field is assigned, and schedules the first rebind.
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
