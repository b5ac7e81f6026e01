/*
 * Binds a layout holding six tab text views, a radio group, a recycler and two text views, and
 * exposes each as a final field. The constructor asks mapBindings to collect these views by id
 * into an array, casts each slot into its field, detaches the root's layout tag and attaches this
 * binding instead. It then marks the binding dirty. No variables or observed fields exist, so a
 * rebind only clears the dirty flag.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.briderix.pie.R;

public class ItemGameUnitWrapcontentBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.recycler maps to 7,
     * so mapBindings puts that view in bindings[7], which the constructor casts and stores in
     * recycler.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rb1, 1);
        sViewsWithIds.put(R.id.rb2, 2);
        sViewsWithIds.put(R.id.rb3, 3);
        sViewsWithIds.put(R.id.rb4, 4);
        sViewsWithIds.put(R.id.rb5, 5);
        sViewsWithIds.put(R.id.rb6, 6);
        sViewsWithIds.put(R.id.recycler, 7);
        sViewsWithIds.put(R.id.rg_tab, 8);
        sViewsWithIds.put(R.id.txt_for_click, 9);
        sViewsWithIds.put(R.id.txt_unit_title, 10);
    }
    @NonNull
    public final TextView rb1;
    @NonNull
    public final TextView rb2;
    @NonNull
    public final TextView rb3;
    @NonNull
    public final TextView rb4;
    @NonNull
    public final TextView rb5;
    @NonNull
    public final TextView rb6;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final TextView txtForClick;
    @NonNull
    public final TextView txtUnitTitle;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemGameUnitWrapcontentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 is slot 0 for the root plus the ten mapped slots 1 to 10, so every index
        // used below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ItemGameUnitWrapcontentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view's real class in the layout, or construction fails with a
        // ClassCastException.
        this.rb1 = (TextView) bindings[1];
        this.rb2 = (TextView) bindings[2];
        this.rb3 = (TextView) bindings[3];
        this.rb4 = (TextView) bindings[4];
        this.rb5 = (TextView) bindings[5];
        this.rb6 = (TextView) bindings[6];
        this.recycler = (RecyclerView) bindings[7];
        this.rgTab = (RadioGroup) bindings[8];
        this.txtForClick = (TextView) bindings[9];
        this.txtUnitTitle = (TextView) bindings[10];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings report true until executeBindings zeroes
            // it; requestRebind schedules that run.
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
