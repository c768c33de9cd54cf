/*
 * One banner page for ConvenientBanner: createView builds a stretched ImageView and keeps it, and
 * UpdateUI loads the item's image URL into that view with Picasso.
 */
package com.jalritia.jy.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.squareup.picasso.Picasso;

/**
 * 轮播图的一页：用Picasso加载网络图片
 */
public class NetworkImageHolderView implements Holder<BannerItem> {

    private ImageView imageView;

    @Override
    public View createView(Context context) {
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return imageView;
    }

    @Override
    public void UpdateUI(Context context, int position, BannerItem data) {
        // Uses the view kept by createView, so on the same holder this must run after createView.
        Picasso.with(context).load(data.getImageUrl()).into(imageView);
    }
}
