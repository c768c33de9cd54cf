/*
 * Feeds a ListView with trade records. Each row shows a buy or sell background, an icon taken from
 * the record's resource id, and the price, volume, time and total with fixed labels. getView
 * inflates my_weituo_item only for a new row and caches its five views in a ViewHolder kept as the
 * row tag, so recycled rows skip the lookups. A static helper turns a seconds timestamp string
 * into an HH:mm:ss clock time.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalritia.jy.R;
import com.jalritia.jy.model.ChenJiaoMaiDanNumber;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class MyWeiTuoAdapter extends BaseAdapter {
    private Context context;						//运行上下文
	private ArrayList<ChenJiaoMaiDanNumber> listitem;	//成交记录集合

	public MyWeiTuoAdapter(Context context, ArrayList<ChenJiaoMaiDanNumber> listitem) {
		this.context = context;
		this.listitem = listitem;
	}
	
	public int getCount() {
		return this.listitem.size();	//返回记录数量
	}

	public Object getItem(int position) { 
		return listitem.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup perant) {
		
		ViewHolder listitemView = null;
		if(convertView == null){
			//获取list_item布局文件的视图
			convertView = LayoutInflater.from(this.context).inflate(R.layout.my_weituo_item, null);
			
			listitemView = new ViewHolder();
			//获取控件对象
			listitemView.maidan_number_img      = (ImageView) convertView.findViewById(R.id.maidan_number_img_chengjiao);
			listitemView.maidan_number_price    = (TextView) convertView.findViewById(R.id.maidan_number_price_chengjiao);
			listitemView.maidan_number_DelegateQuantity    = (TextView) convertView.findViewById(R.id.maidan_number_DelegateQuantity_chengjiao);
			listitemView.weituo_shijian              = (TextView) convertView.findViewById(R.id.weituo_shijian_chengjiao);
			listitemView.weituo_zongjia      = (TextView) convertView.findViewById(R.id.weituo_zongjia_chengjiao);

			//设置控件集到convertView
			convertView.setTag(listitemView);

		}else {
			// A recycled row brings its holder back from the tag. Every view is set again below,
			// so no data from the earlier record remains.
			listitemView = (ViewHolder)convertView.getTag();
			
		}
	    
		 final ChenJiaoMaiDanNumber md = this.listitem.get(position);

	       // Only the exact string "buy" selects the buy background; any other type, including
	       // "BUY", gets the sell one. getType() must not be null.
	       if(md.getType().equals("buy")){
               listitemView.maidan_number_img.setBackgroundResource(R.mipmap.seed_market_buy_icon);
           }else{
               listitemView.maidan_number_img.setBackgroundResource(R.mipmap.seed_market_sell_icon);
           }
           // The background and the image are set separately, so the icon from getRes() draws on
           // top of the buy or sell background.
           listitemView.maidan_number_img.setImageResource(md.getRes());
	       listitemView.maidan_number_price.setText("价格:¥"+md.getPrice());
           listitemView.maidan_number_DelegateQuantity.setText("成交量:"+md.getNum());
           // Concatenating with the empty string turns the time value into text whatever its type;
           // a null value prints as "null".
           listitemView.weituo_shijian.setText(""+md.getAdd_time());
           listitemView.weituo_zongjia.setText("总计:¥"+md.getSum());

		return convertView;
	}
    /**
     * Parses the string as whole seconds, multiplies by 1000 to get milliseconds, and formats the
     * result in the device's default time zone, dropping the date. For example, "90" becomes 90000
     * ms, shown as 00:01:30 when the zone is UTC. A null or non-numeric string makes Long.valueOf
     * throw NumberFormatException.
     */
    public static String getStrTime(String cc_time) {
        String re_StrTime = null;
        //秒级时间戳转换为毫秒后格式化
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        long lcc_time = Long.valueOf(cc_time);
        re_StrTime = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTime;
    }
	
	//保存当前控件信息的类
	public final class ViewHolder { 
		public ImageView maidan_number_img;
		public TextView maidan_number_price;
		public TextView maidan_number_DelegateQuantity;
		public TextView weituo_shijian;
		public TextView weituo_zongjia;

	}

}
