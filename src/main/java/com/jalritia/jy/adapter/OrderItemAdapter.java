/*
 * Binds each goods line of an order into an inflated row. The image, name, price and quantity come
 * from the Extend_order_goods at that position, and recycled rows are reused.
 */
package com.jalritia.jy.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.modelorderlist.Extend_order_goods;

import java.util.List;

/**
 * The goods of one order in the order list: image, name, price and quantity. Taps are left to the
 * order row.
 */
public class OrderItemAdapter extends BaseAdapter {
    /**
     * An Activity, used to inflate rows and as Picasso's context.
     */
    private Activity context;
    private List<Extend_order_goods> list;

    public OrderItemAdapter(Activity context, List<Extend_order_goods> list) {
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
        // A row is inflated only when the list passes no recycled one; every field is still set
        // below, so a reused row shows the current goods.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order_goods, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_order_goods);
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_order_goods_name);
        TextView tv_price = (TextView) convertView.findViewById(R.id.tv_order_goods_price);
        TextView tv_num = (TextView) convertView.findViewById(R.id.tv_order_goods_num);
        Extend_order_goods goods = list.get(position);
        // Image loads are asynchronous; the placeholder shows until the load ends and stays if it
        // fails.
        Picasso.with(context).load(goods.getGoods_image_url())
                .placeholder(R.mipmap.product_list_placeholder)
                .error(R.mipmap.product_list_placeholder)
                .into(iv);
        tv_name.setText(goods.getGoods_name());
        // Values are shown as the getters return them, with only a prefix added: a price of 12.50
        // reads ¥12.50, and a quantity of 2 reads x2.
        tv_price.setText("¥" + goods.getGoods_price());
        tv_num.setText("x" + goods.getGoods_num());
        return convertView;
    }
}
