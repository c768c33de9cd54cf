/*
 * Feeds a ListView with team members. Each row shows an avatar loaded by Picasso, the member's
 * name, a membership label picked from the status code, and the member's time string. getView
 * inflates my_tuandui_item only when no recycled row is passed in, caches its four views in a
 * ViewHolder stored as the row's tag, and then overwrites every field for the current member. The
 * adapter keeps the caller's list itself rather than a copy, so the caller must notify the adapter
 * after changing that list.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.jalritia.jy.R;
import com.jalritia.jy.model.MyTuanDui;

import java.util.ArrayList;

public class MyTuanDuiAdapter extends BaseAdapter {
    private Context context;						//运行上下文
	private ArrayList<MyTuanDui> listitem;	//团队成员集合

	public MyTuanDuiAdapter(Context context, ArrayList<MyTuanDui> listitem) {
		this.context = context;
		this.listitem = listitem;
	}
	
	public int getCount() {
		return this.listitem.size();	//返回成员数量
	}

	public Object getItem(int position) { 
		return listitem.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the row id, so an id follows the slot, not the member, when the
		// list changes.
		return position;
	}

	public View getView(int position, View convertView, ViewGroup perant) {
		
		ViewHolder listitemView = null;
		if(convertView == null){
			//获取list_item布局文件的视图
			convertView = LayoutInflater.from(this.context).inflate(R.layout.my_tuandui_item, null);
			
			listitemView = new ViewHolder();
			//获取控件对象
			listitemView.tuandui_icon      = (ImageView) convertView.findViewById(R.id.tuandui_icon);
			listitemView.tuandui_name      = (TextView) convertView.findViewById(R.id.tuandui_name);
			listitemView.tuandui_huiyuan    = (TextView) convertView.findViewById(R.id.tuandui_huiyuan);
			listitemView.tuandui_riqi       = (TextView) convertView.findViewById(R.id.tuandui_riqi);
			//设置控件集到convertView
			convertView.setTag(listitemView);

		}else {
			// A recycled row already carries the holder set when it was first inflated. Every view
			// is rewritten below, so nothing from the previous member shows through.
			listitemView = (ViewHolder)convertView.getTag();
			
		}
	    
		 final MyTuanDui md = this.listitem.get(position);

	    // The same placeholder shows while loading and on error, so a reused row does not keep
	    // showing the previous member's avatar.
	    Picasso.with(context).load(md.getMember_avatar()).placeholder(R.mipmap.product_list_placeholder)
	            .error(R.mipmap.product_list_placeholder).into(listitemView.tuandui_icon);

	       // The status check below calls equals on getStatus(), so that value must not be null.
	       listitemView.tuandui_name.setText(md.getMember_name());
	       // Only status codes "1" to "4" set a label; for any other code this view's text is
	       // cleared.
	       if(md.getStatus().equals("1")){
	           listitemView.tuandui_huiyuan.setText("商城会员");
           }else if(md.getStatus().equals("2")){
	           listitemView.tuandui_huiyuan.setText("小康会员");
           }else if(md.getStatus().equals("3")){
	           listitemView.tuandui_huiyuan.setText("消费商");
           }else if(md.getStatus().equals("4")){
	           listitemView.tuandui_huiyuan.setText("金牌消费商");
           }else{
	           listitemView.tuandui_huiyuan.setText("");
           }

	       listitemView.tuandui_riqi.setText(md.getMember_time());

		return convertView;
	}
	
	//保存当前控件信息的类
	public final class ViewHolder { 
		public ImageView tuandui_icon;
		public TextView  tuandui_name;
		public TextView tuandui_huiyuan;
		public TextView  tuandui_riqi;
	}

}
