/*
 * Lists the goods of one order on the order detail screen, one RecyclerView row per Goods_list
 * entry, each showing image, name, price and quantity. addMoreItem replaces the rows and records
 * the order state string. onBindViewHolder compares that state against fixed codes, together with
 * each goods entry's refund flag, to decide whether the row's return/refund area is visible. Each
 * row has three buttons that lead elsewhere through startTargetActivity: the return and refund
 * buttons open ShouHouShenQingActivity with a label plus the order and rec ids, and the detail
 * button opens PrductActivity with the goods_id.
 */
package com.jalritia.jy.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.dingdanXiangQingmoder.Goods_list;
import com.jalritia.jy.ui.activity.OrderDetailsPageActivity;
import com.jalritia.jy.ui.activity.PrductActivity;
import com.jalritia.jy.ui.activity.ShouHouShenQingActivity;
import com.jalritia.jy.ui.viewhodler.XiangQingDingDanViewHolder;

import java.util.ArrayList;
import java.util.List;

public class XiangQingDinDanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_ITEM = 0;

    private LayoutInflater mInflater;
    /**
     * Each adapter has its own list, so an earlier order detail screen keeps its own goods.
     */
    public List<Goods_list> mTitles = null;
    private OrderDetailsPageActivity context;
    /**
     * This order state string is set by addMoreItem, and onBindViewHolder calls equals on it, so
     * addMoreItem must run before any row is bound.
     */
    private String stated;

    public XiangQingDinDanAdapter(OrderDetailsPageActivity context){
        mInflater=LayoutInflater.from(context);
        mTitles = new ArrayList<Goods_list>();
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        XiangQingDingDanViewHolder holder = null;
        if (viewType == TYPE_ITEM) {
            // Inflating against parent without attaching gives the row layout params that suit the
            // RecyclerView, while leaving the attaching to the RecyclerView itself.
            View view = mInflater.inflate(R.layout.dingdan_xiangqing_item,parent,false);
            holder = new XiangQingDingDanViewHolder(view,context);
        }

        return holder;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof XiangQingDingDanViewHolder) {
            Picasso.with(context)
                    .load(mTitles.get(position).getImage_url())
                    .placeholder(R.mipmap.product_list_placeholder) //摆位符
                    .error(R.mipmap.product_list_placeholder)
                    .into(((XiangQingDingDanViewHolder) holder).dingdan_iv_adapter_list_pic);

            ((XiangQingDingDanViewHolder) holder).dingdan_tv_name.setText(mTitles.get(position).getGoods_name());
            ((XiangQingDingDanViewHolder) holder).dingdan_tv_type_color.setText("¥"+ mTitles.get(position).getGoods_price());
            ((XiangQingDingDanViewHolder) holder).dingdan_tv_type_num.setText("x" + mTitles.get(position).getGoods_num());

            // Under "30" the area shows only when refund is exactly "1"; "0", "10" and "20" always
            // hide it. "40" also shows it only for "1" but first treats an empty or null refund as
            // hidden, so state "40" with refund "1" shows it and with "" or "0" hides it. Any
            // other state leaves the visibility as it was.
            if (stated.equals("30")) {
                if (mTitles.get(position).getRefund().equals("1")) {
                    ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.VISIBLE);
                } else {
                    ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.GONE);
                }
            } else if (stated.equals("0")) {
                ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.GONE);
            } else if (stated.equals("20")) {
                ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.GONE);
            } else if (stated.equals("10")) {
                ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.GONE);
            } else if (stated.equals("40")) {
                if (TextUtils.isEmpty(mTitles.get(position).getRefund())) {
                    ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.GONE);
                } else {
                    if (mTitles.get(position).getRefund().equals("1")) {
                        ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.VISIBLE);
                    } else {
                        ((XiangQingDingDanViewHolder) holder).dingdan_tuihuanhuo.setVisibility(View.GONE);
                    }
                }
            }
            Log.d("Hao", "=========Refund====="+mTitles.get(position).getRefund());
            ((XiangQingDingDanViewHolder) holder).dingdan_tuihuoBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundles = new Bundle();
                    bundles.putString("states", "商品退货");
                    // Reads mTitles by the captured position at tap time, so the ids come from
                    // whatever entry sits at that index when the button is tapped.
                    bundles.putString("orderid", mTitles.get(position).getOrder_id());
                    bundles.putString("recid", mTitles.get(position).getRec_id());
                    startTargetActivity(ShouHouShenQingActivity.class,bundles);
                }
            });
            ((XiangQingDingDanViewHolder) holder).dingdan_tuikuanBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundles = new Bundle();
                    bundles.putString("states", "商品退款");
                    bundles.putString("orderid", mTitles.get(position).getOrder_id());
                    bundles.putString("recid", mTitles.get(position).getRec_id());
                    startTargetActivity(ShouHouShenQingActivity.class,bundles);
                }
            });

            ((XiangQingDingDanViewHolder) holder).dingdan_xiangqingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id",mTitles.get(position).getGoods_id());
                    startTargetActivity(PrductActivity.class,bundle);
                }
            });


            // Stores the bound position on the row view so that code holding only the view can
            // read it back.
            holder.itemView.setTag(position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * This replaces the list rather than appending. stated is assigned after notifyDataSetChanged,
     * but the rebind it triggers runs on a later layout pass, so the rows read the new state.
     */
    public void addMoreItem(List<Goods_list> newDatas,String state) {
        mTitles.clear();
        mTitles.addAll(newDatas);
        notifyDataSetChanged();
        this.stated = state;
    }

    @Override
    public int getItemCount() {
        // The count comes straight from mTitles, which the constructor creates and addMoreItem
        // only refills, so it is zero until the first addMoreItem.
        return mTitles.size();
    }

    /**
     * context is the hosting OrderDetailsPageActivity, so the new screen starts from that
     * activity; extras are added only when the bundle is non-null.
     */
    protected void startTargetActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        // 把数据装进intent
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // 启动intent
        context.startActivity(intent);
    }
}
