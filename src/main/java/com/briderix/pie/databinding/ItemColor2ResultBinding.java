/*
 * Holds direct references to ten child views of a draw result row: seven number text views, an
 * issue label, a wait view and a container view. All of them are found once at construction. No
 * variables or observables are declared, so the dirty flags only track the single rebind requested
 * by the constructor.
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

public class ItemColor2ResultBinding extends ViewDataBinding {
    /**
     * The ids share names with those in ItemColor2LotteryBinding but take different slots here;
     * for example, text_number1 is slot 2 here and slot 5 there. Each binding's slot numbers
     * therefore apply to that binding alone.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_color2_lottery, 1);
        sViewsWithIds.put(R.id.text_number1, 2);
        sViewsWithIds.put(R.id.text_number2, 3);
        sViewsWithIds.put(R.id.text_number3, 4);
        sViewsWithIds.put(R.id.text_number4, 5);
        sViewsWithIds.put(R.id.text_number5, 6);
        sViewsWithIds.put(R.id.text_number6, 7);
        sViewsWithIds.put(R.id.text_number7, 8);
        sViewsWithIds.put(R.id.txt_issue, 9);
        sViewsWithIds.put(R.id.wait, 10);
    }
    @NonNull
    public final View itemColor2Lottery;
    @NonNull
    public final TextView textNumber1;
    @NonNull
    public final TextView textNumber2;
    @NonNull
    public final TextView textNumber3;
    @NonNull
    public final TextView textNumber4;
    @NonNull
    public final TextView textNumber5;
    @NonNull
    public final TextView textNumber6;
    @NonNull
    public final TextView textNumber7;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemColor2ResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the ten mapped ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemColor2ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemColor2Lottery = (View) bindings[1];
        this.textNumber1 = (TextView) bindings[2];
        this.textNumber2 = (TextView) bindings[3];
        this.textNumber3 = (TextView) bindings[4];
        this.textNumber4 = (TextView) bindings[5];
        this.textNumber5 = (TextView) bindings[6];
        this.textNumber6 = (TextView) bindings[7];
        this.textNumber7 = (TextView) bindings[8];
        this.txtIssue = (TextView) bindings[9];
        // wait and itemColor2Lottery are plain Views, so only View methods apply to them without a
        // cast.
        this.wait = (View) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Scheduling the first rebind comes last, after every field and the root tag are set.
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
            // True from construction until executeBindings clears the flags.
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
            // There are no expressions to evaluate, so the pass only resets the flags to zero.
            mDirtyFlags = 0;
        }
    }
}
