/*
 * Shows a user's orders as rows, each with a nested grid of its goods, the store, goods count,
 * shipping note, price and buttons chosen by the order's state. getView binds the row fields and
 * gives the grid a new OrderItemAdapter for that order's goods. Then one branch per order_state
 * value sets the status text, the completion badge, and the visibility, look and click action of
 * the two buttons. Buttons either start another screen directly or report the action to the
 * OnItemClickListener, with the token from the "xiaokang" preferences and the order id; cancelling
 * goes through a confirm dialog first. setOnItemClickListener must be called before a delete,
 * cancel or receipt button is tapped, since those use the listener without a null check.
 */
package com.jalritia.jy.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.modelorderlist.Extend_order_goods;
import com.jalritia.jy.modelorderlist.Order_group_list;
import com.jalritia.jy.modelorderlist.Order_list;
import com.jalritia.jy.ui.activity.ConfirmThePaymentActivity;
import com.jalritia.jy.ui.activity.FuWuJinDuXiangQinActivity;
import com.jalritia.jy.ui.activity.OrderDetailsPageActivity;
import com.jalritia.jy.utils.GridViewForScrollView;

import java.util.List;

/**
 * Lists orders, each with a nested grid of its goods and buttons that depend on order_state.
 * Row n shows order n with its own order amount; a tap on the row opens its order detail.
 */
public class MyOrderAdapter extends BaseAdapter {
    private List<Order_list> foodDatas;
    private List<Order_group_list> gorupList;
    /**
     * Receives delete, cancel and receipt actions, and stays null until setOnItemClickListener is
     * called.
     */
    private OnItemClickListener mOnItemClickListener;
    private Activity context;
    /**
     * Reloaded on every getView. The click handlers read the token from it only when a button is
     * tapped, so they see the value stored at that moment.
     */
    private SharedPreferences pre;

