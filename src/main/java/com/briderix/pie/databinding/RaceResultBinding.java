/*
 * Binds a layout holding ten number images, three text views and one plain view, and gives each a
 * public field. The static table assigns each view id an index in a 15-slot array, with the root
 * at 0. The constructor copies those slots into the fields by cast and attaches the binding to the
 * root. Because there are no variables or observed fields, the scheduled rebind only clears the
 * dirty mask.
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

public class RaceResultBinding extends ViewDataBinding {
    /**
     * Maps each layout view id to an index in the bindings array, using indices 1 to 14. Index 0
     * is kept for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices follow the sorted order of the id names, not numeric order. So R.id.img_number10
        // takes slot 2 and R.id.img_number2 takes slot 3. Slots here do not match
        // RaceLotteryBinding, where img_number10 uses slot 10.
        sViewsWithIds.put(R.id.img_number1, 1);
        sViewsWithIds.put(R.id.img_number10, 2);
        sViewsWithIds.put(R.id.img_number2, 3);
        sViewsWithIds.put(R.id.img_number3, 4);
        sViewsWithIds.put(R.id.img_number4, 5);
        sViewsWithIds.put(R.id.img_number5, 6);
        sViewsWithIds.put(R.id.img_number6, 7);
        sViewsWithIds.put(R.id.img_number7, 8);
        sViewsWithIds.put(R.id.img_number8, 9);
        sViewsWithIds.put(R.id.img_number9, 10);
        // The last four slots, 11 to 14, belong to the number text, issue text, state text and the
        // wait view, and the constructor reads those same indices.
        sViewsWithIds.put(R.id.layout_number, 11);
        sViewsWithIds.put(R.id.txt_issue, 12);
        sViewsWithIds.put(R.id.txt_state, 13);
        sViewsWithIds.put(R.id.wait, 14);
    }
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber10;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final ImageView imgNumber4;
    @NonNull
    public final ImageView imgNumber5;
    @NonNull
    public final ImageView imgNumber6;
    @NonNull
    public final ImageView imgNumber7;
    @NonNull
    public final ImageView imgNumber8;
    @NonNull
    public final ImageView imgNumber9;
    @NonNull
    public final TextView layoutNumber;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txtState;
    @NonNull
    public final View wait;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public RaceResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots: the root plus the fourteen mapped ids. This count, the table above and
        // the casts below have to change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private RaceResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each field takes the slot its id was given above. For example, imgNumber10 reads slot 2.
        // A layout widget that is not an ImageView for these ids makes the cast throw.
        this.imgNumber1 = (ImageView) bindings[1];
        this.imgNumber10 = (ImageView) bindings[2];
        this.imgNumber2 = (ImageView) bindings[3];
        this.imgNumber3 = (ImageView) bindings[4];
        this.imgNumber4 = (ImageView) bindings[5];
        this.imgNumber5 = (ImageView) bindings[6];
        this.imgNumber6 = (ImageView) bindings[7];
        this.imgNumber7 = (ImageView) bindings[8];
        this.imgNumber8 = (ImageView) bindings[9];
        this.imgNumber9 = (ImageView) bindings[10];
        this.layoutNumber = (TextView) bindings[11];
        this.txtIssue = (TextView) bindings[12];
        this.txtState = (TextView) bindings[13];
        this.wait = (View) bindings[14];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after the fields are filled and the root is tagged, so the first rebind works on a
        // complete binding.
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
        // There are no layout variables, so any id is rejected with false.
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
