/*
 * Binds MaiDanNumber orders into ListView rows and chooses the icon, quantity label and total
 * colour by the order's type. Each row's link area opens WeiChenJiLuActivity with the order's
 * time, price, quantity, total and type. getView reuses recycled rows through a ViewHolder stored
 * in the row's tag. putWeiTuo reads the hosting Activity's own launch intent to decide whether the
 * extras also carry the order id and a weituo flag.
 */
package com.jalritia.jy.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.model.MaiDanNumber;
import com.jalritia.jy.ui.activity.WeiChenJiLuActivity;

import java.util.ArrayList;

public class GuaDanListAdapter extends BaseAdapter {

    private ArrayList<MaiDanNumber> listitem;

    private Context context;


    public GuaDanListAdapter(Context context, ArrayList<MaiDanNumber> listitem) {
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
        // The position doubles as the id, so ids change when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views looked up once; recycled rows get their holder back
        // from the tag set below, which avoids repeated findViewById calls.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.md_number_item, null);
            holder = new ViewHolder();
            holder.maidan_number_img = (ImageView) convertView.findViewById(R.id.maidan_number_img);
            holder.maidan_number_price = (TextView) convertView.findViewById(R.id.maidan_number_price);
            holder.maidan_number_DelegateQuantity = (TextView) convertView.findViewById(R.id.maidan_number_DelegateQuantity);
            holder.weituo_shijian = (TextView) convertView.findViewById(R.id.weituo_shijian);
            holder.weituo_zongjia = (TextView) convertView.findViewById(R.id.weituo_zongjia);
            holder.tiaozhuan_jilu_xianshi = (LinearLayout) convertView.findViewById(R.id.tiaozhuan_jilu_xianshi);


            //加入索引
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the click listeners below can capture this row's order.
        final MaiDanNumber md = listitem.get(position);
        // Only the exact string "buy" takes this branch; any other value, such as "sell" or "Buy",
        // is drawn as a sell row, and a null type throws NullPointerException.
        if(md.getType().equals("buy")) {
            holder.maidan_number_img.setBackgroundResource(R.mipmap.seed_market_buy_icon);
            // Buy rows label the quantity as an entrusted amount and colour the total red.
            holder.maidan_number_DelegateQuantity.setText("委托量:"+md.getNum());
            holder.weituo_zongjia.setTextColor(context.getResources().getColor(R.color.tv_Red));
            // A listener is set on every bind, replacing the one left on a recycled row, so a tap
            // always sends the order now shown.
            holder.tiaozhuan_jilu_xianshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both branches send the same extras, including type, so the target
                    // screen can tell buy from sell by that extra. The 我的委托 list (the
                    // screen's type 1) also sends weituo = 1 and orderid, so the entrust can be
                    // cancelled there.
                    Intent guadan_Intent = new Intent();
                    guadan_Intent.putExtra("time",md.getAdd_time());
                    guadan_Intent.putExtra("price",md.getPrice());
                    guadan_Intent.putExtra("num",md.getNum());
                    guadan_Intent.putExtra("sum",md.getSum());

                    guadan_Intent.putExtra("type",md.getType());
                    putWeiTuo(guadan_Intent, md);
                    guadan_Intent.setClass(GuaDanListAdapter.this.context, WeiChenJiLuActivity.class);
                    GuaDanListAdapter.this.context.startActivity(guadan_Intent);
                }
            });
        }else{
            holder.maidan_number_img.setBackgroundResource(R.mipmap.seed_market_sell_icon);
            // Sell rows label the same number as a traded amount and colour the total blue.
            holder.maidan_number_DelegateQuantity.setText("成交量:"+md.getNum());
            holder.weituo_zongjia.setTextColor(context.getResources().getColor(R.color.my_bule_yanse));
            holder.tiaozhuan_jilu_xianshi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent guadan_Intent = new Intent();
                    guadan_Intent.putExtra("time",md.getAdd_time());
                    guadan_Intent.putExtra("price",md.getPrice());
                    guadan_Intent.putExtra("num",md.getNum());
                    guadan_Intent.putExtra("sum",md.getSum());
                    guadan_Intent.putExtra("type",md.getType());
                    putWeiTuo(guadan_Intent, md);
                    guadan_Intent.setClass(GuaDanListAdapter.this.context, WeiChenJiLuActivity.class);
                    GuaDanListAdapter.this.context.startActivity(guadan_Intent);
                }
            });
        }
        // These fields are filled after the branch because they read the same for both types; e.g.
        // a sum of 300 shows as "总计:300", with no currency sign, unlike the price line.
        holder.weituo_zongjia.setText("总计:"+md.getSum());
        // The order's own resource is drawn as the image on top of the buy or sell background set
        // above.
        holder.maidan_number_img.setImageResource(md.getRes());
        holder.maidan_number_price.setText("价格:¥" + md.getPrice());
        // Concatenating with "" turns whatever type getAdd_time returns into text, shown
        // unformatted.
        holder.weituo_shijian.setText(""+md.getAdd_time());
        return convertView;
    }

    // Only ShiChangGuaDanActivity's 我的委托 list (its "type" extra 1) holds open entrusts.
    private void putWeiTuo(Intent guadan_Intent, MaiDanNumber md) {
        // The context must be an Activity or this cast throws ClassCastException; the launch
        // intent's type extra defaults to 0, so a screen started without it adds neither extra.
        if (((Activity) context).getIntent().getIntExtra("type", 0) == 1) {
            guadan_Intent.putExtra("orderid", md.getOrders_id());
            guadan_Intent.putExtra("weituo", 1);
        }
    }

    public final class ViewHolder{
        public ImageView maidan_number_img;
        public TextView maidan_number_price;//价格
        public TextView maidan_number_DelegateQuantity;//委托量
        public TextView weituo_shijian;//委托时间
        public TextView weituo_zongjia;//委托总价
        public LinearLayout tiaozhuan_jilu_xianshi;
    }


}
