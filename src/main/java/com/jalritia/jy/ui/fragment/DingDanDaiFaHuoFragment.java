/*
 * Shows a paged list of orders that it fetches by POST from a shop endpoint, and runs per-order
 * actions. onCreateView binds the views, shows a spinner dialog and calls initview, which requests
 * page 0 and wires the refresh layout and the adapter. Each successful list response goes to
 * MyHandler as a JSON string. MyHandler flattens its groups into gorupList and their orders into
 * homeList, the two lists the adapter reads. Pull-down and each successful order action reload
 * through getQuanBu, which empties both lists first, while getFenYeQuanBu only appends. Each
 * request's success and failure callbacks dismiss mDialog.
 */
package com.jalritia.jy.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MyOrderAdapter;
import com.jalritia.jy.modelorderlist.OrderListEntity;
import com.jalritia.jy.modelorderlist.Order_group_list;
import com.jalritia.jy.modelorderlist.Order_list;
import com.jalritia.jy.pullable.PullToRefreshLayout;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists the orders of type "2", with pull-down to reload page 0 and pull-up to append the next
 * page. It also cancels, deletes and confirms receipt of orders, then reloads the
 * list.
 */
public class DingDanDaiFaHuoFragment extends Fragment implements
		PullToRefreshLayout.OnRefreshListener, MyOrderAdapter.OnItemClickListener{

	
	/**
	 * One Toast is kept and its text is replaced, so repeated messages reuse the same toast.
	 */
	private Toast toast;
	@BindView(R.id.refresh_view_order)
	PullToRefreshLayout refresh_view_order;
	@BindView(R.id.ceshi_linear03)
	LinearLayout ll_allorder;
	@BindView(R.id.ll_allorder_daifuhuo)
 	MyListView my_order01;
	/**
	 * Supplies the token for every request and receives the group count written after each load.
	 */
	private SharedPreferences pre;
	/**
	 * Last page number loaded. initview and onRefresh reset it to 0; it is raised only when a
	 * getFenYeQuanBu response has code 200.
	 */
	private int pageNum = 0;
	/**
	 * Sent as the "type" body parameter on both list requests.
	 */
	private  String type="2";
	private  MyHandler handler;
	private MyOrderAdapter adapter;
	private ProgressDialog mDialog;
	/**
	 * These two list instances are handed to MyOrderAdapter, so they must be mutated in place,
	 * never reassigned, for notifyDataSetChanged to show the changes.
	 */
	private List<Order_list> homeList=new ArrayList<Order_list>();
	private List<Order_group_list> gorupList=new ArrayList<Order_group_list>();
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_dingdan_daifahuo, container, false);
		// Binding must come before initview, which uses refresh_view_order and my_order01.
		ButterKnife.bind(this, view);
		mDialog = new ProgressDialog(getActivity());
		mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER); // 设置风格为圆形进度条
		mDialog.setMessage("请稍等");
		// The first load's callbacks dismiss this dialog.
		mDialog.show();
		initview();
		return view ;
	}
	
	public void initview() {
		pre = getActivity().getSharedPreferences("xiaokang",Context.MODE_PRIVATE);
		pageNum=0;
		// An empty string is sent as the token when none is saved.
		getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
		getRefresh();
		handler = new MyHandler();
		adapter=new MyOrderAdapter(getActivity(),homeList,gorupList);
		my_order01.setAdapter(adapter);
		adapter.setOnItemClickListener(this);
		Log.d("Hao", "待发货");
	}
	public void getRefresh() {
		refresh_view_order.setOnRefreshListener(this);
		// The show/hide callback of this second listener is ignored.
		refresh_view_order.setOnReflushListener(new PullToRefreshLayout.OnReflushListener() {
			@Override
			public void isShow(boolean show) {
			}
		});
	}
	@Override
	public void onRefresh(final PullToRefreshLayout pullToRefreshLayout) {
		// 下拉刷新操作
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// The 1000 ms delay can outlast the view; if it has been destroyed, the reload is
				// skipped.
				if(getView()==null){
					return;
				}
				// 千万别忘了告诉控件刷新完毕了哦！
				refresh_view_order.refreshFinish(0);
				// Both indicators are stopped, whichever gesture started them.
				refresh_view_order.loadmoreFinish(0);
				mDialog.show();
				// Resetting to 0 makes the next pull-up ask for page 1.
				pageNum=0;
				getQuanBu(pre.getString("token", ""), String.valueOf(pageNum),type);
			}
		}, 1000);
	}
	@Override
	public void onLoadMore(final PullToRefreshLayout pullToRefreshLayout) {
		// Keeps the layout passed in, so the finish calls below act on the one that fired.
		refresh_view_order=pullToRefreshLayout;
		// 加载操作
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				// 千万别忘了告诉控件刷新完毕了哦！

				refresh_view_order.refreshFinish(0);
				refresh_view_order.loadmoreFinish(0);
				// pageNum advances once the page arrives. The first load asks for page 0, the first
				// pull-up for page 1, the next for page 2.
				getFenYeQuanBu(pre.getString("token", ""), String.valueOf(pageNum+1),type);
			}
		}, 1000);
	}
	@Override
	public void onResume() {
		super.onResume();
	}
	@Override
	public void onDestroyView() {
		if(mDialog!=null){
			mDialog.dismiss();
		}
		super.onDestroyView();
	}
 //获取分页数据
	public void getFenYeQuanBu(String token,String pageNum,String type_id){
		// homeList keeps the orders already shown, and the handler appends the new page.
		String url= "https://shop.example/mobile/index.php";
		// Same body as getQuanBu: act, op, token, page and type.
		RequestParams params=new RequestParams();
		params.addBodyParameter("act","trade");
		params.addBodyParameter("op","order_list");
		params.addBodyParameter("token",token);
		params.addBodyParameter("page",pageNum);
		params.addBodyParameter("type",type_id);
		HttpUtils mHttpUtils = new HttpUtils();
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				// The dialog is dismissed before the code is checked, so it closes on errors too.
				mDialog.dismiss();
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					// A response without "code" throws here; the catch only prints it, and the
					// list is left unchanged.
					String code=js.getString("code");
					if(code.equals("200")){
						// A page that fails leaves pageNum unchanged, so the next pull-up asks for
						// the same page again. Example: with pageNum 0, page 1 returns an error,
						// pageNum stays 0, and the next pull-up requests page 1 again.
						DingDanDaiFaHuoFragment.this.pageNum++;
						// The raw JSON goes to MyHandler as what=1, which appends it to the lists
						// already shown.
						Message message=new Message();
						message.obj=js.toString();
						message.what=1;
						handler.sendMessage(message);
					}else{
						String error = js.optJSONObject("datas").getString("error");
						Toasts(error);
						Log.d("Hao","=="+error);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				// A network failure only logs; the page number and lists are untouched.
				mDialog.dismiss();
				Log.d("Hao", "请检查网络是否正常");
			}
		});
	}
	//订单总体获取
	public void getQuanBu(String token,String pageNum,String type_id){
		// Both lists are emptied before the request so that the response replaces the list instead
		// of extending it. The adapter is told only when MyHandler adds the new data.
		homeList.clear();
		gorupList.clear();
		String url= "https://shop.example/mobile/index.php";
		RequestParams params=new RequestParams();
		params.addBodyParameter("act","trade");
		params.addBodyParameter("op","order_list");
		params.addBodyParameter("token",token);
		params.addBodyParameter("page",pageNum);
		params.addBodyParameter("type",type_id);
		HttpUtils mHttpUtils = new HttpUtils();
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					String code=js.getString("code");
					// pageNum is not changed here; callers set it before calling.
					if(code.equals("200")){
						Message message=new Message();
						message.obj=js.toString();
						message.what=1;
						handler.sendMessage(message);
					}else{
						String error = js.optJSONObject("datas").getString("error");
						// An error code shows the empty-state layout and stores 0 as the saved
						// count.
						ll_allorder.setVisibility(View.VISIBLE);
						Toasts(error);
						SharedPreferences.Editor edit = pre.edit();
						edit.putInt("shop_state_fahuo",0);
						edit.commit();
						Log.d("Hao","=="+error);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mDialog.dismiss();
				Log.d("Hao", "请检查网络是否正常");
			}
		});
	}
	/**
	 * The no-argument Handler constructor uses the Looper of the creating thread, here the one
	 * running initview, so list changes and adapter notification happen on that thread.
	 */
	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what ==1){
				Log.d("Hao", "进入msg1");
				String data =(String)msg.obj;
				// An empty or null payload is ignored, leaving the lists and empty-state view as
				// they were.
				if(data!=null&&!data.equals("")) {
					Gson gs = new Gson();
					OrderListEntity categoryBean = gs.fromJson(data.toString(), OrderListEntity.class);
					// Each group is added once, then its orders are appended to homeList in order.
					// Example: groups holding 3 and 1 orders add 2 entries to gorupList and 4 to
					// homeList.
					for(int i=0;i<categoryBean.getDatas().getOrder_group_list().size();i++){
						List<Order_list> orders=categoryBean.getDatas().getOrder_group_list().get(i).getOrder_list();
						Order_group_list group=categoryBean.getDatas().getOrder_group_list().get(i);
						gorupList.add(group);
						for(int j=0;j<orders.size();j++){
							Order_list order=orders.get(j);
							homeList.add(order);
						}
					}
					SharedPreferences.Editor edit = pre.edit();
					// Stores the number of groups in this one response, not the running total. An
					// appended page of 2 groups stores 2.
					edit.putInt("shop_state_fahuo",categoryBean.getDatas().getOrder_group_list().size());
					edit.commit();
					adapter.notifyDataSetChanged();
					// The empty-state layout is hidden only after data has been parsed.
					ll_allorder.setVisibility(View.GONE);
				}
			}
		}
	}

	@Override
	public void onItemClickListener(final String toker, final String order) {
		// Each order action shows the dialog, then waits 1000 ms before sending its request.
		mDialog.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				getQuxiaoOrder(toker,order);
			}
		}, 1000);

	}

	@Override
	public void onDelOrder(final String toker, final String order) {
		mDialog.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				getDelOrders(toker,order);
			}
		}, 1000);
	}

	@Override
	public void onQueRenShouHuo(final String toker, final String order) {
		mDialog.show();
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				getQueRenShouHuo(toker,order);
			}
		}, 1000);
	}

	/**
	 * Sends op=order_cancel for one order id with a 10000 ms timeout and a 1000 ms cache expiry.
	 */
	public void getQuxiaoOrder(String token,String order_id){
		Log.d("Hao", "订单ID=="+order_id);
		String url= "https://shop.example/mobile/index.php";
		RequestParams params=new RequestParams();
		params.addBodyParameter("act","trade");
		params.addBodyParameter("op","order_cancel");
		params.addBodyParameter("token",token);
		params.addBodyParameter("order_id",order_id);
		HttpUtils mHttpUtils = new HttpUtils(10000);
		mHttpUtils.configCurrentHttpCacheExpiry(1000);
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					String code=js.getString("code");
					if(code.equals("200")){
						Log.d("Hao","取消成功");
						homeList.clear();
						// On success the list is reloaded through getQuanBu with the current
						// pageNum, which also clears both lists.
						getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
						Toasts("取消成功");
					}else{
						String error = js.optJSONObject("datas").getString("error");
						Toasts(error);
						Log.d("Hao","=="+error);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mDialog.dismiss();
				Log.d("Hao", "请检查网络是否正常");
			}
		});
	}

	/**
	 * Same request and reload as cancelling, but with op=order_del.
	 */
	public void getDelOrders(String token,String order_id){
		Log.d("Hao", "订单ID=="+order_id);
		String url= "https://shop.example/mobile/index.php";
		RequestParams params=new RequestParams();
		params.addBodyParameter("act","trade");
		params.addBodyParameter("op","order_del");
		params.addBodyParameter("token",token);
		params.addBodyParameter("order_id",order_id);
		HttpUtils mHttpUtils = new HttpUtils(10000);
		mHttpUtils.configCurrentHttpCacheExpiry(1000);
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					String code=js.getString("code");
					if(code.equals("200")){
						Log.d("Hao","删除成功");
						homeList.clear();
						getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
						Toasts("删除成功");
					}else{
						String error = js.optJSONObject("datas").getString("error");
						Toasts(error);
						Log.d("Hao","=="+error);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mDialog.dismiss();
				Log.d("Hao", "请检查网络是否正常");
			}
		});
	}

	//确认收货
	public void getQueRenShouHuo(String token,String order_id){
		// Same request and reload as cancelling, but with op=order_receive.
		Log.d("Hao", "订单ID=="+order_id);
		String url= "https://shop.example/mobile/index.php";
		RequestParams params=new RequestParams();
		params.addBodyParameter("act","trade");
		params.addBodyParameter("op","order_receive");
		params.addBodyParameter("token",token);
		params.addBodyParameter("order_id",order_id);
		HttpUtils mHttpUtils = new HttpUtils(10000);
		mHttpUtils.configCurrentHttpCacheExpiry(1000);
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					String code=js.getString("code");
					if(code.equals("200")){
						// This reload lists the orders as they stand after the receipt is
						// confirmed.
						homeList.clear();
						getQuanBu(pre.getString("token", ""), String.valueOf(pageNum), type);
						Toasts("收货成功");
					}else{
						String error = js.optJSONObject("datas").getString("error");
						Toasts(error);
						Log.d("Hao","=="+error);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException e, String s) {
				mDialog.dismiss();
				Log.d("Hao", "请检查网络是否正常");
			}
		});
	}

	private void Toasts(String name){
		// Once the fragment is detached, getActivity is null and the message is dropped.
		if(getActivity()==null){
			return;
		}
		if(toast==null){
			// The toast is created once with empty text; every later call only replaces the text.
			toast=Toast.makeText(getActivity(),"",Toast.LENGTH_SHORT);
		}
		toast.setText(name);
		toast.show();
	}
}
