/*
 * Lists shipping addresses, filling each row with name, phone, area plus street, and a default
 * marker. A default row gets the selected icon and the red 默认地址 label. Default-selection and
 * delete clicks go to the onCheckedChanged listener, which must be registered with
 * setOnCheckedChanged before any click. The edit button posts the address id and stored token to
 * the server, and on a 200 code opens AddressActivity with the returned fields. Every click reads
 * the token from the SharedPreferences kept in pre, which getView reloads on each call.
 */
package com.jalritia.jy.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.SingleEntity.Address_info;
import com.jalritia.jy.ui.activity.AddressActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class AddressAdapter extends BaseAdapter {
	private Context mContext;
	private List<Address_info> itemGridList;
	/**
	 * Keeps the caller's list reference itself, so getCount and getItem see any later changes the
	 * caller makes to that list.
	 */
	public AddressAdapter(Context context,List<Address_info> itemGridList){
		this.mContext = context;
		this.itemGridList = itemGridList;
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
		// Ids are just row positions, so they change when rows are added or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;	
		// Views are inflated and looked up only when no recycled view is given. A recycled row
		// reuses the ViewHolder stored in its tag, so the lookups run once per row view.
		if(convertView == null){						
			convertView = LayoutInflater.from(mContext).inflate(R.layout.address_item, null);
			holder = new ViewHolder();
			holder.name = (TextView) convertView.findViewById(R.id.address_name);
			holder.phone = (TextView) convertView.findViewById(R.id.address_phone);
			holder.address = (TextView) convertView.findViewById(R.id.address_dizhi);
			holder.address_select_xuanzhong = (ImageView) convertView.findViewById(R.id.address_select_xuanzhong);
			holder.address_moren_ad = (TextView) convertView.findViewById(R.id.address_moren_ad);
			holder.select_rel_btn = (RelativeLayout) convertView.findViewById(R.id.select_rel_btn);
			holder.address_del = (TextView) convertView.findViewById(R.id.address_del);
			holder.address_bianji = (TextView) convertView.findViewById(R.id.address_bianji);
			convertView.setTag(holder);
		}else{
			holder = (ViewHolder) convertView.getTag();
		}
		// Fetched again on every bind and stored in the shared pre field, which the click handlers
		// below read only when they fire.
		pre = mContext.getSharedPreferences("xiaokang", mContext.MODE_PRIVATE);
		final Address_info aes = itemGridList.get(position);
		holder.name.setText(aes.getTrue_name());
		holder.phone.setText(aes.getMob_phone());
		holder.address.setText(aes.getArea_info() + aes.getAddress());
		// Only an is_default of exactly "0" counts as not default; any other string, such as "1",
		// shows the selected icon and label. is_default must not be null, since equals is called
		// on it.
		if (aes.getIs_default().equals("0")) {
			holder.address_select_xuanzhong.setImageResource(R.mipmap.address_uncheck_icon);
			holder.address_moren_ad.setText("设为默认");
			holder.address_moren_ad.setTextColor(mContext.getResources().getColor(R.color.ziticolor));
		}else{
			holder.address_select_xuanzhong.setImageResource(R.mipmap.address_selected_icon);
			holder.address_moren_ad.setText("默认地址");
			holder.address_moren_ad.setTextColor(mContext.getResources().getColor(R.color.tv_Red));
		}
		// This row's icon and label views are handed to the listener on click, so it receives the
		// views for the row that was tapped.
		ImageView img = holder.address_select_xuanzhong;
		TextView default_address = holder.address_moren_ad;
		holder.select_rel_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The token is read at click time, not at bind time, and an empty string is sent
				// when none is stored.
				listener.getChoiceData(pre.getString("token", ""), aes.getAddress_id(), img, default_address);
			}
		});
		holder.address_del.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				listener.getDelClearAddress(pre.getString("token", ""), aes.getAddress_id());
			}
		});
		holder.address_bianji.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The edit button fetches the full address from the server instead of using the
				// row's local fields.
				getSettingMorenAddress(pre.getString("token", ""), aes.getAddress_id());
			}
		});
		return convertView;
	}
	public final class ViewHolder {
		public TextView name;
		public TextView phone;
		public TextView address;
		public ImageView address_select_xuanzhong;
		public TextView address_moren_ad;
		public RelativeLayout select_rel_btn;
		public TextView address_del;
		public TextView address_bianji;
	}
	/**
	 * Receives default-selection and delete clicks; it stays null until setOnCheckedChanged is
	 * called.
	 */
	private onCheckedChanged listener;
	private SharedPreferences pre;
	/**
	 * Reused by Toasts, so repeated messages replace the text of one toast instead of queuing new
	 * ones.
	 */
	private Toast toast;
	public interface onCheckedChanged {
		void getChoiceData(String token,String address_idm,ImageView addressSelectXuanzhong,TextView addressMorenAd);
		void getDelClearAddress(String token,String address_idm);
	}
	public void setOnCheckedChanged(onCheckedChanged listener) {
		this.listener = listener;
	}

	/**
	 * Posts act=trade and op=find_addr with the token and address id, and returns at once; the
	 * result arrives later in the callback. On code "200" the datas fields are copied into a
	 * Bundle for AddressActivity. Any other code shows datas.error as a toast.
	 */
	public void getSettingMorenAddress(String token,String address_id){
		Log.d("Hao","===========" + address_id);
		String url = "https://www.shop.example/mobile/index.php";
		RequestParams params = new RequestParams();
		params.addBodyParameter("act","trade");
		params.addBodyParameter("op","find_addr");
		params.addBodyParameter("token",token);
		params.addBodyParameter("address_id",address_id);
		HttpUtils mHttpUtils = new HttpUtils();
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url,params,new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					Log.d("Hao","===========" + js.toString());
					String msg = js.getString("code");
					// The code is compared as a string; org.json getString coerces a numeric 200
					// to "200", so either form matches.
					if (msg.equals("200")){
						JSONObject jsb = js.optJSONObject("datas");
						// Every key below must be present. getString throws JSONException on a
						// missing one, which the catch only logs, so no screen opens.
						String address_id = jsb.getString("address_id");
						String member_id = jsb.getString("member_id");
						String true_name = jsb.getString("true_name");
						String area_id = jsb.getString("area_id");
						String city_id = jsb.getString("city_id");
						String area_info = jsb.getString("area_info");
						String address = jsb.getString("address");
						String tel_phone = jsb.getString("tel_phone");
						String mob_phone = jsb.getString("mob_phone");
						String is_default = jsb.getString("is_default");
						String dlyp_id = jsb.getString("dlyp_id");
						Bundle bundle = new Bundle();
						bundle.putString("true_name", true_name);
						bundle.putString("diqu", area_info);
						bundle.putString("address", address);
						// Some bundle keys differ from the server's: area_info goes under diqu and
						// mob_phone under tel, while tel_phone keeps its own key.
						bundle.putString("tel", mob_phone);
						bundle.putString("is_default", is_default);
						bundle.putString("address_id", address_id);
						bundle.putString("member_id", member_id);
						bundle.putString("area_id", area_id);
						bundle.putString("city_id", city_id);
						bundle.putString("tel_phone", tel_phone);
						bundle.putString("dlyp_id", dlyp_id);
						// The update entry carries 修改 and is the only value in the bundle that
						// does not come from the reply.
						bundle.putString("update", "修改");
						$getStartActivity(AddressActivity.class,bundle);
					}else{
						JSONObject jsb = js.optJSONObject("datas");
						String error = jsb.getString("error");
						Toasts(error);
						Log.d("Hao", "数据异常");
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException e, String s) {
				// Network failures are only logged; the user sees no message.
				Log.d("Hao", "请检查网络是否正常");
			}
		});
	}

	/**
	 * The toast is created on first use and afterwards only has its text swapped, so rapid calls
	 * show the latest message.
	 */
	private void Toasts(String name){
		if(toast == null){
			toast = Toast.makeText(mContext, "", Toast.LENGTH_SHORT);
		}
		toast.setText(name);
		toast.show();
	}


	/**
	 * A null bundle starts the activity without extras. mContext should be an Activity, because no
	 * FLAG_ACTIVITY_NEW_TASK is added here.
	 */
	protected void $getStartActivity(Class<?> clz, Bundle bundle) {
		Intent intent = new Intent(mContext, clz);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		mContext.startActivity(intent);
	}
}
