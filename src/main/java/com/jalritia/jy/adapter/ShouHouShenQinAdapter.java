/*
 * Feeds a ListView with after-sales refund records, one row per Datas entry, and reuses inflated
 * rows through a ViewHolder kept in the row's tag. Each row shows the refund number, time and
 * order number, plus the name and image of the first goods entry. It also wires two taps: the
 * detail button opens FuWuDanXiangQinActivity with the record's refund_id, and the goods area
 * opens PrductActivity with the first goods entry's goods_id. Both taps go through
 * startTargetActivity, which wraps the bundle in an Intent and starts it from the stored context.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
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
import com.jalritia.jy.tuishoumodel.Datas;
import com.jalritia.jy.ui.activity.FuWuDanXiangQinActivity;
import com.jalritia.jy.ui.activity.PrductActivity;

import java.util.List;

public class ShouHouShenQinAdapter extends BaseAdapter {

	private List<Datas> listitem = null;

	private Context context;

	public ShouHouShenQinAdapter(Context context, List<Datas> list) {
		this.context = context;
		// The list is kept by reference, not copied, so getCount and getView read whatever the
		// caller's list holds at that moment.
		this.listitem = list;
	}

	public int getCount() {
		return listitem.size();
	}

	public Object getItem(int position) {
		return listitem.get(position);
	}

	public long getItemId(int position) {
		// The row position doubles as its id, so an id follows the index rather than the record
		// when the list changes.
		return position;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Only a freshly inflated row looks up its child views; a recycled row gets the same
		// holder back from the tag set below, which avoids repeated findViewById calls.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(R.layout.listview_item_shouhou, null);
			holder = new ViewHolder();

			holder.xiandan_bianhao = (TextView) convertView
					.findViewById(R.id.xiandan_bianhao);
			holder.xiandan_date = (TextView) convertView
					.findViewById(R.id.xiandan_date);
			holder.shouhou_content = (TextView) convertView
					.findViewById(R.id.shouhou_content);
			holder.shouhou_img = (ImageView) convertView
					.findViewById(R.id.shouhou_img);
			holder.shouhou_num = (TextView) convertView
					.findViewById(R.id.shouhou_num);
			holder.shouhou_jinxing = (TextView) convertView
					.findViewById(R.id.shouhou_jinxing);
			holder.btn_shouhou_select = (Button) convertView.findViewById(R.id.btn_shouhou_select);
			holder.tuikuan_jiluBtn = (LinearLayout) convertView.findViewById(R.id.tuikuan_jiluBtn);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Every row reads index 0 of the goods list, so each Datas must carry at least one goods
		// entry; any further entries are not shown.
		final Datas purchaseOrder = listitem.get(position);
		holder.xiandan_bianhao.setText("退款编号:"+purchaseOrder.getRefund_sn());
		holder.xiandan_date.setText(purchaseOrder.getAdd_time());

		Picasso.with(context).load(purchaseOrder.getGoods_list().get(0).getGoods_image_url()).into(holder.shouhou_img);

		holder.shouhou_content.setText(purchaseOrder.getGoods_list().get(0).getGoods_name());
		holder.shouhou_num.setText("订单编号：" + purchaseOrder.getOrder_sn());
		// This text is cleared on each bind, so a recycled row never keeps text from the record it
		// showed before.
		holder.shouhou_jinxing.setText("");

		// Text, colour and background are reset on every bind, so the button looks the same
		// whichever row the view last held.
		holder.btn_shouhou_select.setText("查看详情");
		holder.btn_shouhou_select.setTextColor(context.getResources().getColor(R.color.tv_Red));
		holder.btn_shouhou_select.setBackgroundResource(R.drawable.rounded_textview_zhengyuan);
		holder.btn_shouhou_select.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Bundle bundle = new Bundle();
				// Uses purchaseOrder as captured at bind time, so the refund_id is that of the
				// record the row showed when it was bound.
				bundle.putString("refund_id", purchaseOrder.getRefund_id());
				Log.e("Hao","查看进度");
				startTargetActivity(FuWuDanXiangQinActivity.class,bundle);
			}
		});
		holder.tuikuan_jiluBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Unlike the button above, this listener looks the record up by the captured
				// position only when tapped, then reads index 0 of its goods list again.
				Log.d("Hao", "===="+listitem.get(position).getGoods_list().get(0).getGoods_id());
				Bundle bundle =new Bundle();
				bundle.putString("goods_id", listitem.get(position).getGoods_list().get(0).getGoods_id());
				startTargetActivity(PrductActivity.class, bundle);
			}
		});

		return convertView;
	}

	/**
	 * Extras are copied only for a non-null bundle; a null bundle starts the activity with no
	 * extras.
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
	/**
	 * Holds the child views found once per inflated row; getView stores it as the row view's tag
	 * and reads it back on reuse.
	 */
	public final class ViewHolder {
		public TextView xiandan_bianhao;
		public TextView xiandan_date;
		public TextView shouhou_content;
		public ImageView shouhou_img;
		public TextView shouhou_num;
		public TextView shouhou_jinxing;
		public Button btn_shouhou_select;
		public LinearLayout tuikuan_jiluBtn;
	}
}
