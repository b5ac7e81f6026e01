/*
 * Binds a row layout of twenty text columns and exposes each one as a TextView field, found
 * through the id table below. There are no variables, so a binding pass only clears the dirty
 * flag, and callers fill the text themselves through the fields. The constructor maps the view
 * tree into a 21-slot array with the root in slot 0, copies the column views out of it, then
 * attaches the binding to the root and requests a pass.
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

public class ItemTrendRow20CounterBinding extends ViewDataBinding {
    /**
     * Maps each column id to its slot in the array that mapBindings returns; for example
     * txt_column7 lands in slot 7 and then becomes txtColumn7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_column1, 1);
        sViewsWithIds.put(R.id.txt_column2, 2);
        sViewsWithIds.put(R.id.txt_column3, 3);
        sViewsWithIds.put(R.id.txt_column4, 4);
        sViewsWithIds.put(R.id.txt_column5, 5);
        sViewsWithIds.put(R.id.txt_column6, 6);
        sViewsWithIds.put(R.id.txt_column7, 7);
        sViewsWithIds.put(R.id.txt_column8, 8);
        sViewsWithIds.put(R.id.txt_column9, 9);
        sViewsWithIds.put(R.id.txt_column10, 10);
        sViewsWithIds.put(R.id.txt_column11, 11);
        sViewsWithIds.put(R.id.txt_column12, 12);
        sViewsWithIds.put(R.id.txt_column13, 13);
        sViewsWithIds.put(R.id.txt_column14, 14);
        sViewsWithIds.put(R.id.txt_column15, 15);
        sViewsWithIds.put(R.id.txt_column16, 16);
        sViewsWithIds.put(R.id.txt_column17, 17);
        sViewsWithIds.put(R.id.txt_column18, 18);
        sViewsWithIds.put(R.id.txt_column19, 19);
        sViewsWithIds.put(R.id.txt_column20, 20);
    }
    /**
     * The column fields are final and are set once in the constructor. Each cast needs the view
     * carrying the matching id to be a TextView, otherwise construction throws ClassCastException.
     */
    @NonNull
    public final TextView txtColumn1;
    @NonNull
    public final TextView txtColumn2;
    @NonNull
    public final TextView txtColumn3;
    @NonNull
    public final TextView txtColumn4;
    @NonNull
    public final TextView txtColumn5;
    @NonNull
    public final TextView txtColumn6;
    @NonNull
    public final TextView txtColumn7;
    @NonNull
    public final TextView txtColumn8;
    @NonNull
    public final TextView txtColumn9;
    @NonNull
    public final TextView txtColumn10;
    @NonNull
    public final TextView txtColumn11;
    @NonNull
    public final TextView txtColumn12;
    @NonNull
    public final TextView txtColumn13;
    @NonNull
    public final TextView txtColumn14;
    @NonNull
    public final TextView txtColumn15;
    @NonNull
    public final TextView txtColumn16;
    @NonNull
    public final TextView txtColumn17;
    @NonNull
    public final TextView txtColumn18;
    @NonNull
    public final TextView txtColumn19;
    @NonNull
    public final TextView txtColumn20;
    /**
     * All bits are set, so work is pending from the start. invalidateAll narrows the value to 1
     * and executeBindings zeroes it, each under this object's lock.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTrendRow20CounterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 21 slots: the root in slot 0 plus the twenty ids in slots 1 to 20. The count must
        // exceed the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ItemTrendRow20CounterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtColumn1 = (TextView) bindings[1];
        this.txtColumn2 = (TextView) bindings[2];
        this.txtColumn3 = (TextView) bindings[3];
        this.txtColumn4 = (TextView) bindings[4];
        this.txtColumn5 = (TextView) bindings[5];
        this.txtColumn6 = (TextView) bindings[6];
        this.txtColumn7 = (TextView) bindings[7];
        this.txtColumn8 = (TextView) bindings[8];
        this.txtColumn9 = (TextView) bindings[9];
        this.txtColumn10 = (TextView) bindings[10];
        this.txtColumn11 = (TextView) bindings[11];
        this.txtColumn12 = (TextView) bindings[12];
        this.txtColumn13 = (TextView) bindings[13];
        this.txtColumn14 = (TextView) bindings[14];
        this.txtColumn15 = (TextView) bindings[15];
        this.txtColumn16 = (TextView) bindings[16];
        this.txtColumn17 = (TextView) bindings[17];
        this.txtColumn18 = (TextView) bindings[18];
        this.txtColumn19 = (TextView) bindings[19];
        this.txtColumn20 = (TextView) bindings[20];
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
