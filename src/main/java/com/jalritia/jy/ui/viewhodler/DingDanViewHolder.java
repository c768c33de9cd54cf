/*
 * Holds the picture, name and two type text views of one order-item row for BuynowActivity's list,
 * looked up once in the constructor so the adapter can fill them directly.
 */
package com.jalritia.jy.ui.viewhodler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.ui.activity.BuynowActivity;

public class DingDanViewHolder extends RecyclerView.ViewHolder {

	public ImageView dingdan_iv_adapter_list_pic;//商品图片
	public TextView dingdan_tv_name;//商品名字
	public TextView dingdan_tv_type_color;//颜色
	public TextView dingdan_tv_type_num;//型号

	private BuynowActivity context;


	public DingDanViewHolder(View itemView, BuynowActivity context) {
		super(itemView);

		// Each view is cast to its field type; an id missing from the inflated layout leaves the
		// field null.
		dingdan_iv_adapter_list_pic = ((ImageView) itemView.findViewById(R.id.dingdan_iv_adapter_list_pic));
		dingdan_tv_name = ((TextView) itemView.findViewById(R.id.dingdan_tv_name));
		dingdan_tv_type_color = ((TextView) itemView.findViewById(R.id.dingdan_tv_type_color));
		dingdan_tv_type_num = ((TextView) itemView.findViewById(R.id.dingdan_tv_type_num));

		this.context = context;

	}

}
