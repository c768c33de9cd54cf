/*
 * Shows goods items as cells of either a grid or a list, and opens the product page for a tapped
 * item. getView picks the layout from the static MoreGenduoActivity.isGridView flag when it must
 * inflate. It then looks up the views on every bind, fills in name, price and sales count, wires
 * the click and starts an image load. addMoreItem appends a page of items to the same list and
 * refreshes.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.modelshouye.Item;
import com.jalritia.jy.ui.activity.MoreGenduoActivity;
import com.jalritia.jy.ui.activity.PrductActivity;

import java.util.List;

/**
 * 列表或者Grid对应的Item适配器
 */
public class MyFenLeiZiYeManGridviewAdapter extends BaseAdapter {
	private Context mContext;
	private List<Item> itemGridList;

	public MyFenLeiZiYeManGridviewAdapter(Context context,
			List<Item> list) {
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
		// The flag is read only when a new view is inflated, so a recycled view keeps the layout
		// it was first built with. Both layouts must contain every id looked up below.
		if (convertView == null)
			if (MoreGenduoActivity.isGridView) {
				convertView = View
						.inflate(mContext, R.layout.fenlei_ziyemian_item, null);
			} else {
				convertView = View.inflate(mContext,
						R.layout.fenlei_ziyemian_item_list, null);
			}

		final Item servis = itemGridList.get(position);
		if (servis != null) {
			TextView tvGridView = (TextView) convertView
					.findViewById(R.id.fl_ziyemian_name);
			LinearLayout fl_linear_btn = (LinearLayout) convertView.findViewById(R.id.fl_linear_btn);
			ImageView recomend_img = (ImageView) convertView
					.findViewById(R.id.fl_ziyemian_img);
			TextView fl_ziyemian_jiage = (TextView) convertView
					.findViewById(R.id.fl_ziyemian_jiage);
			TextView fl_ziyemian_shouchu = (TextView) convertView
					.findViewById(R.id.fl_ziyemian_shouchu);

			tvGridView.setText(servis.getGoods_name());
			fl_ziyemian_jiage.setText("¥"+servis.getGoods_promotion_price());
			fl_ziyemian_shouchu.setText("已售:"+servis.getGoods_salenum());
			//跳转到商品详情

			fl_linear_btn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Log.d("Hao", "=========="+servis.getGoods_id());
					Bundle bundle = new Bundle();
					bundle.putString("goods_id", servis.getGoods_id());
					startActivityWithBundle(PrductActivity.class, bundle);
				}
			});

			Picasso.with(mContext).load(servis.getGoods_image())
					.into(recomend_img);
		}
		return convertView;
	}

	// 添加加载更多信息
	public void addMoreItem(List<Item> newDatas) {
		// Appends to the list given to the constructor, so the caller's list grows as well.
		itemGridList.addAll(newDatas);
		notifyDataSetChanged();
	}

	// 跳转页面
	protected void startActivityWithBundle(Class<?> cls, Bundle bundle) {
		Intent i = new Intent(mContext, cls);
		if (bundle != null) {
			i.putExtras(bundle);
		}
		mContext.startActivity(i);

	}
}
