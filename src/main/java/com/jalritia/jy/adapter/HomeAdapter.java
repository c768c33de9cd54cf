/*
 * Builds the two-level category view. Each outer row shows a top category's name and fills its
 * grid with a new HomeItemAdapter over that category's children, which binds a name and an image
 * per cell. The outer getView also wires the grid's tap handler to the child list captured for
 * that row, so both adapters share that list and the outer Context.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.fenleiEntity.Datas;
import com.jalritia.jy.ui.activity.MoreGenduoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The right-hand category list: one row per top category, its name over a grid of its
 * sub-categories. A tap on a sub-category opens its goods list with id = its gc_id.
 */
public class HomeAdapter extends BaseAdapter {
    /**
     * Shared with HomeItemAdapter, which inflates its cells and loads their images through it.
     */
    private Context context;
    private List<Datas> foodDatas;

    public HomeAdapter(Context context, List<Datas> foodDatas) {
        this.context = context;
        this.foodDatas = foodDatas;
    }

    public int getCount() {
        return foodDatas.size();
    }

    public Object getItem(int position) {
        return foodDatas.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_home_category, parent, false);
        }
        TextView tv_home_title = (TextView) convertView.findViewById(R.id.tv_home_title);
        GridView gv_home_child = (GridView) convertView.findViewById(R.id.gv_home_child);
        Datas dataBean = foodDatas.get(position);
        tv_home_title.setText(dataBean.getGc_name());
        // A category without children gets an empty list, so its grid shows no cells and the tap
        // handler never indexes a null list.
        final List<Datas> childList = dataBean.getChild() != null ? dataBean.getChild() : new ArrayList<Datas>();
        // Adapter and listener are replaced on every bind because a recycled row may have shown
        // another category; keeping the old ones would show and open that category's children.
        gv_home_child.setAdapter(new HomeItemAdapter(childList));
        gv_home_child.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                Intent intent = new Intent(context, MoreGenduoActivity.class);
                // The child at the tapped grid index gives its gc_id as the "id" extra; a tap on
                // the third cell (i = 2) sends childList.get(2).getGc_id().
                intent.putExtra("id", childList.get(i).getGc_id());
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    private class HomeItemAdapter extends BaseAdapter {
        private List<Datas> childList;

        HomeItemAdapter(List<Datas> childList) {
            this.childList = childList;
        }

        public int getCount() {
            return childList.size();
        }

        public Object getItem(int position) {
            return childList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.item_home_child, parent, false);
            }
            ImageView iv_home_child = (ImageView) convertView.findViewById(R.id.iv_home_child);
            TextView tv_home_child = (TextView) convertView.findViewById(R.id.tv_home_child);
            Datas child = childList.get(position);
            tv_home_child.setText(child.getGc_name());
            // Cells show the placeholder while the image loads and keep it if the load fails.
            Picasso.with(context).load(child.getImage())
                    .placeholder(R.mipmap.product_list_placeholder)
                    .error(R.mipmap.product_list_placeholder)
                    .into(iv_home_child);
            return convertView;
        }
    }
}
