/*
 * Shows one of two market lists, chosen by the integer "type" extra. Type 1 requests the user's
 * entrusts through getMyCommission, and type 2 requests deal records with page "all" through
 * getMyCommissionChengjiao; any other value leaves the title unset and sends nothing. Both
 * requests POST the stored member_id as shopuid through xUtils. Each parses the "datas" array into
 * MaiDanNumber items for a GuaDanListAdapter, switches the two layouts between the empty and list
 * states, and plays a layout animation. Network and parse errors are reported through Toasts,
 * which reuses one Toast.
 */
package com.jalritia.jy.ui.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.LinearLayout;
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
import com.jalritia.jy.adapter.GuaDanListAdapter;
import com.jalritia.jy.app.App;
import com.jalritia.jy.model.MaiDanNumber;
import com.jalritia.jy.utils.MyListView;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 市场--挂单
 */
public class ShiChangGuaDanActivity extends BaseThemeSettingActivity {
	private SharedPreferences pre;
	@BindView(R.id.imgLeft)
    TextView imgLeft;
	@BindView(R.id.title_biaoti)
    TextView title;
	@BindView(R.id.title_name)
    TextView titleName;
	@BindView(R.id.wode_weituoBtn01)
	LinearLayout wode_weituoBtn01;
	@BindView(R.id.wode_weituoBtn02)
	LinearLayout wode_weituoBtn02;

	@BindView(R.id.guadan_listview)
	MyListView listView;
	/**
	 * Recreated on each non-empty response instead of being updated in place.
	 */
	private GuaDanListAdapter adapter;

