/*
 * Feeds a list view with MyJiangLiEntity reward records, one row per entity, showing the reward
 * type, amount and date. getView inflates the row only when no recycled view is passed and keeps
 * its three TextViews in a ViewHolder stored as the view's tag. It then refills them from the
 * entity at that position.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.model.MyJiangLiEntity;

import java.util.ArrayList;

/**
 * 积分奖励明细
 */
public class MyJiangLiAdapter extends BaseAdapter {
	private ArrayList<MyJiangLiEntity> listitem;
	private Context context;

	public MyJiangLiAdapter(Context context,
			ArrayList<MyJiangLiEntity> itemGridList) {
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
					R.layout.my_jiangli_items, null);
			holder = new ViewHolder();
			holder.jiangli_content = (TextView) convertView
					.findViewById(R.id.jiangli_content); // 奖励内容
			holder.jiangli_shumu = (TextView) convertView.findViewById(R.id.jiangli_shumu); // 奖励数目
			holder.jiangli_date = (TextView) convertView
					.findViewById(R.id.jiangli_date);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		MyJiangLiEntity md = listitem.get(position);
		holder.jiangli_content.setText(md.getJiangli_leibie());
		// The amount always gets a leading plus sign, so a value of 20 shows as "+20".
		holder.jiangli_shumu.setText("+"+md.getJiangli_shumu());
		holder.jiangli_date.setText(md.getAdd_time());
		return convertView;
	}

	/**
	 * Cached per row so a recycled view skips the three findViewById lookups.
	 */
	public final class ViewHolder {
		public TextView jiangli_content;
		public TextView jiangli_shumu;
		public TextView jiangli_date;
	}
}
