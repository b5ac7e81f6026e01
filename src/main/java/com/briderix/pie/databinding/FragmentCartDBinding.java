/*
 * Holds typed references to the cart amount layout's views, looked up once when the binding is
 * built. The public constructor has mapBindings collect the root's views into an array, using the
 * id-to-slot table, and the private one casts each slot into its field. The layout has no
 * variables or observed fields, so a binding pass only clears the dirty flag that invalidateAll
 * sets.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;

public class FragmentCartDBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is not mapped here and the
     * constructor uses it for the layout's root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.edit_amount, 1);
        sViewsWithIds.put(R.id.txt_true_amount, 2);
        sViewsWithIds.put(R.id.layout_root, 3);
        sViewsWithIds.put(R.id.txt_amount_factor1, 4);
        sViewsWithIds.put(R.id.txt_amount_factor2, 5);
        sViewsWithIds.put(R.id.txt_total_amount, 6);
        sViewsWithIds.put(R.id.txt_edit_quick_amount, 7);
        sViewsWithIds.put(R.id.txt_commit, 8);
        sViewsWithIds.put(R.id.txt_amount_clean, 9);
        sViewsWithIds.put(R.id.txt_edit_action, 10);
        sViewsWithIds.put(R.id.rb_amount1, 11);
        sViewsWithIds.put(R.id.rb_amount2, 12);
        sViewsWithIds.put(R.id.rb_amount3, 13);
        sViewsWithIds.put(R.id.rb_amount4, 14);
        sViewsWithIds.put(R.id.rb_amount5, 15);
        sViewsWithIds.put(R.id.keyboard_view, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
    }
    @NonNull
    public final EditText editAmount;
    @NonNull
    public final TextView txtTrueAmount;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView txtAmountFactor1;
    @NonNull
    public final TextView txtAmountFactor2;
    @NonNull
    public final TextView txtTotalAmount;
    @NonNull
    public final TextView txtEditQuickAmount;
    @NonNull
    public final TextView txtCommit;
    @NonNull
    public final TextView txtAmountClean;
    @NonNull
    public final TextView txtEditAction;
    @NonNull
    public final TextView rbAmount1;
    @NonNull
    public final TextView rbAmount2;
    @NonNull
    public final TextView rbAmount3;
    @NonNull
    public final TextView rbAmount4;
    @NonNull
    public final TextView rbAmount5;
    @NonNull
    public final com.briderix.pie.ui.common.KeyBoardView keyboardView;
    @NonNull
    public final View emptyView;
    /**
     * Starts with all bits set and the constructor's invalidateAll narrows it to 0x1; any non-zero
     * value means a binding pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCartDBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: slot 0 plus the 17 ids mapped above, so a new view id needs the
        // length raised and slot 18 assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
    }

    private FragmentCartDBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.editAmount = (EditText) bindings[1];
        this.txtTrueAmount = (TextView) bindings[2];
        this.layoutRoot = (LinearLayout) bindings[3];
        this.txtAmountFactor1 = (TextView) bindings[4];
        this.txtAmountFactor2 = (TextView) bindings[5];
        this.txtTotalAmount = (TextView) bindings[6];
        this.txtEditQuickAmount = (TextView) bindings[7];
        this.txtCommit = (TextView) bindings[8];
        this.txtAmountClean = (TextView) bindings[9];
        this.txtEditAction = (TextView) bindings[10];
        this.rbAmount1 = (TextView) bindings[11];
        this.rbAmount2 = (TextView) bindings[12];
        this.rbAmount3 = (TextView) bindings[13];
        this.rbAmount4 = (TextView) bindings[14];
        this.rbAmount5 = (TextView) bindings[15];
        this.keyboardView = (com.briderix.pie.ui.common.KeyBoardView) bindings[16];
        this.emptyView = (View) bindings[17];
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found from the view again.
        setRootTag(root);
        // Runs last so the first requested pass sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0, the one flag this layout uses.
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing to bind: a pass only clears the flags, after which hasPendingBindings returns
        // false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
