/*
 * Feeds a RecyclerView with product cards built from a list of Item objects. Each card shows a
 * name, a promotion price and an image loaded by Picasso, and tapping its entry view opens
 * PrductActivity with the item's goods_id. The list lives in a static field, so every instance
 * shares it, and addMoreItem appends a further page to it and redraws the whole list.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.modelshouye.Item;
import com.jalritia.jy.ui.activity.PrductActivity;
import com.jalritia.jy.ui.viewhodler.FenYeViewHolder;

import java.util.ArrayList;

public class FenYeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Static, so constructing another adapter replaces the list seen by every existing instance,
     * even though the constructor writes it through this.
     */
    public static ArrayList<Item> mTitles = null;

    private LayoutInflater mInflater = null;

    private static final int TYPE_ITEM = 0;

    public FenYeAdapter(Context context, ArrayList<Item> mTitless) {

        this.mInflater = LayoutInflater.from(context);
        this.mTitles = mTitless;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        // getItemViewType returns TYPE_ITEM for every position, so RecyclerView always passes that
        // type and this branch always builds the holder.
        if (viewType == TYPE_ITEM) {

            // Inflated without a parent; RecyclerView attaches the row itself.
            View view = mInflater.inflate(R.layout.adapter_child2, null, false);
           holder=new FenYeViewHolder(view,context);

        }
        return holder;



    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof FenYeViewHolder) {


            ((FenYeViewHolder) holder).goods_name.setText(mTitles.get(position).getGoods_name());
            ((FenYeViewHolder) holder).shangping_danjia_child.setText("¥" + mTitles.get(position).getGoods_promotion_price());

            // The placeholder shows while the image loads and stays when the load fails.
            Picasso.with(context).load(mTitles.get(position).getGoods_image())
                    .placeholder(R.mipmap.product_list_placeholder)
                    .error(R.mipmap.product_list_placeholder)
                    .into(((FenYeViewHolder) holder).recomend_img_two_child);

            ((FenYeViewHolder) holder).tuijian_jinru.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The listener is set again on each bind, replacing the one from the recycled
                    // holder's previous item, so a tap reads the item at the position given to
                    // this bind.
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", mTitles.get(position).getGoods_id());
                    $getStartActivity(PrductActivity.class, bundle);
                }
            });
            //将position保存在itemView的Tag中，以便点击时进行获取
            holder.itemView.setTag(position);
        }

    }

    /**
     * Starts an activity from the adapter's context and attaches the bundle's extras only when one
     * is passed; a null bundle starts it with no extras.
     */
    protected void $getStartActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    public void addMoreItem(ArrayList<Item> newDatas) {
        // notifyDataSetChanged rebinds every row, not just the appended ones.
        mTitles.addAll(newDatas);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is shown before data is set.
        return mTitles != null ? mTitles.size() : 0;
    }


}
