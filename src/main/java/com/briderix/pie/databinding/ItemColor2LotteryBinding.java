/*
 * Holds direct references to eighteen child views of a lottery draw row, found in one walk of the
 * view tree at construction. They comprise an issue label, a wait view, seven number text views, a
 * ball SVGA view and six numbered SVGA views inside a LinearLayout. No variables or observables
 * are declared, so the dirty-flag cycle only tracks the first rebind, which the constructor
 * requests.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.briderix.pie.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemColor2LotteryBinding extends ViewDataBinding {
    /**
     * Slot numbers follow declaration order, not grouping by type. item_anim_layout takes slot 13,
     * between svga_number1 at 12 and svga_number2 at 14, and the constructor casts slot 13 to
     * LinearLayout. Reordering these ids therefore means moving the matching casts as well.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_color2_lottery, 1);
        sViewsWithIds.put(R.id.svga_ball, 2);
        sViewsWithIds.put(R.id.txt_issue, 3);
        sViewsWithIds.put(R.id.wait, 4);
        sViewsWithIds.put(R.id.text_number1, 5);
        sViewsWithIds.put(R.id.text_number2, 6);
        sViewsWithIds.put(R.id.text_number3, 7);
        sViewsWithIds.put(R.id.text_number4, 8);
        sViewsWithIds.put(R.id.text_number5, 9);
        sViewsWithIds.put(R.id.text_number6, 10);
        sViewsWithIds.put(R.id.text_number7, 11);
        sViewsWithIds.put(R.id.svga_number1, 12);
        sViewsWithIds.put(R.id.item_anim_layout, 13);
        sViewsWithIds.put(R.id.svga_number2, 14);
        sViewsWithIds.put(R.id.svga_number3, 15);
        sViewsWithIds.put(R.id.svga_number4, 16);
        sViewsWithIds.put(R.id.svga_number5, 17);
        sViewsWithIds.put(R.id.svga_number6, 18);
    }
    @NonNull
    public final View itemColor2Lottery;
    @NonNull
    public final SVGAImageView svgaBall;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;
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
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final LinearLayout itemAnimLayout;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    @NonNull
    public final SVGAImageView svgaNumber5;
    @NonNull
    public final SVGAImageView svgaNumber6;
    /**
     * All bits are set at allocation; invalidateAll in the constructor then narrows this to 0x1
     * until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemColor2LotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 19 covers the highest mapped slot, 18, plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private ItemColor2LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemColor2Lottery = (View) bindings[1];
        this.svgaBall = (SVGAImageView) bindings[2];
        this.txtIssue = (TextView) bindings[3];
        // wait is typed as a plain View, so only View methods are available on it without a
        // further cast.
        this.wait = (View) bindings[4];
        this.textNumber1 = (TextView) bindings[5];
        this.textNumber2 = (TextView) bindings[6];
        this.textNumber3 = (TextView) bindings[7];
        this.textNumber4 = (TextView) bindings[8];
        this.textNumber5 = (TextView) bindings[9];
        this.textNumber6 = (TextView) bindings[10];
        this.textNumber7 = (TextView) bindings[11];
        // Each cast must match the widget the layout declares for that id, or construction throws
        // ClassCastException.
        this.svgaNumber1 = (SVGAImageView) bindings[12];
        this.itemAnimLayout = (LinearLayout) bindings[13];
        this.svgaNumber2 = (SVGAImageView) bindings[14];
        this.svgaNumber3 = (SVGAImageView) bindings[15];
        this.svgaNumber4 = (SVGAImageView) bindings[16];
        this.svgaNumber5 = (SVGAImageView) bindings[17];
        this.svgaNumber6 = (SVGAImageView) bindings[18];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the scheduled rebind never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that ends in executeBindings, which clears the flag
        // set here.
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
        // No observable fields are registered, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
