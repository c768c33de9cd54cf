/*
 * Shows TongbaoEntity items as rows with a name, an image loaded through Picasso and a price in
 * 通宝, each with a button that only shows a notice. getView inflates a row only when no recycled
 * view is passed and keeps its four views in a ViewProductHolder stored as the tag. It then
 * rebinds them from the entity at that position. Taps on any row's button share one Toast held by
 * the adapter.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.model.TongbaoEntity;

import java.util.List;

/**
 * 我的通宝油盘---适配器
 */
public class MyTongBaoAdapter extends BaseAdapter {

    private Context mContext;
    private List<TongbaoEntity> itemGridList;

    public MyTongBaoAdapter(Context context, List<TongbaoEntity> list) {
        mContext = context;
        itemGridList = list;
    }


    @Override
    public int getCount() {
        return itemGridList.size();
    }


    @Override
    public Object getItem(int position) {
        return itemGridList.get(position);
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewProductHolder viewProductHolder;

        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.tongbao_item, null);
            TextView tongbao_mingcheng = (TextView) convertView.findViewById(R.id.tongbao_mingcheng);
            ImageView tongbao_img = (ImageView) convertView.findViewById(R.id.tongbao_img);
            TextView tongbao_jiage = (TextView) convertView.findViewById(R.id.tongbao_jiage);
            LinearLayout tongbaoBtns = (LinearLayout) convertView.findViewById(R.id.tongbaoBtns);
            viewProductHolder = new ViewProductHolder(tongbao_mingcheng, tongbao_img, tongbao_jiage, tongbaoBtns);
            convertView.setTag(viewProductHolder);
        } else {
            viewProductHolder = (ViewProductHolder) convertView.getTag();
        }
        viewProductHolder.tongbao_mingcheng.setText(itemGridList.get(position).getName());
        Picasso.with(mContext).load(itemGridList.get(position).getRes()).into(viewProductHolder.tongbao_img);
        // The label and the number are separated by a tab character, so 100 shows as "通宝:", a tab,
        // then "100".
        viewProductHolder.tongbao_jiage.setText("通宝:\t" + itemGridList.get(position).getTongbao_num());

        // Set again on each bind, and every row's button shows the same notice whatever item it
        // holds.
        viewProductHolder.tongbaoBtns.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toasts("兑换即将开启..");
            }
        });

        return convertView;
    }



    /**
     * Created on first use and reused afterwards, so each tap changes the text of one Toast
     * instead of making a new one.
     */
    private Toast toast;
    private void Toasts(String name) {
        if (toast ==null) {
            // Made with empty text, since the real message is set just below on every call,
            // including this first one.
            toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);

        }
        toast.setText(name);
        toast.show();
    }


    /**
     * Built once per inflated row and kept as its tag, so rebinding skips the findViewById calls.
     */
    private class ViewProductHolder {
        TextView tongbao_mingcheng;
        ImageView tongbao_img;
        TextView tongbao_jiage;
        LinearLayout tongbaoBtns;

        /**
         * The second argument is the item's image view. It is kept in tongbao_img, which Picasso loads
         * into in getView.
         */
        private ViewProductHolder(TextView tongbao_mingcheng, ImageView tongbao_img, TextView tongbao_jiage, LinearLayout tongbaoBtns) {
            this.tongbao_img = tongbao_img;
            this.tongbao_mingcheng = tongbao_mingcheng;
            this.tongbao_jiage = tongbao_jiage;
            this.tongbaoBtns = tongbaoBtns;
        }
    }


}
