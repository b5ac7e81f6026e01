/*
 * Gives typed access to twenty-nine views of one layout, including a RadioGroup, a CheckBox, a
 * RecyclerView, ImageViews and SVGAImageViews from the svgaplayer library. A static id map assigns
 * each view id a slot from 1 to 29, mapBindings fills a thirty-slot array with the matching views,
 * and the private constructor casts each slot into a public final field. There are no variables or
 * observed fields, so invalidateAll and executeBindings only set and clear a dirty bit, and
 * callers drive the fields directly.
 */
package com.briderix.pie.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.briderix.pie.R;
import com.opensource.svgaplayer.SVGAImageView;

public class ItemStar7LotteryBinding extends ViewDataBinding {
    /**
     * Maps each view id to its slot; for example R.id.recycler maps to 20, so mapBindings places
     * the RecyclerView with that id in bindings[20], which the constructor casts into recycler.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.order_status, 1);
        sViewsWithIds.put(R.id.rg_tab, 2);
        sViewsWithIds.put(R.id.txt_hot_miss, 3);
        // Slots 4 to 9 go to the rb views, which the constructor casts to TextView, so any
        // TextView subclass placed under those ids passes the cast.
        sViewsWithIds.put(R.id.rb1, 4);
        sViewsWithIds.put(R.id.rb2, 5);
        sViewsWithIds.put(R.id.rb3, 6);
        sViewsWithIds.put(R.id.rb4, 7);
        sViewsWithIds.put(R.id.rb5, 8);
        sViewsWithIds.put(R.id.rb6, 9);
        // The flash_ball, number_ball and flash_mask groups each cover four views in matching
        // order, in slots 10 to 13, 14 to 17 and 21 to 24.
        sViewsWithIds.put(R.id.flash_ball1, 10);
        sViewsWithIds.put(R.id.flash_ball2, 11);
        sViewsWithIds.put(R.id.flash_ball3, 12);
        sViewsWithIds.put(R.id.flash_ball4, 13);
        sViewsWithIds.put(R.id.number_ball1, 14);
        sViewsWithIds.put(R.id.number_ball2, 15);
        sViewsWithIds.put(R.id.number_ball3, 16);
        sViewsWithIds.put(R.id.number_ball4, 17);
        sViewsWithIds.put(R.id.box_number, 18);
        sViewsWithIds.put(R.id.track_status, 19);
        sViewsWithIds.put(R.id.recycler, 20);
        sViewsWithIds.put(R.id.flash_mask1, 21);
        sViewsWithIds.put(R.id.flash_mask2, 22);
        sViewsWithIds.put(R.id.flash_mask3, 23);
        sViewsWithIds.put(R.id.flash_mask4, 24);
        sViewsWithIds.put(R.id.wait, 25);
        // svga_number1 to svga_number4 take the last slots, 26 to 29, so the array needs 30
        // entries.
        sViewsWithIds.put(R.id.svga_number1, 26);
        sViewsWithIds.put(R.id.svga_number2, 27);
        sViewsWithIds.put(R.id.svga_number3, 28);
        sViewsWithIds.put(R.id.svga_number4, 29);
    }
    /**
     * Plain View type, so the layout may use any widget under order_status; the same holds for
     * trackStatus and wait.
     */
    @NonNull
    public final View orderStatus;
    @NonNull
    public final RadioGroup rgTab;
    @NonNull
    public final TextView txtHotMiss;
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
    public final ImageView flashBall1;
    @NonNull
    public final ImageView flashBall2;
    @NonNull
    public final ImageView flashBall3;
    @NonNull
    public final ImageView flashBall4;
    @NonNull
    public final ImageView numberBall1;
    @NonNull
    public final ImageView numberBall2;
    @NonNull
    public final ImageView numberBall3;
    @NonNull
    public final ImageView numberBall4;
    @NonNull
    public final CheckBox boxNumber;
    @NonNull
    public final View trackStatus;
    @NonNull
    public final RecyclerView recycler;
    @NonNull
    public final ImageView flashMask1;
    @NonNull
    public final ImageView flashMask2;
    @NonNull
    public final ImageView flashMask3;
    @NonNull
    public final ImageView flashMask4;
    @NonNull
    public final View wait;
    /**
     * SVGAImageView comes from com.opensource.svgaplayer, so the cast requires the layout to use
     * that class or a subclass under these ids.
     */
    @NonNull
    public final SVGAImageView svgaNumber1;
    @NonNull
    public final SVGAImageView svgaNumber2;
    @NonNull
    public final SVGAImageView svgaNumber3;
    @NonNull
    public final SVGAImageView svgaNumber4;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemStar7LotteryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: index 0 for the root and 1 to 29 from sViewsWithIds, so the highest mapped
        // index must stay below this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }

    private ItemStar7LotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts run in slot order, and each must match the layout's widget type for its id, or
        // construction throws ClassCastException.
        this.orderStatus = (View) bindings[1];
        this.rgTab = (RadioGroup) bindings[2];
        this.txtHotMiss = (TextView) bindings[3];
        this.rb1 = (TextView) bindings[4];
        this.rb2 = (TextView) bindings[5];
        this.rb3 = (TextView) bindings[6];
        this.rb4 = (TextView) bindings[7];
        this.rb5 = (TextView) bindings[8];
        this.rb6 = (TextView) bindings[9];
        this.flashBall1 = (ImageView) bindings[10];
        this.flashBall2 = (ImageView) bindings[11];
        this.flashBall3 = (ImageView) bindings[12];
        this.flashBall4 = (ImageView) bindings[13];
        this.numberBall1 = (ImageView) bindings[14];
        this.numberBall2 = (ImageView) bindings[15];
        this.numberBall3 = (ImageView) bindings[16];
        this.numberBall4 = (ImageView) bindings[17];
        this.boxNumber = (CheckBox) bindings[18];
        this.trackStatus = (View) bindings[19];
        this.recycler = (RecyclerView) bindings[20];
        this.flashMask1 = (ImageView) bindings[21];
        this.flashMask2 = (ImageView) bindings[22];
        this.flashMask3 = (ImageView) bindings[23];
        this.flashMask4 = (ImageView) bindings[24];
        this.wait = (View) bindings[25];
        this.svgaNumber1 = (SVGAImageView) bindings[26];
        this.svgaNumber2 = (SVGAImageView) bindings[27];
        this.svgaNumber3 = (SVGAImageView) bindings[28];
        this.svgaNumber4 = (SVGAImageView) bindings[29];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so hasPendingBindings is true until the scheduled
        // executeBindings clears it.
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
