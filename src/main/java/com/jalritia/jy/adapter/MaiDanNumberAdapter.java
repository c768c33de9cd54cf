/*
 * Lists MaiDanNumber orders in a ListView and reuses recycled rows through a ViewHolder kept in
 * each row's tag. A buy or sell background is picked by the order's type, and rows have no click
 * handling. getStrTime is a standalone static helper that formats a Unix time in seconds as a
 * clock time.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.model.MaiDanNumber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MaiDanNumberAdapter extends BaseAdapter {

    private ArrayList<MaiDanNumber> listitem;

    private Context context;


    public MaiDanNumberAdapter(Context context, ArrayList<MaiDanNumber> listitem) {
        this.context = context;
        this.listitem = listitem;
    }
    @Override
    public int getCount() {
        return listitem.size();
    }

    @Override
    public Object getItem(int position) {
        return listitem.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.md_number_item, null);
            holder = new ViewHolder();
            holder.maidan_number_img = (ImageView) convertView.findViewById(R.id.maidan_number_img);
            holder.maidan_number_price = (TextView) convertView.findViewById(R.id.maidan_number_price);
            holder.maidan_number_DelegateQuantity = (TextView) convertView.findViewById(R.id.maidan_number_DelegateQuantity);
            holder.weituo_shijian = (TextView) convertView.findViewById(R.id.weituo_shijian);
            holder.weituo_zongjia = (TextView) convertView.findViewById(R.id.weituo_zongjia);


            //加入索引
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        final MaiDanNumber md = listitem.get(position);
        // Only the exact string "buy" gets the buy icon; other values get the sell icon, and a
        // null type throws NullPointerException.
        if(md.getType().equals("buy")){
            holder.maidan_number_img.setBackgroundResource(R.mipmap.seed_market_buy_icon);
        }else{
            holder.maidan_number_img.setBackgroundResource(R.mipmap.seed_market_sell_icon);
        }
        holder.maidan_number_img.setImageResource(md.getRes());
        holder.maidan_number_price.setText("价格:¥" + md.getPrice());
        // Every row labels the quantity 委托量, whatever its type, unlike GuaDanListAdapter.
        holder.maidan_number_DelegateQuantity.setText("委托量:"+md.getNum());
        holder.weituo_shijian.setText(""+md.getAdd_time());

        // The total carries a yuan sign, e.g. a sum of 300 shows as "总计:¥300".
        holder.weituo_zongjia.setText("总计:¥"+md.getSum());
        return convertView;
    }
    public final class ViewHolder{
        public ImageView maidan_number_img;
        public TextView maidan_number_price;//价格
        public TextView maidan_number_DelegateQuantity;//委托量
        public TextView weituo_shijian;//委托时间
        public TextView weituo_zongjia;//委托总价
    }

    /**
     * Parses the text as seconds since the epoch, multiplies by 1000 for the milliseconds Date
     * expects and keeps only the time of day in the default time zone; e.g. "3600" is one hour
     * past the epoch and shows as "01:00:00" when the zone is UTC. The date part is dropped, and
     * non-numeric or null input throws NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");// 这个是你要转成后的时间的格式
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time* 1000L));
        return re_StrTime;
    }

}
