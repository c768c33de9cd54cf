/*
 * Feeds a list view with MyChongZhiOneEntity records, one row per entity, showing its message,
 * amount, date and status. getView inflates the row layout only when the list passes no recycled
 * view. It caches the four TextViews in a ViewHolder kept as the view's tag, then refills them
 * from the entity at that position. The adapter keeps the caller's list itself, so the row count
 * follows that list.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.model.MyChongZhiOneEntity;

import java.util.ArrayList;

/**
 * 充值记录---适配器
 */
public class MyChongZhiOneAdapter extends BaseAdapter {
	private ArrayList<MyChongZhiOneEntity> listitem;
	private Context context;

	public MyChongZhiOneAdapter(Context context,
			ArrayList<MyChongZhiOneEntity> itemGridList) {
		this.context = context;
		listitem = itemGridList;
	}

	public int getCount() {
		return listitem.size();
	}

	public Object getItem(int position) {
		return listitem.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.my_chongzhi_tixian_jilu_itemone, null);
			holder = new ViewHolder();
			holder.jiluOne = (TextView) convertView
					.findViewById(R.id.chongzhi_zhanghuleixing); // 账户类型
			holder.jiluTwo = (TextView) convertView.findViewById(R.id.chongzhi_jine); // 充值金额
			holder.jiluThree = (TextView) convertView
					.findViewById(R.id.chongzhi_chognzhi_riqi);// 充值日期
			holder.jiluFour = (TextView) convertView.findViewById(R.id.chongzhi_zhuangtai);// 充值状态
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyChongZhiOneEntity md = listitem.get(position);

		// Only the exact message "账户提现" gets my_bule_yanse, and any other text gets tv_Red. Both
		// branches set a colour, so a recycled row never keeps the previous row's colour. getMsg()
		// must not return null, since equals is called on it.
		if (md.getMsg().equals("账户提现")) {
			holder.jiluOne.setText(md.getMsg());
			holder.jiluOne.setTextColor(context.getResources().getColor(
					R.color.my_bule_yanse));
		}else
		{
			holder.jiluOne.setText(md.getMsg());
			holder.jiluOne
					.setTextColor(context.getResources().getColor(R.color.tv_Red));
		}
		holder.jiluTwo.setText(md.getMoney());
		holder.jiluThree.setText(md.getAdd_time());
		holder.jiluFour.setText(md.getStatus());
		return convertView;
	}

	public final class ViewHolder {
		public TextView jiluOne;
		public TextView jiluTwo;
		public TextView jiluThree;
		public TextView jiluFour;
	}
}
