/*
 * Feeds CardItem data into a ViewPager. Each page inflates adapter_card_item, binds one item's
 * texts and images, and caps the card's maximum elevation. mData and mViews are parallel lists
 * indexed by page position, and addCardItem grows both so that instantiateItem and destroyItem can
 * set the slot for that position.
 */
package com.briderix.pie.ui.auth;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import com.briderix.pie.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class CardPagerAdapter extends PagerAdapter implements CardAdapter {

    private final List<CardItem> mData = new ArrayList<>();
    private final List<CardView> mViews = new ArrayList<>();

    /**
     * Taken from the first inflated card and reused for all later cards. Because of the zero
     * check, a card whose elevation is zero leaves it unset.
     */
    private float mBaseElevation;

    public CardPagerAdapter() {
    }

    public void addCardItem(CardItem item) {
        // The placeholder keeps mViews the same size as mData; without it, set(position, ...)
        // would throw IndexOutOfBoundsException.
        mViews.add(null);
        mData.add(item);
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @NotNull
    @Override
    public Object instantiateItem(@NotNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.adapter_card_item, container, false);
        container.addView(view);
        bind(mData.get(position), view);
        CardView cardView = view.findViewById(R.id.cardView);

        if (mBaseElevation == 0) {
            mBaseElevation = cardView.getCardElevation();
        }

        // For example, a base elevation of 4 gives a maximum of 4 * 8 = 32.
        cardView.setMaxCardElevation(mBaseElevation * CardAdapter.MAX_ELEVATION_FACTOR);
        mViews.set(position, cardView);
        return view;
    }

    @Override
    public void destroyItem(@NotNull ViewGroup container, int position, @NotNull Object object) {
        container.removeView((View) object);
        mViews.set(position, null);
    }

    private void bind(CardItem item, View view) {
        CardView cardView = view.findViewById(R.id.cardView);
        TextView tv_is_unlocked = view.findViewById(R.id.tv_is_unlocked);
        ImageView tv_vip_alone = view.findViewById(R.id.iv_vip_alone);
        TextView tv_tips = view.findViewById(R.id.blu);
        tv_is_unlocked.setText(item.getIsUnlocked());
        if(item.getVipAlone()==0){
            //为0不显示
            tv_vip_alone.setVisibility(View.GONE);
        }else{
            //有
            tv_vip_alone.setVisibility(View.VISIBLE);
            tv_vip_alone.setBackgroundResource(item.getVipAlone());
        }
        // Tips must be non-null. The literal string "0" hides the text, in the same way a vipAlone
        // of 0 hides the badge.
        if(item.getTips().equals("0")){
            tv_tips.setVisibility(View.GONE);
        }else{
            tv_tips.setVisibility(View.VISIBLE);
            tv_tips.setText(item.getTips());
        }
        cardView.setBackgroundResource(item.getCardView());
    }

    @Override
    public boolean isViewFromObject(@NotNull View view, @NotNull Object object) {
        // instantiateItem returns the inflated page itself as the key, so an identity comparison
        // is enough.
        return view == object;
    }

}
