/*
 * Collects the views of an item layout with five positions: a mark, ball and background image for
 * each, five SVGAImageViews, a wait view, an issue text and three more TextViews. They are found
 * by id in a single mapBindings pass over a 26-slot array and cast in the private constructor. The
 * constructor then stores the binding on the root and invalidates it. With no variables or
 * observed fields, executeBindings only resets the dirty flag.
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

public class LotteryItemBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Fifteen ImageView ids take slots 1 to 15 in groups of five: marks at 1 to 5, balls at 6
        // to 10 and backgrounds at 11 to 15. For example, img_ball3 is in slot 8 and is read back
        // as bindings[8].
        sViewsWithIds.put(R.id.img_mark1, 1);
        sViewsWithIds.put(R.id.img_mark2, 2);
        sViewsWithIds.put(R.id.img_mark3, 3);
        sViewsWithIds.put(R.id.img_mark4, 4);
        sViewsWithIds.put(R.id.img_mark5, 5);
        sViewsWithIds.put(R.id.img_ball1, 6);
        sViewsWithIds.put(R.id.img_ball2, 7);
        sViewsWithIds.put(R.id.img_ball3, 8);
        sViewsWithIds.put(R.id.img_ball4, 9);
        sViewsWithIds.put(R.id.img_ball5, 10);
        sViewsWithIds.put(R.id.img_bg1, 11);
        sViewsWithIds.put(R.id.img_bg2, 12);
        sViewsWithIds.put(R.id.img_bg3, 13);
        sViewsWithIds.put(R.id.img_bg4, 14);
        sViewsWithIds.put(R.id.img_bg5, 15);
        // svga_number1 is slot 16, but svga_number2 to svga_number5 are slots 19 to 22, with wait
        // and txt_issue placed between them at 17 and 18. The casts in the constructor follow
        // these slots, not the numbers in the names.
        sViewsWithIds.put(R.id.svga_number1, 16);
        sViewsWithIds.put(R.id.wait, 17);
        sViewsWithIds.put(R.id.txt_issue, 18);
        sViewsWithIds.put(R.id.svga_number2, 19);
        sViewsWithIds.put(R.id.svga_number3, 20);
        sViewsWithIds.put(R.id.svga_number4, 21);
        sViewsWithIds.put(R.id.svga_number5, 22);
        // txt2 to txt4 hold the highest slots, 23 to 25, which is why mapBindings is called with
        // 26.
        sViewsWithIds.put(R.id.txt2, 23);
        sViewsWithIds.put(R.id.txt3, 24);
        sViewsWithIds.put(R.id.txt4, 25);
    }
    @NonNull
    public final ImageView imgMark1;
    @NonNull
    public final ImageView imgMark2;
    @NonNull
    public final ImageView imgMark3;
    @NonNull
    public final ImageView imgMark4;
    @NonNull
    public final ImageView imgMark5;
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
    public final ImageView imgBg1;
    @NonNull
    public final ImageView imgBg2;
    @NonNull
    public final ImageView imgBg3;
    @NonNull
    public final ImageView imgBg4;
    @NonNull
    public final ImageView imgBg5;
    @NonNull
    public final SVGAImageView svgaNumber1;
    /**
     * Typed as View, so the cast accepts whatever view type the layout has at this id.
     */
    @NonNull
    public final View wait;
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    @NonNull
    public final SVGAImageView svgaNumber5;
    @NonNull
    public final TextView txt2;
    @NonNull
    public final TextView txt3;
    @NonNull
    public final TextView txt4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotteryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, null, sViewsWithIds));
    }

    private LotteryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.imgMark1 = (ImageView) bindings[1];
        this.imgMark2 = (ImageView) bindings[2];
        this.imgMark3 = (ImageView) bindings[3];
        this.imgMark4 = (ImageView) bindings[4];
        this.imgMark5 = (ImageView) bindings[5];
        this.imgBall1 = (ImageView) bindings[6];
        this.imgBall2 = (ImageView) bindings[7];
        this.imgBall3 = (ImageView) bindings[8];
        this.imgBall4 = (ImageView) bindings[9];
        this.imgBall5 = (ImageView) bindings[10];
        this.imgBg1 = (ImageView) bindings[11];
        this.imgBg2 = (ImageView) bindings[12];
        this.imgBg3 = (ImageView) bindings[13];
        this.imgBg4 = (ImageView) bindings[14];
        this.imgBg5 = (ImageView) bindings[15];
        this.svgaNumber1 = (SVGAImageView) bindings[16];
        this.wait = (View) bindings[17];
        this.txtIssue = (TextView) bindings[18];
        this.svgaNumber2 = (SVGAImageView) bindings[19];
        this.svgaNumber3 = (SVGAImageView) bindings[20];
        this.svgaNumber4 = (SVGAImageView) bindings[21];
        this.svgaNumber5 = (SVGAImageView) bindings[22];
        this.txt2 = (TextView) bindings[23];
        this.txt3 = (TextView) bindings[24];
        this.txt4 = (TextView) bindings[25];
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

    /**
     * Clears the flag without touching any of the 25 views; this binding writes nothing to them.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
