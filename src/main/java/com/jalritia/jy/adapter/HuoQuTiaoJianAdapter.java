/*
 * Binds each string of the given list to one inflated text row, reusing a recycled row when the
 * list view passes one in; JieShaoAdapter inherits this unchanged.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritia.jy.R;

import java.util.List;

/**
 * One text row per string: a membership level's upgrade conditions.
 */
public class HuoQuTiaoJianAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public HuoQuTiaoJianAdapter(Context context, List<String> list) {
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
        // A row is inflated only when none is recycled; the text is set every time, so a reused
        // row never keeps an earlier string.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_huoqu_tiaojian, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_tiaojian);
        tv.setText(list.get(position));
        return convertView;
    }
}
