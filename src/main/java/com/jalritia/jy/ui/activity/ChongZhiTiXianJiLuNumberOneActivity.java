/*
 * Shows a member's recharge and withdrawal records in a list. Each onStart reads the stored
 * member_id from the "xiaokang" preferences and posts it to the records endpoint. On a "200" code,
 * the callback shows a wait dialog and hands the "datas" array, as a string, to MyHandler after
 * two seconds. MyHandler parses each entry into an entity and installs a new adapter. Other codes,
 * JSON errors and network failures dismiss the dialog and toast a message. initView must run in
 * onCreate because it creates the preferences and handler that onStart uses.
 */
package com.jalritia.jy.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.adapter.MyChongZhiOneAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.MyChongZhiOneEntity;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChongZhiTiXianJiLuNumberOneActivity extends BaseThemeSettingActivity {
	@BindView(R.id.imgLeft)
	TextView imgLeft;
	@BindView(R.id.title_biaoti)
	TextView title;
	@BindView(R.id.my_chongzhi_tixian_mylistview)
	MyListView my_jiangli_mylistview;
	private ProgressDialog mDialog;
	private MyChongZhiOneAdapter adapter;
	private ArrayList<MyChongZhiOneEntity> listitem;
	private MyHandler handler;
	private SharedPreferences pre;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//设置全屏
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_caiwu_tixian_one);
		ButterKnife.bind(this);
		//加载滚动框
		mDialog = new ProgressDialog(this);
		mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		initView();
		
	}
	
	private void initView() {
		// Adds this activity to the app-wide activity list held by App.
		App.activityList.add(this);
		pre = getSharedPreferences("xiaokang", Activity.MODE_PRIVATE);
		title.setText("充值提现记录");
		imgLeft.setVisibility(View.VISIBLE);
		handler = new MyHandler();
		
	}
	
	/**
	 * Created during onCreate, so messages are handled on the main thread, where the dialog and
	 * list view may be touched.
	 */
	class MyHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// Only what==1 is handled, and only onSuccess sends it.
			if (msg.what==1){
				//关闭加载框
				mDialog.dismiss();
				Log.d("Hao","进入msg1");
				String data=(String)msg.obj;
				// With a null or empty payload the dialog is still dismissed, but the list keeps
				// whatever it showed before.
				if (data!=null&&!data.equals("")){
					//强制转化成JsArray
					try {
						JSONArray objectjs=new JSONArray(data);
						listitem=new ArrayList<>();
						for (int i = 0; i < objectjs.length(); i++) {
							// A missing key makes getString throw, which ends the loop; the catch
							// only logs it, so the earlier adapter stays.
							JSONObject obj=objectjs.getJSONObject(i);
							MyChongZhiOneEntity mle=new MyChongZhiOneEntity();
							mle.setAdd_time(obj.getString("add_time"));
							mle.setMoney(obj.getString("money"));
							mle.setStatus(obj.getString("status"));
							mle.setMsg(obj.getString("msg"));
							listitem.add(mle);
						}
						// A fresh adapter replaces the old one on every load instead of updating
						// it.
						adapter=new MyChongZhiOneAdapter(ChongZhiTiXianJiLuNumberOneActivity.this,listitem);
						my_jiangli_mylistview.setAdapter(adapter);
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}


    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning to the screen reloads the records; with no saved
        // member_id an empty string is sent.
        getJiangLi(pre.getString("member_id",""));
    }

    @OnClick({R.id.imgLeft})
	public void clickBtn(View view) {
		switch (view.getId()) {
			case R.id.imgLeft:
				$finish();
				break;
			
			default:
				break;
		}
	}
	/**
	 * 关闭Activity的设置
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		$finish();
	}
	
	
	/*
获取充值提现记录

入参
shopuid  会员id

	* */
	public void getJiangLi(String numberid){
		// Reset before the request, though the handler builds its own list when data arrives.
		listitem=new ArrayList<>();
		String url="https://api.example/Api/Market/recharge";
		RequestParams params = new RequestParams();
		params.addBodyParameter("shopuid",numberid);
		HttpUtils mHttpUtils=new HttpUtils();
		mHttpUtils.configCurrentHttpCacheExpiry(1000);
		mHttpUtils.configDefaultHttpCacheExpiry(1000);
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params,
				new RequestCallBack<String>() {
					@Override
					public void onSuccess(ResponseInfo<String> responseInfo) {
						Log.d("Hao","成功==="+responseInfo.statusCode);
						// The dialog appears only after the response arrives and covers the
						// two-second wait before the handler fills the list.
						mDialog.setMessage("请稍等");
						mDialog.show();
						
						try {
							String info=responseInfo.result;
							JSONObject js=new JSONObject(info);
							// getString coerces numbers, so both {"code":200} and {"code":"200"}
							// pass this check.
							if (js.getString("code").equals("200")) {
								JSONArray objectjs=js.getJSONArray("datas");
								Message message=new Message();
								// The array travels as a string and is parsed again in the
								// handler.
								message.obj=objectjs.toString();
								message.what=1;
								handler.sendMessageDelayed(message,2000);
							}else{
								mDialog.dismiss();
								Toasts("无数据");
								Log.d("Hao","种子交易返回失败");
							}
						} catch (JSONException e) {
							e.printStackTrace();
							mDialog.dismiss();
							Toasts("无数据");
						}
					}
					@Override
					public void onFailure(HttpException e, String s) {
						mDialog.dismiss();
						Toasts("网络异常");
					}
				});
	}
	/**
	 * Builds a short toast with empty text, then sets the given message on it.
	 */
	private void Toasts(String name){
		Toast toast = Toast.makeText(ChongZhiTiXianJiLuNumberOneActivity.this,
				"", Toast.LENGTH_SHORT);
		toast.setText(name);
		toast.show();
	}
}
