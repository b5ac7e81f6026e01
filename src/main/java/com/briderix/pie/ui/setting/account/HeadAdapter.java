/*
 * Supplies a grid of built-in head icons from AliasUtils.headIcons and draws each one as a rounded
 * image. The border colour marks the selected icon. The caller sets the selected position and then
 * refreshes the adapter so the borders are redrawn.
 */
package com.briderix.pie.ui.setting.account;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.briderix.arch.common.ResourceUtils;
import com.briderix.pie.R;
import com.briderix.pie.ui.game.AliasUtils;

public class HeadAdapter extends BaseAdapter {
    /**
     * The value -1 highlights no cell, because positions start at 0.
     */
    private int selectedIndex = -1;

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    @Override
    public int getCount() {
        return AliasUtils.headIcons.length;
    }

    @Override
    public Object getItem(int position) {
        return AliasUtils.headIcons[position];
    }

    /**
     * Every item reports id 0, so listeners must rely on the position instead.
     */
    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so a new frame and image are built for every cell on each
        // redraw.
        FrameLayout frameLayout = new FrameLayout(parent.getContext());
        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setImageResource(AliasUtils.headIcons[position]);
        imageView.setCornerRadiusDimen(R.dimen.size_6dp);
        imageView.setBorderWidth(R.dimen.size_04dp);
        // Only the cell whose position equals selectedIndex gets the primary-colour border. All
        // others use the divider colour.
        if (position == selectedIndex)
            imageView.setBorderColor(ResourceUtils.getColor(parent.getContext(), R.color.colorPrimary));
        else imageView.setBorderColor(ResourceUtils.getColor(parent.getContext(), R.color.divider));
        frameLayout.addView(imageView);
        return frameLayout;
    }
}
