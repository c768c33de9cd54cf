/*
 * Lists menu titles and paints the row at selectItem as selected; the caller changes the selection
 * with setSelectItem and must then refresh the list, since that setter does not notify it.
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
 * The left category menu; the selected row is white with red text.
 */
public class MenuAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row shows as selected before any call to setSelectItem.
     */
    private int selectItem = 0;

    public MenuAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_menu, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_menu);
        tv.setText(list.get(position));
        // Both branches set colours because a recycled row may still carry the selected look; with
        // selectItem 2, only row 2 turns white with red text, and every other row goes back to
        // transparent.
        if (position == selectItem) {
            tv.setBackgroundColor(context.getResources().getColor(R.color.white));
            tv.setTextColor(context.getResources().getColor(R.color.tv_Red));
        } else {
            tv.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
            tv.setTextColor(context.getResources().getColor(R.color.ziticolor));
        }
        return convertView;
    }
}