	private Toast toast;
	/**
	 * Read once in initView; both the request sent and the behavior of clickBtn depend on it.
	 */
	private int type;
	private ArrayList<MaiDanNumber> listitem;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_shichang_guadan);
		// Views must be bound before initView, which sets their text and visibility.
		ButterKnife.bind(this);
		App.activityList.add(this);
		initView();
	}

	private void initView() {
		imgLeft.setVisibility(View.VISIBLE);
		// If member_id was never stored, it falls back to an empty string and the request is still
		// sent.
		pre = getSharedPreferences("xiaokang", MODE_PRIVATE);
		type = getIntent().getIntExtra("type", 0);
		if(type==1){
			title.setText("我的委托");
			titleName.setText("");
			getMyCommission(pre.getString("member_id",""));
		}else if(type==2){
			title.setText("种子成交记录");
			titleName.setText("");
			getMyCommissionChengjiao(pre.getString("member_id", ""),"all");
		}
	}
	@OnClick({R.id.imgLeft,R.id.title_name})
	public void clickBtn(View view){
		switch (view.getId()) {
		case R.id.imgLeft:
			$finish();
			break;
		case R.id.title_name:
			// Forwards the current type to QueRenMaiMaiActivity in a Bundle; for a type other than
			// 1 or 2 the click does nothing.
			if(type==1){
				Bundle bu=new Bundle();
				bu.putInt("type", type);
				$startActivity(QueRenMaiMaiActivity.class,bu);
			}else if(type==2){
				Bundle bu=new Bundle();
				bu.putInt("type", type);
				$startActivity(QueRenMaiMaiActivity.class,bu);
			}
			break;

		default:
			break;
		}

	}
	/**
	 * Animates the list's children in index order using cu_push_right_in. A delay of 1 is a
	 * fraction of the animation's duration, so each child starts one full duration after the
	 * previous one: with three rows, the third starts after the first two have finished.
	 */
	private void startLayoutAnim() {
		Animation animation = AnimationUtils.loadAnimation(this, R.anim.cu_push_right_in);
		LayoutAnimationController lac = new LayoutAnimationController(animation);
		lac.setOrder(LayoutAnimationController.ORDER_NORMAL);
		lac.setDelay(1);
		listView.setLayoutAnimation(lac);
	}

	//我的委托
	public void getMyCommission(String numberid){
		String url="https://trade.example/Api/Market/getEntrust";
		RequestParams params=new RequestParams();
		params.addBodyParameter("shopuid", numberid);
		HttpUtils mHttpUtils=new HttpUtils();
		// The response is handled in these callbacks after send returns, so initView finishes
		// before the list is filled.
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					// Only code "200" changes the list. Any other code just logs, and a missing
					// key throws JSONException, which is printed and reported with a toast. The
					// screen stays as it was in both cases.
					if(js.getString("code").equals("200")){
						JSONArray objectjs=js.getJSONArray("datas");
						// listitem is replaced on every "200" response. With three entries, the
						// new adapter is set, wode_weituoBtn01 is hidden, wode_weituoBtn02 is
						// shown and the animation runs. With zero entries, only the two layouts
						// swap and any earlier adapter stays in place.
						listitem=new ArrayList<MaiDanNumber>();
						if(objectjs.length()>0){
							for(int i=0;i<objectjs.length();i++){
								JSONObject jso=objectjs.getJSONObject(i);
								MaiDanNumber md=new MaiDanNumber();
								// getString throws for any missing key, so one incomplete entry
								// stops parsing, leaves the adapter unset for this response and
								// ends in the toast below.
								md.setNum(jso.getString("num"));
								md.setAdd_time(jso.getString("add_time"));
								md.setOrders_id(jso.getString("orders_id"));
								md.setPrice(jso.getString("price"));
								md.setType(jso.getString("type"));
								// The server's "money" field is stored as the item's sum.
								md.setSum(jso.getString("money"));
								listitem.add(md);
							}
							adapter=new GuaDanListAdapter(ShiChangGuaDanActivity.this,listitem);
							listView.setAdapter(adapter);
							wode_weituoBtn01.setVisibility(View.GONE);
							wode_weituoBtn02.setVisibility(View.VISIBLE);
							startLayoutAnim();
						}else{
							wode_weituoBtn01.setVisibility(View.VISIBLE);
							wode_weituoBtn02.setVisibility(View.GONE);
						}
						Log.d("Trade", "我的委托="+objectjs.length());
					}else{
						Log.d("Trade", "我的委托失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toasts("未能读取数据，格式异常。");
				}
			}
			@Override
			public void onFailure(HttpException e, String message) {
				// A network failure shows the same message as a parse error, so the two cases look
				// alike to the user.
				Toasts("未能读取数据，格式异常。");
			}
		});
	}
	//成交记录
	public void getMyCommissionChengjiao(String numberid,String page){
		String url="https://trade.example/Api/Market/getDeal";
		RequestParams params=new RequestParams();
		params.addBodyParameter("shopuid", numberid);
		// Unlike the entrust request, this one also sends a page value, which initView passes as
		// "all".
		params.addBodyParameter("page", page);
		HttpUtils mHttpUtils=new HttpUtils();
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url,params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				try {
					String info=responseInfo.result;
					JSONObject js=new JSONObject(info);
					// Uses the same code check, list building and empty-state switching as
					// getMyCommission, but it logs nothing about the count on success.
					if(js.getString("code").equals("200")){
						JSONArray objectjs=js.getJSONArray("datas");
						listitem=new ArrayList<MaiDanNumber>();
						if(objectjs.length()>0){
							for(int i=0;i<objectjs.length();i++){
								JSONObject jso=objectjs.getJSONObject(i);
								MaiDanNumber md=new MaiDanNumber();
								md.setNum(jso.getString("num"));
								md.setAdd_time(jso.getString("add_time"));
								// Deal records carry "trade_no", which fills the same orders_id
								// slot the adapter reads for entrusts.
								md.setOrders_id(jso.getString("trade_no"));
								md.setPrice(jso.getString("price"));
								md.setType(jso.getString("type"));
								md.setSum(jso.getString("money"));
								listitem.add(md);
							}
							adapter=new GuaDanListAdapter(ShiChangGuaDanActivity.this,listitem);
							listView.setAdapter(adapter);
							wode_weituoBtn01.setVisibility(View.GONE);
							wode_weituoBtn02.setVisibility(View.VISIBLE);
							startLayoutAnim();
						}else{
							wode_weituoBtn01.setVisibility(View.VISIBLE);
							wode_weituoBtn02.setVisibility(View.GONE);
						}
					}else{
						Log.d("Trade", "成交失败");
					}
				} catch (JSONException e) {
					e.printStackTrace();
					Toasts("未能读取数据，格式异常。");
				}
			}
			@Override
			public void onFailure(HttpException e, String message) {
				Toasts("未能读取数据，格式异常。");
			}
		});
	}

	/**
	 * Keeps a single Toast and only changes its text, so errors in quick succession replace the
	 * shown message instead of stacking toasts.
	 */
	private void Toasts(String name) {
		if (toast == null) {
			toast = Toast.makeText(this, "", Toast.LENGTH_SHORT);
		}
		toast.setText(name);
		toast.show();

	}

	/**
	 * Runs the default back handling first, then $finish.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		$finish();
	}
}
