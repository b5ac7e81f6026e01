/*
 * Exposes twenty-four GridLineTextView cells of the layout as fields txtColumn1 to txtColumn24. A
 * static table maps each R.id.txt_columnN to slot N, mapBindings walks the view tree and fills a
 * 25-slot array with the root at index 0, and the private constructor casts slot N into
 * txtColumnN. No variables or observable fields are declared, so invalidateAll only sets the dirty
 * flag and requests a rebind, and executeBindings only clears it.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.chart.trend.view.GridLineTextView;

public class TwentyFourColumnBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the column suffix, so txt_column1 is slot 1 and txt_column24 is slot
        // 24; slot 0 is left for the root.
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
        sViewsWithIds.put(R.id.txt_column21, 21);
        sViewsWithIds.put(R.id.txt_column22, 22);
        sViewsWithIds.put(R.id.txt_column23, 23);
        // The highest slot is 24, one below the array size of 25 requested in the public
        // constructor.
        sViewsWithIds.put(R.id.txt_column24, 24);
    }
    /**
     * Field N always comes from slot N; for example txtColumn7 is bindings[7], the view whose id
     * is R.id.txt_column7.
     */
    @NonNull
    public final GridLineTextView txtColumn1;
    @NonNull
    public final GridLineTextView txtColumn2;
    @NonNull
    public final GridLineTextView txtColumn3;
    @NonNull
    public final GridLineTextView txtColumn4;
    @NonNull
    public final GridLineTextView txtColumn5;
    @NonNull
    public final GridLineTextView txtColumn6;
    @NonNull
    public final GridLineTextView txtColumn7;
    @NonNull
    public final GridLineTextView txtColumn8;
    @NonNull
    public final GridLineTextView txtColumn9;
    @NonNull
    public final GridLineTextView txtColumn10;
    @NonNull
    public final GridLineTextView txtColumn11;
    @NonNull
    public final GridLineTextView txtColumn12;
    @NonNull
    public final GridLineTextView txtColumn13;
    @NonNull
    public final GridLineTextView txtColumn14;
    @NonNull
    public final GridLineTextView txtColumn15;
    @NonNull
    public final GridLineTextView txtColumn16;
    @NonNull
    public final GridLineTextView txtColumn17;
    @NonNull
    public final GridLineTextView txtColumn18;
    @NonNull
    public final GridLineTextView txtColumn19;
    @NonNull
    public final GridLineTextView txtColumn20;
    @NonNull
    public final GridLineTextView txtColumn21;
    @NonNull
    public final GridLineTextView txtColumn22;
    @NonNull
    public final GridLineTextView txtColumn23;
    @NonNull
    public final GridLineTextView txtColumn24;
    /**
     * Nonzero means a rebind is pending; the constructor replaces this all-bits value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public TwentyFourColumnBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 25 is the 24 column views plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private TwentyFourColumnBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast requires the view with that id to be a GridLineTextView or subclass, otherwise
        // construction throws ClassCastException.
        this.txtColumn1 = (GridLineTextView) bindings[1];
        this.txtColumn2 = (GridLineTextView) bindings[2];
        this.txtColumn3 = (GridLineTextView) bindings[3];
        this.txtColumn4 = (GridLineTextView) bindings[4];
        this.txtColumn5 = (GridLineTextView) bindings[5];
        this.txtColumn6 = (GridLineTextView) bindings[6];
        this.txtColumn7 = (GridLineTextView) bindings[7];
        this.txtColumn8 = (GridLineTextView) bindings[8];
        this.txtColumn9 = (GridLineTextView) bindings[9];
        this.txtColumn10 = (GridLineTextView) bindings[10];
        this.txtColumn11 = (GridLineTextView) bindings[11];
        this.txtColumn12 = (GridLineTextView) bindings[12];
        this.txtColumn13 = (GridLineTextView) bindings[13];
        this.txtColumn14 = (GridLineTextView) bindings[14];
        this.txtColumn15 = (GridLineTextView) bindings[15];
        this.txtColumn16 = (GridLineTextView) bindings[16];
        this.txtColumn17 = (GridLineTextView) bindings[17];
        this.txtColumn18 = (GridLineTextView) bindings[18];
        this.txtColumn19 = (GridLineTextView) bindings[19];
        this.txtColumn20 = (GridLineTextView) bindings[20];
        this.txtColumn21 = (GridLineTextView) bindings[21];
        this.txtColumn22 = (GridLineTextView) bindings[22];
        this.txtColumn23 = (GridLineTextView) bindings[23];
        // This is the last column; after all 24 casts the root's tag is cleared and replaced with
        // this binding.
        this.txtColumn24 = (GridLineTextView) bindings[24];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a first pass; that pass writes nothing into the
        // column views.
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
        // No variable ids are accepted; callers always get false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag under the same lock that guards writes in invalidateAll, without
            // updating any column view.
            mDirtyFlags = 0;
        }
    }
}
