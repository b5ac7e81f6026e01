/*
 * Feeds home-page banners to a looping pager. Each page is inflated from the banner layout, and
 * its image is loaded from the banner's URL with a placeholder. A tap opens a universal activity
 * chosen by the banner's type. The adapter starts with an empty list, which is filled later
 * through the adapter's item list.
 */
package com.briderix.pie.ui.zygote.main.items;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.briderix.pie.R;
import com.briderix.pie.base.AppGlobals;
import com.briderix.pie.data.bean.HomeApi;
import com.briderix.pie.di.ImageLoader;
import com.briderix.pie.ui.NavigationKt;
import com.briderix.pie.ui.game.GameHelper;

import java.util.ArrayList;

/**
 * 首页： 轮播
 */
public class BannerAdapter extends LoopingPagerAdapter<HomeApi.Banner> {
    public BannerAdapter(Context context) {
        // The true flag makes the pager loop past the last banner back to the first.
        super(context, new ArrayList<>(), true);
    }

    @Override
    protected View inflateView(int viewType, ViewGroup container, int listPosition) {
        return LayoutInflater.from(context).inflate(R.layout.item_home_banner_page, container, false);
    }

    @Override
    protected void bindView(View view, int position, int viewType) {
        ImageView imageView = view.findViewById(R.id.img_banner);


        ImageLoader.with(imageView.getContext()).load(itemList.get(position).getImageUrl()).placeholder(R.drawable.home_banner_page_default).into(imageView);

        //非红包模板时才给图片加变换
        if (!GameHelper.isEnvelopeTemplate()) {
            // Cuts rounded corners of 6 dp, converted to pixels for the screen density, into the
            // loaded bitmap.
            ImageLoader.with(imageView.getContext()).load(itemList.get(position).getImageUrl()).apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(new com.bumptech.glide.load.resource.bitmap.RoundedCorners(com.qmuiteam.qmui.util.QMUIDisplayHelper.dpToPx(6)))).placeholder(R.drawable.home_banner_page_default).into(imageView);
        } else {
            ImageLoader.with(imageView.getContext()).load(itemList.get(position).getImageUrl()).placeholder(R.drawable.home_banner_page_default).into(imageView);
        }

        // The listener captures the bound position, and the banner is read from itemList only when
        // the tap happens.
        imageView.setOnClickListener(view1 -> onBannerClick(position, view1));
    }

    private void onBannerClick(int position, View view) {
        HomeApi.Banner banner = itemList.get(position);
        // Type 1 stores the target id, cast to int, as the global event and opens the activity
        // with 9. Type 0 stores the whole banner and opens it with 16. Any other type does
        // nothing.
        switch (banner.getType()) {
            case 1:
                AppGlobals.globe.setEvent((int)banner.getTargetId());
                // The cast requires the image view's context to be a FragmentActivity; any other
                // context throws ClassCastException.
                NavigationKt.startUniversalActivity((FragmentActivity) view.getContext(), 9);
                break;
            case 0:
                AppGlobals.globe.setEvent(banner);
                NavigationKt.startUniversalActivity((FragmentActivity) view.getContext(), 16);
                break;
        }
    }
}
