/*
 * Binds one home section's goods into grid cells and makes each cell open its goods page. getView
 * fills in the name, the promotion price and the image, then attaches a click handler. That
 * handler passes the cell's goods_id to PrductActivity in a Bundle.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.modelshouye.Item;
import com.jalritia.jy.ui.activity.PrductActivity;

import java.util.List;

/**
 * The goods grid of one home section; a tap opens the goods.
 */
public class ShouYeItemAdapter extends BaseAdapter {
    private Context context;
    private List<Item> list;

    public ShouYeItemAdapter(Context context, List<Item> list) {
        this.context = context;
        this.list = list;
    }

    public int getCount() {
        return list.size();
    }

    public Object getItem(int position) {
        return list.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shouye_goods, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_shouye_goods);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_shouye_goods_name);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_shouye_goods_price);
        // Final, so the click handler below captures the goods bound in this call rather than
        // reading the list later.
        final Item item = list.get(position);
        tv_name.setText(item.getGoods_name());
        // The promotion price is shown with a ¥ prefix; a value of 99 reads ¥99.
        tv_price.setText("¥" + item.getGoods_promotion_price());
        Picasso.with(context).load(item.getGoods_image())
                .placeholder(R.mipmap.product_list_placeholder)
                .error(R.mipmap.product_list_placeholder)
                .into(iv);
        // The handler is set on every bind, since a recycled cell would otherwise open the goods
        // it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The goods page receives the id under the key goods_id.
                bundle.putString("goods_id", item.getGoods_id());
                Intent intent = new Intent(context, PrductActivity.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
        return convertView;
    }
}