    public MyOrderAdapter(Activity context, List<Order_list> foodDatas, List<Order_group_list> gorupList) {
        this.context = context;
        this.foodDatas = foodDatas;
        this.gorupList = gorupList;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks this adapter for no rows.
        return foodDatas != null ? foodDatas.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return foodDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHold viewHold;

        final Order_list dataBean = foodDatas.get(position);
        final List<Extend_order_goods> purchaseOrderd = dataBean.getExtend_order_goods();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_my_order, null);
            viewHold = new ViewHold();
            viewHold.gridView = (GridViewForScrollView) convertView.findViewById(R.id.gridView_order);
            viewHold.dianpuNames_order = (TextView) convertView.findViewById(R.id.dianpuNames_order);
            viewHold.shangping_jian = (TextView) convertView.findViewById(R.id.shangping_jian);
            viewHold.quabu_zhuangtai = (TextView) convertView.findViewById(R.id.quabu_zhuangtai);
            viewHold.tv_totalprice = (TextView) convertView.findViewById(R.id.tv_totalprice);
            viewHold.quanbu_buyagain = (Button) convertView.findViewById(R.id.quanbu_buyagain);
            viewHold.cancellation_of_order = (Button) convertView.findViewById(R.id.cancellation_of_order);
            // The button's text colours and background are captured right after inflation, before
            // any state branch restyles it. States "10" and "30" use them to restore the look on a
            // recycled row last styled as a "40" delete button.
            viewHold.cancelTextColors = viewHold.cancellation_of_order.getTextColors();
            viewHold.cancelBackground = viewHold.cancellation_of_order.getBackground();
            viewHold.tv_yunfei = (TextView) convertView.findViewById(R.id.tv_yunfei);
            viewHold.jiaoyiwancheng_success = (ImageView) convertView.findViewById(R.id.jiaoyiwancheng_success);
            convertView.setTag(viewHold);
        } else {
            viewHold = (ViewHold) convertView.getTag();
        }

        pre = this.context.getSharedPreferences("xiaokang", this.context.MODE_PRIVATE);
        // A new adapter is made on every bind, so the grid always shows the goods of the order now
        // in this row.
        OrderItemAdapter adapter = new OrderItemAdapter(context, purchaseOrderd);
        viewHold.gridView.setAdapter(adapter);
        viewHold.tv_totalprice.setText("¥" + dataBean.getOrder_amount());
        // One listener serves both the row and the goods grid. Taps on grid cells go to the grid's
        // item listener rather than the row's, so forwarding them makes a tap anywhere in the row
        // open the same order detail.
        final View.OnClickListener xiangqing = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("Hao", "订单详情");
                Bundle bundle = new Bundle();
                bundle.putString("orderid", dataBean.getOrder_id());
                startActivityWithBundle(OrderDetailsPageActivity.class, bundle);
            }
        };
        convertView.setOnClickListener(xiangqing);
        viewHold.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long l) {
                xiangqing.onClick(view);
            }
        });
        viewHold.dianpuNames_order.setText(dataBean.getStore_name());

        // The fee is compared as text with "0.00", so only that exact string hides the note.
        // "8.00" shows "(含运费¥8.00)" and "0" would show "(含运费¥0)". The fee must not be null.
        if (dataBean.getShipping_fee().equals("0.00")) {
            viewHold.tv_yunfei.setText("");
        } else {
            viewHold.tv_yunfei.setText("(含运费¥" + dataBean.getShipping_fee() + ")");
        }
        // Shows the number of goods entries, e.g. two entries give "共2件商品".
        viewHold.shangping_jian.setText("共" + dataBean.getExtend_order_goods().size() + "件商品");
        // {0:订单已取消;10:未付款;20:已付款;30:已发货;40:已收货；}
        // 根据不同的 状态显示 不同的按钮
        // 已取消
        if (dataBean.getOrder_state().equals("0")) {
            // A cancelled order shows only the first button, relabelled as a delete button with
            // the plain style that state "40" gives the second button.
            viewHold.quabu_zhuangtai.setText("已取消");
            viewHold.jiaoyiwancheng_success.setVisibility(View.GONE);
            viewHold.quanbu_buyagain.setVisibility(View.VISIBLE);
            viewHold.quanbu_buyagain.setText("删除");
            viewHold.quanbu_buyagain.setTextColor(context.getResources().getColor(R.color.addShopping_bg));
            viewHold.quanbu_buyagain.setBackgroundResource(R.drawable.rounded_textview_zhengyuan_dingdan);
            viewHold.cancellation_of_order.setVisibility(View.GONE);
            viewHold.quanbu_buyagain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Hao", "删除");
                    // Deletion is left to the listener, which receives the stored token (an empty
                    // string when none is stored) and this row's order id.
                    mOnItemClickListener.onDelOrder(pre.getString("token", ""), dataBean.getOrder_id());
                }
            });
            // 待付款
        } else if (dataBean.getOrder_state().equals("10")) {
            viewHold.quabu_zhuangtai.setText("待付款");
            viewHold.cancellation_of_order.setText("取消订单");
            viewHold.jiaoyiwancheng_success.setVisibility(View.GONE);
            viewHold.cancellation_of_order.setVisibility(View.VISIBLE);
            // Restore the colours and background cached at inflation, since a recycled row may
            // carry the "40" delete style.
            viewHold.cancellation_of_order.setTextColor(viewHold.cancelTextColors);
            viewHold.cancellation_of_order.setBackgroundDrawable(viewHold.cancelBackground);
            viewHold.quanbu_buyagain.setText("继续支付");
            viewHold.quanbu_buyagain.setVisibility(View.VISIBLE);
            viewHold.quanbu_buyagain.setTextColor(context.getResources().getColor(R.color.tv_Red));
            viewHold.quanbu_buyagain.setBackgroundResource(R.drawable.rounded_textview_zhengyuan);
            viewHold.quanbu_buyagain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Hao", "继续支付");
                    Bundle bundle = new Bundle();
                    bundle.putString("store_name", dataBean.getStore_name());
                    bundle.putString("pay_sn", dataBean.getPay_sn());
                    // Payment needs the store name and pay_sn. The hosting Activity is finished
                    // right after, so the order list is not left under the payment screen.
                    startActivityWithBundle(ConfirmThePaymentActivity.class, bundle);
                    context.finish();
                }
            });
            viewHold.cancellation_of_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Hao", "取消订单");
                    // Cancelling goes through the confirm dialog, and only its positive button
                    // reaches the listener.
                    onTankuang("取消订单", "确认要取消订单吗?", pre.getString("token", ""), dataBean.getOrder_id());
                }
            });
            // 待发货
        } else if (dataBean.getOrder_state().equals("20")) {
            viewHold.quabu_zhuangtai.setText("待发货");
            viewHold.cancellation_of_order.setVisibility(View.GONE);
            viewHold.jiaoyiwancheng_success.setVisibility(View.GONE);
            // lock_state must be an integer string, or parseInt throws NumberFormatException. "0"
            // hides the button, while "1" or more shows it as "退款中...".
            if (Integer.parseInt(dataBean.getLock_state()) > 0) {
                viewHold.quanbu_buyagain.setText("退款中...");
                viewHold.quanbu_buyagain.setVisibility(View.VISIBLE);
                viewHold.quanbu_buyagain.setTextColor(context.getResources().getColor(R.color.tv_Red));
                viewHold.quanbu_buyagain.setBackgroundResource(R.drawable.rounded_textview_zhengyuan);
                // This listener only logs, but it replaces whatever action a recycled button still
                // held, such as confirming receipt from a "30" row.
                viewHold.quanbu_buyagain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Log.d("Hao", "走你.....");
                    }
                });
            } else {
                viewHold.quanbu_buyagain.setVisibility(View.GONE);
            }
            // 待收货
        } else if (dataBean.getOrder_state().equals("30")) {
            viewHold.quabu_zhuangtai.setText("待收货");
            viewHold.jiaoyiwancheng_success.setVisibility(View.GONE);
            viewHold.cancellation_of_order.setVisibility(View.VISIBLE);
            viewHold.cancellation_of_order.setTextColor(viewHold.cancelTextColors);
            viewHold.cancellation_of_order.setBackgroundDrawable(viewHold.cancelBackground);
            viewHold.cancellation_of_order.setText("查看物流");
            viewHold.cancellation_of_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Hao", "查看物流");
                    Bundle bundle = new Bundle();
                    bundle.putString("orderid", dataBean.getOrder_id());
                    startActivityWithBundle(FuWuJinDuXiangQinActivity.class, bundle);
                }
            });

            viewHold.quanbu_buyagain.setText("确认收货");
            viewHold.quanbu_buyagain.setVisibility(View.VISIBLE);
            viewHold.quanbu_buyagain.setTextColor(context.getResources().getColor(R.color.tv_Red));
            viewHold.quanbu_buyagain.setBackgroundResource(R.drawable.rounded_textview_zhengyuan);
            viewHold.quanbu_buyagain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Hao", "确认收货");
                    // Confirming receipt is left to the listener, with the token and order id.
                    mOnItemClickListener.onQueRenShouHuo(pre.getString("token", ""), dataBean.getOrder_id());
                }
            });
            // 交易成功
        } else if (dataBean.getOrder_state().equals("40")) {
            viewHold.quabu_zhuangtai.setText("交易完成");
            // The completion badge is visible only in this state, and every other branch hides it.
            viewHold.jiaoyiwancheng_success.setVisibility(View.VISIBLE);
            viewHold.quanbu_buyagain.setVisibility(View.GONE);
            viewHold.cancellation_of_order.setVisibility(View.VISIBLE);
            viewHold.cancellation_of_order.setText("删除");
            // Here the second button takes the delete style instead; states "10" and "30" undo it
            // from the cached values.
            viewHold.cancellation_of_order.setTextColor(context.getResources().getColor(R.color.addShopping_bg));
            viewHold.cancellation_of_order.setBackgroundResource(R.drawable.rounded_textview_zhengyuan_dingdan);
            viewHold.cancellation_of_order.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.d("Hao", "删除");
                    mOnItemClickListener.onDelOrder(pre.getString("token", ""), dataBean.getOrder_id());
                }
            });
        }
        // An order_state other than "0", "10", "20", "30" or "40" matches no branch. The status
        // text, buttons and badge then keep whatever the layout or the row's last bind set.
        return convertView;
    }

    /**
     * Shows a confirm dialog titled shengji with the text content. The positive button dismisses
     * it and passes token and id to onItemClickListener, while the negative button only dismisses
     * it.
     */
    public void onTankuang(String shengji, String content, final String token, final String id) {
        ShengJiCustomDialog.Builder ibuilder =
                new ShengJiCustomDialog.Builder(context);
        ibuilder.setTitle(shengji);
        ibuilder.setMessage(content);
        ibuilder.setPositiveButton("确定",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        dialog.dismiss();
                        mOnItemClickListener.onItemClickListener(token, id);
                        Log.d("Hao", "确定");
                    }
                });

        ibuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Log.d("Hao", "取消");
            }
        });
        ibuilder.create().show();
    }

    /**
     * Only one listener is held, so a later call replaces the earlier one.
     */
    public void setOnItemClickListener(OnItemClickListener l) {
        mOnItemClickListener = l;
    }

    // 跳转页面
    protected void startActivityWithBundle(Class<?> cls, Bundle bundle) {
        // A null bundle starts the screen without extras. Because context is an Activity, no
        // new-task flag is needed.
        Intent i = new Intent(context, cls);
        if (bundle != null) {
            i.putExtras(bundle);
        }
        context.startActivity(i);
    }

    /**
     * Each method gets the token (empty when none is stored) and the order id. onItemClickListener
     * follows a confirmed cancel, onDelOrder a delete, and onQueRenShouHuo a receipt confirmation.
     */
    public interface OnItemClickListener {
        void onItemClickListener(String token, String order_id);

        void onDelOrder(String token, String order_id);

        void onQueRenShouHuo(String token, String order_id);
    }

    /**
     * Cached per row as the view's tag. cancelTextColors and cancelBackground keep the second
     * button's look from the layout.
     */
    private static class ViewHold {
        private TextView dianpuNames_order;
        private TextView shangping_jian;
        private TextView quabu_zhuangtai;
        private TextView tv_totalprice;
        private TextView tv_yunfei;
        private GridViewForScrollView gridView;
        private Button quanbu_buyagain;
        private Button cancellation_of_order;
        private ImageView jiaoyiwancheng_success;
        private ColorStateList cancelTextColors;
        private Drawable cancelBackground;
    }
}
