/*
 * Lists goods rows for BuynowActivity. Each row shows the product image loaded with Picasso, its
 * name, a ¥-prefixed price and an x-prefixed count. The rows come from a static list that every
 * new adapter resets to empty and that addMoreItem replaces in full.
 */
package com.jalritia.jy.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.SingleEntity.Goods_list;
import com.jalritia.jy.ui.activity.BuynowActivity;
import com.jalritia.jy.ui.viewhodler.DingDanViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DinDanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;
    private LayoutInflater mInflater;
    public static List<Goods_list> mTitles = null;
    private BuynowActivity context;

    public DinDanAdapter(BuynowActivity context) {
        mInflater = LayoutInflater.from(context);
        mTitles = new ArrayList<>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType always returns TYPE_ITEM, so every holder is a DingDanViewHolder.
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.dingdan_item, parent, false);
            holder = new DingDanViewHolder(view, context);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof DingDanViewHolder) {
            // Price and count are shown exactly as given, with no total computed; a price of 12.50
            // and a count of 2 appear as ¥12.50 and x2.
            Picasso.with(context).load(mTitles.get(position).getGoods_image_url()).placeholder(R.mipmap.product_list_placeholder).error(R.mipmap.product_list_placeholder).into(((DingDanViewHolder) holder).dingdan_iv_adapter_list_pic);
            ((DingDanViewHolder) holder).dingdan_tv_name.setText(mTitles.get(position).getGoods_name());
            ((DingDanViewHolder) holder).dingdan_tv_type_color.setText("¥"+mTitles.get(position).getGoods_price());
            ((DingDanViewHolder) holder).dingdan_tv_type_num.setText("x" + mTitles.get(position).getGoods_num());
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }


    /**
     * Replaces rather than appends, then redraws all rows; an empty list clears the display.
     */
    public void addMoreItem(List<Goods_list> newDatas) {
        mTitles.clear();
        mTitles.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mTitles.size();
    }
}
