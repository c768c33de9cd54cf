/*
 * Shows one image per entry of the given list in a grid, loading each entity's getImg address into
 * the cell's ImageView and reusing recycled cells.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.model.TuiKuanImgEntity;

import java.util.List;

/**
 * The photos of a refund application, one per grid cell.
 */
public class TuiKuanImgdapter extends BaseAdapter {
    private Context context;
    private List<TuiKuanImgEntity> list;

    public TuiKuanImgdapter(Context context, List<TuiKuanImgEntity> list) {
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
        // A cell is inflated only when none is recycled; the image is loaded on every call, so a
        // reused cell switches to its new photo.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_tuikuan_img, parent, false);
        }
        ImageView iv = (ImageView) convertView.findViewById(R.id.iv_tuikuan_img);
        // While the image loads, and if the load fails, the cell shows the product placeholder.
        Picasso.with(context).load(list.get(position).getImg())
                .placeholder(R.mipmap.product_list_placeholder)
                .error(R.mipmap.product_list_placeholder)
                .into(iv);
        return convertView;
    }
}
