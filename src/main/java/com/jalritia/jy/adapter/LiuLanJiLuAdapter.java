/*
 * Shows browsing-history rows (Datas entries) in a ListView, each with an image, a name, promotion
 * and market prices, a browse date and a delete icon. Tapping the icon opens a ShengJiCustomDialog
 * confirmation. Only its positive button hands the stored token and the row's goods id to the
 * onCheckedChanged listener, which does the deletion; this adapter never removes the row itself.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.liulanEntity.Datas;

import java.util.List;

public class LiuLanJiLuAdapter extends BaseAdapter {

    private List<Datas> listitem;

    private Context context;
    /**
     * Reopened on every getView call and read by the delete handler only when the icon is tapped.
     */
    private SharedPreferences pre;
    /**
     * Must be set through setOnCheckedChanged before a user confirms a deletion, or the confirm
     * handler throws NullPointerException on this null field.
     */
    private onCheckedChanged listener;

    public void setOnCheckedChanged(onCheckedChanged listener) {
        this.listener = listener;
    }

    public LiuLanJiLuAdapter(Context context, List<Datas> listitem) {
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Rows are inflated once and their views cached in the tag; recycled rows reuse the
        // holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.my_jilu_listview_item, null);//从布局文件中获取到我们先前编写的xml文件视图
            holder = new ViewHolder();
            holder.liulanjilu_img = (ImageView) convertView.findViewById(R.id.liulanjilu_img);
            holder.liulanjilu_content = (TextView) convertView.findViewById(R.id.liulanjilu_content);
            holder.xiaokang_jiage = (TextView) convertView.findViewById(R.id.xiaokang_jiage);
            holder.liulanjilu_yuanjia = (TextView) convertView.findViewById(R.id.liulanjilu_yuanjia);
            holder.liulan_date =(TextView) convertView.findViewById(R.id.liulan_date);
            holder.liulanjilu_del =(ImageView) convertView.findViewById(R.id.liulanjilu_del);
            //加入索引
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Final so the delete listener can capture this row's goods id.
        final Datas md = listitem.get(position);
        pre =context.getSharedPreferences("xiaokang", context.MODE_PRIVATE);

        // The placeholder shows while the image loads and stays when the load fails.
        Picasso.with(context).load(md.getGoods_image())
                .placeholder(R.mipmap.product_list_placeholder)
                .error(R.mipmap.product_list_placeholder)
                .into(holder.liulanjilu_img);
        holder.liulanjilu_content.setText(md.getGoods_name());
        // Prices are prefixed as text: a promotion price of "9.90" shows as "促销价:¥9.90", while the
        // market price gets no yuan sign.
        holder.xiaokang_jiage.setText("促销价:¥"+md.getGoods_promotion_price());
        holder.liulanjilu_yuanjia.setText("市场价:"+md.getGoods_marketprice());
        holder.liulan_date.setText("日期:"+md.getBrowsetime());
        holder.liulanjilu_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The token is read at tap time, not at bind time, so a token stored after the row
                // was bound is still sent; with none stored the default argument is passed.
                onTankuang("提示","确认要删除该条信息吗？", pre.getString("token",""),md.getGoods_id());
            }
        });
        return convertView;
    }
    public final class ViewHolder{
        public ImageView liulanjilu_img;//商品图片
        public TextView liulanjilu_content;//商品详情
        public TextView xiaokang_jiage;//商品促销价
        public TextView liulanjilu_yuanjia;//原价
        public TextView liulan_date;//日期
        public ImageView liulanjilu_del;
    }
    /**
     * Builds and shows the confirm dialog with the given title and message; the positive button
     * forwards token and goodsid to the listener, and the negative one only dismisses.
     */
    public void onTankuang(String shengji, String content, final String token, final String goodsid) {
        ShengJiCustomDialog.Builder ibuilder = new ShengJiCustomDialog.Builder(context);
        ibuilder.setTitle(shengji);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("删除",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        // The dialog is dismissed before the listener runs; the deletion, and any
                        // refresh of this list, is left to the listener.
                        listener.getChoiceData(token,goodsid);
                        Log.d("Hao", "确定");
                    }
                });

        ibuilder.setNegativeButton("取消",
                new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        Log.d("Hao", "取消");
                    }
                });

        ibuilder.create().show();
    }
    /**
     * Receives the user token and the goods id of a row whose deletion was confirmed.
     */
    public interface onCheckedChanged {


        void getChoiceData(String token, String goodsId);

    }
}
