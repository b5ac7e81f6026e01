/*
 * Gives callers direct fields for four SVGAImageView and four TextView children of an item layout,
 * found once at construction. mapBindings walks the root's tree and puts each view whose id is in
 * sViewsWithIds at that id's slot, and the private constructor casts those slots into the fields.
 * The binding tracks only one dirty bit, and executeBindings clears it without touching any view.
 * Callers must therefore set all content themselves through the fields.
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
import com.opensource.svgaplayer.SVGAImageView;

public class ItemPk28LotteryBinding extends ViewDataBinding {
    /**
     * Maps layout ids to slots in the bindings array. Slot 0 is kept for the root, so these slots
     * run from 1 to 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svga_number1, 1);
        sViewsWithIds.put(R.id.svga_number2, 2);
        sViewsWithIds.put(R.id.svga_number3, 3);
        sViewsWithIds.put(R.id.svga_number4, 4);
        sViewsWithIds.put(R.id.txt_number1, 5);
        sViewsWithIds.put(R.id.txt_number2, 6);
        sViewsWithIds.put(R.id.txt_number3, 7);
        sViewsWithIds.put(R.id.txt_number4, 8);
    }
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPk28LotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the highest slot, 8, plus one for the root. Adding an id to the map
        // requires raising this count to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ItemPk28LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast assumes the view under that id has this class. A different widget class in the
        // layout throws ClassCastException here.
        this.svgaNumber1 = (SVGAImageView) bindings[1];
        this.svgaNumber2 = (SVGAImageView) bindings[2];
        this.svgaNumber3 = (SVGAImageView) bindings[3];
        this.svgaNumber4 = (SVGAImageView) bindings[4];
        this.txtNumber1 = (TextView) bindings[5];
        this.txtNumber2 = (TextView) bindings[6];
        this.txtNumber3 = (TextView) bindings[7];
        this.txtNumber4 = (TextView) bindings[8];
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
