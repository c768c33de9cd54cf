/*
 * Holds the views of one order row in OrderDetailsPageActivity: picture, name, two type texts, two
 * refund/return text views and two container layouts. It sets no listeners; every view field is
 * public so the adapter can bind data and clicks itself.
 */
package com.jalritia.jy.ui.viewhodler;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.ui.activity.OrderDetailsPageActivity;

public class XiangQingDingDanViewHolder extends RecyclerView.ViewHolder {

	public TextView dingdan_tv_name, dingdan_tv_type_color, dingdan_tv_type_num;
	public TextView dingdan_tuikuanBtn,dingdan_tuihuoBtn;
	public LinearLayout dingdan_tuihuanhuo,dingdan_xiangqingBtn;
	public ImageView dingdan_iv_adapter_list_pic;
	private OrderDetailsPageActivity context;


	public XiangQingDingDanViewHolder(View itemView, OrderDetailsPageActivity context) {
		super(itemView);

		// These ids end in _xiangqing, unlike DingDanViewHolder's same-named fields, so this
		// holder needs a layout declaring these suffixed ids.
		dingdan_iv_adapter_list_pic = ((ImageView) itemView.findViewById(R.id.dingdan_iv_adapter_list_pic_xiangqing));
		dingdan_tv_name = ((TextView) itemView.findViewById(R.id.dingdan_tv_name_xiangqing));
		dingdan_tv_type_color = ((TextView) itemView.findViewById(R.id.dingdan_tv_type_color_xiangqing));
		dingdan_tv_type_num = ((TextView) itemView.findViewById(R.id.dingdan_tv_type_num_xiangqing));
		dingdan_tuihuanhuo= (LinearLayout) itemView.findViewById(R.id.dingdan_tuihuanhuo);
		// The two *Btn views are cast to TextView and the other two to LinearLayout, so the layout
		// must declare compatible view types or the cast throws.
		dingdan_tuihuoBtn= (TextView) itemView.findViewById(R.id.dingdan_tuihuoBtn);
		dingdan_tuikuanBtn= (TextView) itemView.findViewById(R.id.dingdan_tuikuanBtn);
		dingdan_xiangqingBtn= (LinearLayout) itemView.findViewById(R.id.dingdan_xiangqingBtn);
		this.context = context;

	}


}
