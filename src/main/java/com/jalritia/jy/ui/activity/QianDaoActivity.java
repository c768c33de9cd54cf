/*
 * Screen that checks on entry whether the stored member may claim today's reward and, when the
 * icon is tapped, claims it and shows a reward popup. onCreate binds the views and opens the
 * xiaokang preferences, and initView then sends a GET check whose reply sets qiandaoBol and the
 * icon image. clickBtn reads that flag: when it is true a POST claim is sent, and when it is false
 * only the already-claimed notice is shown. A successful claim makes the icon flicker and opens a
 * full-screen popup whose button closes the activity.
 */
package com.jalritia.jy.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.flake.FlakeView;

import org.json.JSONException;
import org.json.JSONObject;

public class QianDaoActivity extends BaseThemeSettingActivity {
	@BindView(R.id.qiandaoImg4)
	ImageView qiandaoImg4;
	private SharedPreferences pre;
	private SVProgressHUD mSVProgressHUD;
	private FlakeView flakeView;
	private PopupWindow pop;
	private ProgressDialog mDialog;
	/**
	 * Set only by the reply to the check in getJInruyemPanduan, so it stays false until a 200
	 * reply arrives, and any tap before then takes the already-claimed branch.
	 */
	private boolean qiandaoBol;
	/**
	 * A 20-entry matrix, four rows of five, handed to ColorMatrixColorFilter to tint the icon in
	 * setFlickerAnimation.
	 */
	public final float[] BT_SELECTED = new float[] { 1, 0, 0, 0, 99, 0, 1, 0, 0, 99, 0, 0, 1, 0, 99, 0, 0, 0, 1, 0 };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_qiandao);
		// Must come after setContentView, because binding looks up qiandaoImg4 and qiandaoLeft as
		// required views in the inflated layout.
		ButterKnife.bind(this);
		mSVProgressHUD = new SVProgressHUD(this);
		pre = getSharedPreferences("xiaokang", Activity.MODE_PRIVATE);
		mDialog = new ProgressDialog(this);
		mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		mDialog.setMessage("请稍等");
		initView();
	}

	private void initView() {
		App.activityList.add(this);
		flakeView = new FlakeView(this);
		// When no member_id is stored, the check still goes out, with an empty shopuid.
		getJInruyemPanduan(pre.getString("member_id", ""));
	}

	@OnClick({ R.id.qiandaoLeft, R.id.qiandaoImg4 })
	public void clickBtn(View v) {
		switch (v.getId()) {
			case R.id.qiandaoLeft:
				getFanhui();
				break;
			case R.id.qiandaoImg4:
				if(qiandaoBol){
					getQianDao(v,pre.getString("member_id", ""));
					Log.d("Hao","签到=="+qiandaoBol);
				}else {
					mSVProgressHUD.showInfoWithStatus("今天已签到，明天再来吧！", SVProgressHUD.SVProgressHUDMaskType.Black);
					qiandaoImg4.setImageResource(R.mipmap.signed_in_icon);
					Log.d("Hao","签到=="+qiandaoBol);
				}
				break;
		}
	}
	/**
	 * 签到按钮闪烁动画
	 * 
	 * @param iv_chat_head
	 */
	private void setFlickerAnimation(ImageView iv_chat_head) {
		// Alpha runs from 0.1 to 1 over 300 ms, and with REVERSE and INFINITE it pulses back and
		// forth without end.
		Animation animation = new AlphaAnimation((float) 0.1, 1);// 透明度动画效果
		animation.setDuration(300);// 设置动画持续时间
		animation.setInterpolator(new LinearInterpolator());
		animation.setRepeatCount(Animation.INFINITE);// 设置重复次数
		animation.setRepeatMode(Animation.REVERSE);
		animation.setBackgroundColor(getResources().getColor(R.color.btg_global_black_title));

		iv_chat_head.setAnimation(animation);// 把签到动画添加到控件里
		qiandaoImg4.setImageResource(R.mipmap.sign_in_icon);
		qiandaoImg4.getDrawable().setColorFilter(new ColorMatrixColorFilter(BT_SELECTED));
	}

	private PopupWindow showPopWindows(View v, String moneyStr, boolean show) {
		View view = getLayoutInflater().inflate(R.layout.view_login_reward, null);
		TextView tvTips = (TextView) view.findViewById(R.id.tv_tip_qiandao);
		final TextView money = (TextView) view.findViewById(R.id.tv_money_qiandao);
		tvTips.setText("获得种子:" + moneyStr);
		// The popup view has just been inflated and not laid out, so getLeft and getTop give 0
		// here and the label moves from y 0 to y -150.
		int x_delta = tvTips.getLeft();
		int y_delta = tvTips.getTop();

		TranslateAnimation translate = new TranslateAnimation(x_delta, x_delta, y_delta, y_delta - 150);
		translate.setDuration(2000);
		AlphaAnimation alpha = new AlphaAnimation(1, 0);
		alpha.setDuration(2000);
		alpha.setFillAfter(true);
		AnimationSet set = new AnimationSet(false);
		set.addAnimation(translate);
		set.addAnimation(alpha);

		// The label rises 150 px while it fades from 1 to 0, with both parts lasting 2000 ms.
		money.startAnimation(set);
		money.setVisibility(View.VISIBLE);
		money.setText("+1");

		final LinearLayout container = (LinearLayout) view.findViewById(R.id.container);
		// Removes every child of the tapped view's parent, the tapped view included, before the
		// flakes are shown in the popup.
		ViewGroup p = (ViewGroup) v.getParent();
		if (p != null) {
			p.removeAllViews();
		}
		// flakeView is the single instance built in initView; addView rejects a child that still
		// has a parent, and container.removeAllViews in the button handler and in the timer
		// detaches it.
		container.addView(flakeView);
		getWindow().setBackgroundDrawable(new ColorDrawable(0xFF000000));
		flakeView.addFlakes(8);
		flakeView.setLayerType(View.LAYER_TYPE_NONE, null);

		view.findViewById(R.id.btn_ikow).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (container != null) {
					container.removeAllViews();
				}
				// pop is read only when the button is tapped, and by then the assignment below has
				// run.
				pop.dismiss();
				QianDaoActivity.this.finish();

			}
		});

		pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		ColorDrawable dw = new ColorDrawable(getResources().getColor(R.color.half_color));
		pop.setBackgroundDrawable(dw);
		pop.setOutsideTouchable(true);
		pop.setFocusable(true);

		// v 代表任意一个view
		pop.showAtLocation(v, Gravity.CENTER, 0, 0);
		// Clears the flakes after a 2-second sleep and posts the removal to the UI thread, because
		// views may only be changed there; the thread is started only when show is false.
		Thread thread = new Thread(new Runnable() {

			@Override
			public void run() {
				try {
					Thread.sleep(2 * 1000);
					runOnUiThread(new Runnable() {

						@Override
						public void run() {

							container.removeAllViews();
						}
					});
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}
		});

		if (!show)
			thread.start();
		MediaPlayer player = MediaPlayer.create(this, R.raw.shake);
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});
		player.start();
		return pop;

	}

	/**
	 * 签到
	 * 
	 * @param numberid
	 */
	public void getQianDao(final View view,String numberid) {
		String url = "https://api.example/Api/Market/Sign_reward";

		// Posts the member id as shopuid. On code 200 the reply's datas.num becomes the reward
		// text; otherwise datas.error is shown and the icon switches to the claimed image.
		RequestParams params = new RequestParams();
		params.addBodyParameter("shopuid", numberid);
		HttpUtils mHttpUtils = new HttpUtils();
		mHttpUtils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					// A reply without a code field throws JSONException, which is only printed, so
					// the screen stays as it was.
					if (js.getString("code").equals("200")) {
						String num = js.optJSONObject("datas").getString("num");
						qiandaoImg4.setImageResource(R.mipmap.sign_in_icon);
						 setFlickerAnimation(qiandaoImg4);
						 // show is passed as true, so showPopWindows does not start its 2-second
						 // flake-clearing thread.
						 showPopWindows(view,"+"+num, true);
					} else {
						String error = js.optJSONObject("datas").getString("error");
						mSVProgressHUD.showInfoWithStatus(error, SVProgressHUD.SVProgressHUDMaskType.None);
						qiandaoImg4.setImageResource(R.mipmap.signed_in_icon);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(HttpException e, String s) {
				mDialog.dismiss();
				mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}
	
	
	public void getJInruyemPanduan(String numberid) {
		// The check sends the member id as a query parameter in a GET to the same endpoint the
		// claim POSTs to.
		String url = "https://api.example/Api/Market/Sign_reward?shopuid="+numberid;
		RequestParams params = new RequestParams();
		// 10000 is the client's connection timeout in ms, and cached GET replies expire after 1000
		// ms.
		HttpUtils mHttpUtils = new HttpUtils(10000);
		mHttpUtils.configCurrentHttpCacheExpiry(1000);
		mHttpUtils.send(HttpRequest.HttpMethod.GET, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					String code = js.getString("code");
					// Any code other than 200 is read as already claimed today.
					if (code.equals("200")) {
						qiandaoImg4.setImageResource(R.mipmap.sign_in_icon);
						setFlickerAnimation(qiandaoImg4);
						qiandaoBol=true;
						Log.d("Hao","签到进入true=="+code);
					} else {
						mSVProgressHUD.showInfoWithStatus("今天已签到，明天再来吧！", SVProgressHUD.SVProgressHUDMaskType.Black);
						qiandaoImg4.setImageResource(R.mipmap.signed_in_icon);
						qiandaoBol=false;
						Log.d("Hao","签到进入false=="+code);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(HttpException e, String s) {
				mDialog.dismiss();
				mSVProgressHUD.showInfoWithStatus("网络异常", SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}

	/**
	 * overridePendingTransition has to come right after finish for the slide animation to apply to
	 * this exit.
	 */
	private void getFanhui(){
		this.finish();
		overridePendingTransition(R.anim.pickerview_slide_in_bottom, R.anim.pickerview_slide_out_bottom);
	}
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// getFanhui runs after the default back handling to apply the slide transition.
		getFanhui();
	}
}
