/*
 * Gives typed access to the views of an item layout: five number text views, five each of
 * highlight, ball and rotate image views, five SVGA animation views, an issue text view, two other
 * text views and a plain view. A static map turns each view id into a slot of the array that
 * mapBindings fills, and the constructor copies each slot into a final field. No variables or
 * expressions are bound, so the dirty flag is the only state and executeBindings only clears it.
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
import com.opensource.svgaplayer.SVGAImageView;

public class ItemFive11LotteryBinding extends ViewDataBinding {
    /**
     * Maps each view id to its index in the bindings array, and slot 0 is left for the root. Each
     * index must match the slot that the private constructor reads for the same field, or the
     * casts there would pick the wrong view or fail.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.txt_number1, 1);
        sViewsWithIds.put(R.id.txt_number2, 2);
        sViewsWithIds.put(R.id.txt_number3, 3);
        sViewsWithIds.put(R.id.txt_number4, 4);
        sViewsWithIds.put(R.id.txt_number5, 5);
        sViewsWithIds.put(R.id.wait, 6);
        sViewsWithIds.put(R.id.txt_issue, 7);
        sViewsWithIds.put(R.id.txt4, 8);
        sViewsWithIds.put(R.id.img_highlight1, 9);
        sViewsWithIds.put(R.id.img_highlight2, 10);
        sViewsWithIds.put(R.id.img_highlight3, 11);
        sViewsWithIds.put(R.id.img_highlight4, 12);
        sViewsWithIds.put(R.id.img_highlight5, 13);
        sViewsWithIds.put(R.id.img_ball1, 14);
        sViewsWithIds.put(R.id.img_ball2, 15);
        sViewsWithIds.put(R.id.img_ball3, 16);
        sViewsWithIds.put(R.id.img_ball4, 17);
        sViewsWithIds.put(R.id.img_ball5, 18);
        sViewsWithIds.put(R.id.img_rotate1, 19);
        sViewsWithIds.put(R.id.img_rotate2, 20);
        sViewsWithIds.put(R.id.img_rotate3, 21);
        sViewsWithIds.put(R.id.img_rotate4, 22);
        sViewsWithIds.put(R.id.img_rotate5, 23);
        sViewsWithIds.put(R.id.svga_number1, 24);
        // txt2 sits at index 25, between svgaNumber1 at 24 and svgaNumber2 at 26, so the indexes
        // follow this map's order and not the field names. For example, swapping 25 and 26 here
        // without changing the constructor would hand an SVGAImageView to the TextView cast.
        sViewsWithIds.put(R.id.txt2, 25);
        sViewsWithIds.put(R.id.svga_number2, 26);
        sViewsWithIds.put(R.id.svga_number3, 27);
        sViewsWithIds.put(R.id.svga_number4, 28);
        sViewsWithIds.put(R.id.svga_number5, 29);
    }
    @NonNull
    public final TextView txtNumber1;
    @NonNull
    public final TextView txtNumber2;
    @NonNull
    public final TextView txtNumber3;
    @NonNull
    public final TextView txtNumber4;
    @NonNull
    public final TextView txtNumber5;
    @NonNull
    public final View wait;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final TextView txt4;
    @NonNull
    public final ImageView imgHighlight1;
    @NonNull
    public final ImageView imgHighlight2;
    @NonNull
    public final ImageView imgHighlight3;
    @NonNull
    public final ImageView imgHighlight4;
    @NonNull
    public final ImageView imgHighlight5;
    @NonNull
    public final ImageView imgBall1;
    @NonNull
    public final ImageView imgBall2;
    @NonNull
    public final ImageView imgBall3;
    @NonNull
    public final ImageView imgBall4;
    @NonNull
    public final ImageView imgBall5;
    @NonNull
    public final ImageView imgRotate1;
    @NonNull
    public final ImageView imgRotate2;
    @NonNull
    public final ImageView imgRotate3;
    @NonNull
    public final ImageView imgRotate4;
    @NonNull
    public final ImageView imgRotate5;
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    @NonNull
    public final SVGAImageView svgaNumber5;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemFive11LotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 30 slots: slot 0 for the root plus indexes 1 through 29 from the id map above,
        // which is the highest index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ItemFive11LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, because the layout binds no expressions and only
        // exposes views.
        super(bindingComponent, root, 0);
        // Each cast assumes that the view found under that id has this type in the layout. A
        // mismatch throws ClassCastException during construction.
        this.txtNumber1 = (TextView) bindings[1];
        this.txtNumber2 = (TextView) bindings[2];
        this.txtNumber3 = (TextView) bindings[3];
        this.txtNumber4 = (TextView) bindings[4];
        this.txtNumber5 = (TextView) bindings[5];
        // Typed as a plain View, so callers get only the base View API without a cast.
        this.wait = (View) bindings[6];
        this.txtIssue = (TextView) bindings[7];
        this.txt4 = (TextView) bindings[8];
        this.imgHighlight1 = (ImageView) bindings[9];
        this.imgHighlight2 = (ImageView) bindings[10];
        this.imgHighlight3 = (ImageView) bindings[11];
        this.imgHighlight4 = (ImageView) bindings[12];
        this.imgHighlight5 = (ImageView) bindings[13];
        this.imgBall1 = (ImageView) bindings[14];
        this.imgBall2 = (ImageView) bindings[15];
        this.imgBall3 = (ImageView) bindings[16];
        this.imgBall4 = (ImageView) bindings[17];
        this.imgBall5 = (ImageView) bindings[18];
        this.imgRotate1 = (ImageView) bindings[19];
        this.imgRotate2 = (ImageView) bindings[20];
        this.imgRotate3 = (ImageView) bindings[21];
        this.imgRotate4 = (ImageView) bindings[22];
        this.imgRotate5 = (ImageView) bindings[23];
        // These fields use the SVGA player's own view type, so animation calls can be made on them
        // directly.
        this.svgaNumber1 = (SVGAImageView) bindings[24];
        this.txt2 = (TextView) bindings[25];
        this.svgaNumber2 = (SVGAImageView) bindings[26];
        this.svgaNumber3 = (SVGAImageView) bindings[27];
        this.svgaNumber4 = (SVGAImageView) bindings[28];
        this.svgaNumber5 = (SVGAImageView) bindings[29];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs only after every field is assigned and the root has been tagged, so the first
        // rebind request comes from a fully built binding.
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
        // No binding variables exist in this layout, so every id is rejected and the value is not
        // stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are updated here; the fields above are meant to be changed directly by
            // calling code, and this step only marks the binding as no longer pending.
            mDirtyFlags = 0;
        }
    }
}
