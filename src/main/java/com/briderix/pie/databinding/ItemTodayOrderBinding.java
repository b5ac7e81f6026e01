/*
 * Gives callers typed references to the nine id-tagged text views of one today-order row, covering
 * content, earning, status, time, game name, issue, amount and two views named txt1 and txt2.
 * mapBindings walks the inflated tree once and puts each listed view into the slot sViewsWithIds
 * names, with the root at slot 0. The private constructor then casts each slot into its field.
 * With no variables or observed fields, a rebind only clears the dirty flag.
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

public class ItemTodayOrderBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 9 are read back by index in the constructor, so the order must stay in step
        // with it.
        sViewsWithIds.put(R.id.txt_content, 1);
        sViewsWithIds.put(R.id.txt_earning, 2);
        sViewsWithIds.put(R.id.txt_status, 3);
        sViewsWithIds.put(R.id.txt1, 4);
        sViewsWithIds.put(R.id.txt_time, 5);
        sViewsWithIds.put(R.id.txt2, 6);
        sViewsWithIds.put(R.id.txt_game_name, 7);
        sViewsWithIds.put(R.id.txt_game_issue, 8);
        sViewsWithIds.put(R.id.txt_amount, 9);
    }
    @NonNull
    public final TextView txtContent;
    @NonNull
    public final TextView txtEarning;
    @NonNull
    public final TextView txtStatus;
    @NonNull
    public final TextView txt1;
    @NonNull
    public final TextView txtTime;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txtGameName;
    @NonNull
    public final TextView txtGameIssue;
    @NonNull
    public final TextView txtAmount;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemTodayOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 is the nine mapped views plus the root at index 0. Adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private ItemTodayOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Every slot is cast to TextView, so each of these ids must be a TextView in the layout.
        this.txtContent = (TextView) bindings[1];
        this.txtEarning = (TextView) bindings[2];
        this.txtStatus = (TextView) bindings[3];
        this.txt1 = (TextView) bindings[4];
        this.txtTime = (TextView) bindings[5];
        this.txt2 = (TextView) bindings[6];
        this.txtGameName = (TextView) bindings[7];
        this.txtGameIssue = (TextView) bindings[8];
        this.txtAmount = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // The root's layout tag was just cleared, and it now points at this binding.
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first rebind.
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
            // Reports true until executeBindings has reset the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is rejected because the layout declares none.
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
