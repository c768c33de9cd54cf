/*
 * Drives a RecyclerView of home-page sections, one row per Types entry, where each row shows a
 * banner image and a nested grid of that section's items. addMoreItem replaces the whole list.
 * Every bind builds a fresh ShouYeItemAdapter over the section's Item list and sets it on the
 * row's gridView. Only one view type exists, so every row is inflated from item_shouye_home.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.modelshouye.Data;
import com.jalritia.jy.modelshouye.Item;
import com.jalritia.jy.modelshouye.Types;
import com.jalritia.jy.ui.viewhodler.ShouYeViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ShouYeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;

    private LayoutInflater mInflater;
    private List<Types> foodDatas;
    private Context context;

    public ShouYeAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        foodDatas = new ArrayList<Types>();
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ShouYeViewHolder holder = null;
        // getItemViewType always returns TYPE_ITEM, so this branch is always taken; any other type
        // would return a null holder.
        if (viewType == TYPE_ITEM) {
            View view = mInflater.inflate(R.layout.item_shouye_home, null, false);
            holder = new ShouYeViewHolder(view,context);
        }
        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ShouYeViewHolder) {
            Data dataBean   = foodDatas.get(position).getData();
            List<Item>dataList =  dataBean.getItem();
            // A new grid adapter is built on each bind, so a recycled row always shows the items
            // of the section it is now bound to.
            ShouYeItemAdapter adapter = new ShouYeItemAdapter(context,dataList);

            // The placeholder shows while the image loads and also stays in place if loading
            // fails.
            Picasso.with(context)
                    .load(foodDatas.get(position).getImage())
                    .placeholder(R.mipmap.withdraw_cash_card_placeholder) //摆位符
                    .error(R.mipmap.withdraw_cash_card_placeholder)
                    .into(((ShouYeViewHolder)holder).shouye_guanggao);

            ((ShouYeViewHolder) holder).gridView.setAdapter(adapter);
            // Stores the bound position on the row view so that code holding only the view can
            // read it back.
            holder.itemView.setTag(position);
        }
    }


    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Despite the name, this replaces the list rather than appending: calling it with [A, B] after
     * [C] leaves exactly [A, B].
     */
    public void addMoreItem(List<Types> newDatas) {
        foodDatas.clear();
        foodDatas.addAll(newDatas);
        notifyDataSetChanged();

    }
    @Override
    public int getItemCount() {
        return foodDatas != null ? foodDatas.size() : 10;
    }

}
