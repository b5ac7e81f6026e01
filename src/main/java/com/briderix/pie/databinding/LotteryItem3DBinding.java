/*
 * Holds references to the views of a three-position item: an issue text, a wait view, ball,
 * highlight and number images, three SVGAImageViews, and two more TextViews. One mapBindings pass
 * over the root fills a 20-slot array, and the private constructor casts each slot into its field
 * before recording the binding on the root. invalidateAll then schedules executeBindings, which
 * only clears the dirty flag. Callers change these views through the public fields, because the
 * binding takes no variables.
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

public class LotteryItem3DBinding extends ViewDataBinding {
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order of these entries, not the field names. svga_number1 is
        // slot 12, while svga_number2 and svga_number3 are slots 18 and 19, so the constructor
        // reads those two from bindings[18] and bindings[19].
        sViewsWithIds.put(R.id.txt_issue, 1);
        // Held as a plain View, so any view type at this id passes the cast.
        sViewsWithIds.put(R.id.wait, 2);
        sViewsWithIds.put(R.id.ball_image1, 3);
        sViewsWithIds.put(R.id.ball_image2, 4);
        sViewsWithIds.put(R.id.ball_image3, 5);
        sViewsWithIds.put(R.id.ball_highlight1, 6);
        sViewsWithIds.put(R.id.ball_highlight2, 7);
        sViewsWithIds.put(R.id.ball_highlight3, 8);
        sViewsWithIds.put(R.id.number_image1, 9);
        sViewsWithIds.put(R.id.number_image2, 10);
        sViewsWithIds.put(R.id.number_image3, 11);
        // The three SVGA ids must resolve to SVGAImageView instances in the layout; any other view
        // type at one of them throws ClassCastException in the constructor.
        sViewsWithIds.put(R.id.svga_number1, 12);
        sViewsWithIds.put(R.id.img_number1, 13);
        sViewsWithIds.put(R.id.img_number2, 14);
        sViewsWithIds.put(R.id.img_number3, 15);
        sViewsWithIds.put(R.id.xingtai, 16);
        sViewsWithIds.put(R.id.try_number, 17);
        sViewsWithIds.put(R.id.svga_number2, 18);
        sViewsWithIds.put(R.id.svga_number3, 19);
    }
    @NonNull
    public final TextView txtIssue;
    @NonNull
    public final View wait;
    @NonNull
    public final ImageView ballImage1;
    @NonNull
    public final ImageView ballImage2;
    @NonNull
    public final ImageView ballImage3;
    @NonNull
    public final ImageView ballHighlight1;
    @NonNull
    public final ImageView ballHighlight2;
    @NonNull
    public final ImageView ballHighlight3;
    @NonNull
    public final ImageView numberImage1;
    @NonNull
    public final ImageView numberImage2;
    @NonNull
    public final ImageView numberImage3;
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final ImageView imgNumber1;
    @NonNull
    public final ImageView imgNumber2;
    @NonNull
    public final ImageView imgNumber3;
    @NonNull
    public final TextView xingtai;
    @NonNull
    public final TextView tryNumber;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LotteryItem3DBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests 20 slots: the root at 0 plus the 19 mapped ids at 1 to 19. This count must stay
        // one above the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private LotteryItem3DBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.txtIssue = (TextView) bindings[1];
        this.wait = (View) bindings[2];
        this.ballImage1 = (ImageView) bindings[3];
        this.ballImage2 = (ImageView) bindings[4];
        this.ballImage3 = (ImageView) bindings[5];
        this.ballHighlight1 = (ImageView) bindings[6];
        this.ballHighlight2 = (ImageView) bindings[7];
        this.ballHighlight3 = (ImageView) bindings[8];
        this.numberImage1 = (ImageView) bindings[9];
        this.numberImage2 = (ImageView) bindings[10];
        this.numberImage3 = (ImageView) bindings[11];
        this.svgaNumber1 = (SVGAImageView) bindings[12];
        this.imgNumber1 = (ImageView) bindings[13];
        this.imgNumber2 = (ImageView) bindings[14];
        this.imgNumber3 = (ImageView) bindings[15];
        this.xingtai = (TextView) bindings[16];
        this.tryNumber = (TextView) bindings[17];
        this.svgaNumber2 = (SVGAImageView) bindings[18];
        this.svgaNumber3 = (SVGAImageView) bindings[19];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Called only after all nineteen fields are set, so the rebind request sees a fully built
        // binding.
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
