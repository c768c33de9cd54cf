/*
 * Feeds a ListView with refund records and wires taps that open other screens. Each row shows the
 * refund number, product image and name, order number, amount and quantity. Tapping the detail
 * area opens PrductActivity with the goods id. When the record's ship state is "1", the refund
 * button opens FuWuDanXiangQinActivity and the after-sale button, now visible, opens
 * TuiHuoFaHuoActivity, both with the refund id. Each navigation goes through $getStartActivity.
 * Because rows are recycled through a ViewHolder kept as the view tag, each getView call resets
 * listeners and visibility for its own record.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.model.TuiHuoLieBiaoEntity;
import com.jalritia.jy.ui.activity.FuWuDanXiangQinActivity;
import com.jalritia.jy.ui.activity.PrductActivity;
import com.jalritia.jy.ui.activity.TuiHuoFaHuoActivity;

import java.util.ArrayList;

public class ShenQinJiLuAdapter extends BaseAdapter {
    private Context context;                        //运行上下文
    private ArrayList<TuiHuoLieBiaoEntity> listitem;    //退货记录集合

    public ShenQinJiLuAdapter(Context context, ArrayList<TuiHuoLieBiaoEntity> listitem) {
        this.context = context;
        this.listitem = listitem;
    }

    public int getCount() {
        return this.listitem.size();    //返回记录数量
    }

    public Object getItem(int position) {
        return listitem.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup perant) {

        ViewHolder listitemView = null;
        if (convertView == null) {
            //获取list_item布局文件的视图
            convertView = LayoutInflater.from(this.context).inflate(R.layout.listview_item_jilu, null);

            listitemView = new ViewHolder();
            //获取控件对象
            listitemView.jilu_fuwudanhao = (TextView) convertView.findViewById(R.id.jilu_fuwudanhao);
            listitemView.jilu_content = (TextView) convertView.findViewById(R.id.jilu_content);
            listitemView.jilu_img = (ImageView) convertView.findViewById(R.id.jilu_img);
            listitemView.jilu_tuikuanBtn = (Button) convertView.findViewById(R.id.jilu_tuikuanBtn);
            listitemView.btn_shouhou_select = (Button) convertView.findViewById(R.id.btn_shouhou_select);
            listitemView.tuihuo_nums = (TextView) convertView.findViewById(R.id.tuihuo_nums);
            listitemView.tuihuo_danhaos = (TextView) convertView.findViewById(R.id.tuihuo_danhaos);
            listitemView.tuihuo_xiangqingBtn = (LinearLayout) convertView.findViewById(R.id.tuihuo_xiangqingBtn);
            //设置控件集到convertView
            convertView.setTag(listitemView);

        } else {
            // A recycled row returns its holder from the tag, so the eight lookups above happen
            // only once per inflated row.
            listitemView = (ViewHolder) convertView.getTag();

        }
        // The record is final so the click listeners below can capture it. Each listener keeps the
        // record of the row as it was bound at that moment.
        final TuiHuoLieBiaoEntity purchaseOrder = this.listitem.get(position);

        listitemView.jilu_fuwudanhao.setText("退货编号:" + purchaseOrder.getRefund_sn());
        Picasso.with(context).load(purchaseOrder.getGoods_image_url()).into(listitemView.jilu_img);
        listitemView.jilu_content.setText(purchaseOrder.getGoods_name());

        listitemView.tuihuo_danhaos.setText("订单编号:" + purchaseOrder.getOrder_sn());
        // With an amount of 25.00 and a goods_num of 2, the text is ¥25.00, then a tab, then x2.
        listitemView.tuihuo_nums.setText("¥" + purchaseOrder.getRefund_amount() + "\t" + "x" + purchaseOrder.getGoods_num());

        // The listener is set on every bind, so a recycled row always opens the product of its
        // current record.
        listitemView.tuihuo_xiangqingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", purchaseOrder.getGoods_id());
                $getStartActivity(PrductActivity.class, bundle);
            }
        });
        // getShip_state() must not be null, because equals is called on it. Only the exact string
        // "1" turns on the after-sale actions.
        if (purchaseOrder.getShip_state().equals("1")) {
            // Visibility is set again on every bind because an earlier record may have hidden this
            // button on the same recycled row.
            listitemView.btn_shouhou_select.setVisibility(View.VISIBLE);
            listitemView.jilu_tuikuanBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_id", purchaseOrder.getRefund_id());
                    $getStartActivity(FuWuDanXiangQinActivity.class, bundle);

                }
            });

            listitemView.btn_shouhou_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("refund_id", purchaseOrder.getRefund_id());
                    $getStartActivity(TuiHuoFaHuoActivity.class, bundle);
                }
            });
        } else {
            // 复用的视图不保留上一条记录的点击事件
            listitemView.jilu_tuikuanBtn.setOnClickListener(null);
            // Hiding the button is enough: its old listener remains, but a GONE view receives no
            // taps.
            listitemView.btn_shouhou_select.setVisibility(View.GONE);
        }


        return convertView;
    }

    /**
     * Builds an explicit Intent for cls from the adapter's context, copies the bundle's extras
     * onto it if there is one, and starts it. A null bundle gives an intent with no extras.
     */
    protected void $getStartActivity(Class<?> cls, Bundle bundle) {

        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
    }

    /**
     * Holds the eight views found once per inflated row. getView gets them back through the row's
     * tag.
     */
    public final class ViewHolder {
        public TextView jilu_fuwudanhao;
        public TextView jilu_content;
        public ImageView jilu_img;
        public Button jilu_tuikuanBtn;
        public Button btn_shouhou_select;
        public TextView tuihuo_nums;
        public TextView tuihuo_danhaos;
        public LinearLayout tuihuo_xiangqingBtn;

    }

}
