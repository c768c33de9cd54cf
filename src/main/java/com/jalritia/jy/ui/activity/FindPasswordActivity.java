/*
 * Resets or changes a login or trade password in two steps: the phone is verified by SMS code,
 * then a new password is entered twice. initView maps the "state" extra to a type code (3, 5, 6 or
 * 7) that picks the title and hint and later decides which server operation the final step calls.
 * All bound clicks go through clickBtn. The send-code button posts the phone, the typed
 * image-captcha answer and the random key the captcha image was fetched with, and a 200 reply
 * starts a 60-second countdown run by handlerText. A correct SMS code swaps the first panel for
 * the second, whose submit posts the new password and finishes the activity on a 200 reply.
 */
package com.jalritia.jy.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.svprogresshud.SVProgressHUD;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.jalritia.jy.R;
import com.jalritia.jy.app.App;
import com.jalritia.jy.utils.BaseUtils;
import com.jalritia.jy.utils.RegexUtils;

import java.util.HashSet;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 修改登录密码 ,修改交易密码,或者忘记密码
 */
@SuppressLint("HandlerLeak")
@SuppressWarnings("deprecation")
public class FindPasswordActivity extends BaseThemeSettingActivity {

	// 返回按钮
	@BindView(R.id.imgLeft)
	TextView imgLeft;
	// 标题
	@BindView(R.id.title_biaoti)
	TextView title_biaoti;
	// 获取验证码按钮
	@BindView(R.id.find_activity_send_code)
	Button sendCode;
	// 输入验证码的控件
	@BindView(R.id.find_activity_pass_code)
	EditText find_pass_code;
	// 手机号
	@BindView(R.id.find_activity_phone)
	TextView register_phone;
	// 输入新密码隐藏的控件
	@BindView(R.id.xin_activity_password)
	EditText xin_activity_password;
	// 再次输入新密码隐藏的控件
	@BindView(R.id.find_zaici_password_again)
	EditText find_zaici_password_again;
	// 第一步:验证手机号
	@BindView(R.id.fingdPassLinear01)
	LinearLayout fingdPassLinear01;
	// 第二步:设置新密码
	@BindView(R.id.fingdPassLinear02)
	LinearLayout fingdPassLinear02;
	// 图形验证码输入框
	@BindView(R.id.find_tuxingyanzhen_wangji)
	EditText find_tuxingyanzhen_wangji;
	/**
	 * Shows the image captcha loaded by URL; tapping it fetches a new image under a new key.
	 */
	@BindView(R.id.tuxing_yanZhenBtns_wangji)
	SimpleDraweeView tuxing_yanZhenBtns_wangji;
	// 用于判断传递过来数据
	private String type;
	// 执行短信倒计时
	private int time = 60;
	// 用于短信验证码计算的boolean条件
	private boolean flag = true;
	/**
	 * Set from the phone field when the SMS is requested or the code is checked. The final
	 * password step reuses it, and the second panel only appears after a successful code check, so
	 * it is filled by then.
	 */
	private String phone;
	private String code;
	private String password;

	// 第二次的密码
	private String password_again;
	// 本地存储
	private SharedPreferences pre;
	private SVProgressHUD mSVProgressHUD;
	//图形验证码随机数
	private String  hashSets;
	/**
	 * Numbers drawn by testRandom3. Their digits, joined, form hashSets, which is sent as k when
	 * loading the captcha image and as nchash when requesting the SMS, so both must come from the
	 * same draw.
	 */
	private HashSet<Integer> integerHashSet;
	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Fresco is initialized before setContentView because the layout contains a
		// SimpleDraweeView, which needs Fresco to be set up when it is inflated.
		Fresco.initialize(this);
		setContentView(R.layout.activity_find_password);
		// Binding must follow setContentView so the generated binder finds the views; initView
		// then uses these fields.
		ButterKnife.bind(this);
		mSVProgressHUD = new SVProgressHUD(this);
		// The "xiaokang" preferences supply the stored mobile number shown in the phone field and
		// receive member_paypwd after a trade password is set.
		pre = this.getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
		initView();
		mDialog = new Dialog(FindPasswordActivity.this, R.style.transparentnotitle);
		mDialog.setContentView(R.layout.layout_dialog);
	}

	/**
	 * Loading dialog that is shown while requests run and hidden or dismissed in their callbacks.
	 */
	private Dialog mDialog;

	@SuppressWarnings("deprecation")
	private void initView() {
		App.activityList.add(this);
		// 获取从上个页面传递过来的信息
		imgLeft.setVisibility(View.VISIBLE);
		// A missing or empty "state" means forgot login password and becomes "3"; "5", "6" and "7"
		// keep their value. Any other value leaves the title and hint as the layout has them, and
		// the final submit in clickBtn then sends nothing because no branch there matches.
		type = getIntent().getStringExtra("state");
		if (TextUtils.isEmpty(type)) {
			title_biaoti.setText("忘记密码");
			type = "3";
			xin_activity_password.setHint("请输入6-16位新登录密码");
		} else if (type.equals("5")) {
			title_biaoti.setText("修改登录密码");
			type = "5";
			xin_activity_password.setHint("请输入6-16位新登录密码");
		} else if (type.equals("6")) {
			title_biaoti.setText("修改交易密码");
			type = "6";
			xin_activity_password.setHint("请输入6-16位新交易密码");
		} else if (type.equals("7")) {
			title_biaoti.setText("忘记交易密码");
			type = "7";
			xin_activity_password.setHint("请输入6-16位新交易密码");
		}
		// This local variable shadows the phone field, which is only filled later from the text
		// view.
		String phone = pre.getString("member_mobile", "");
		register_phone.setText(phone);
		//图形验证码随机数
		testRandom3();
		// Strips brackets, commas and spaces from the set's text, so that [3, 8, 12] becomes
		// "3812"; the digit order follows the HashSet's iteration order.
		hashSets = integerHashSet.toString().replace("[", "").replace(",", "").replace("]", "").replace(" ", "");
		// The image URL carries the key, and the same key goes with the typed answer when the SMS
		// is requested.
		Uri uri = Uri.parse("https://www.shop.example/mobile/index.php?act=seccode&op=makecode&k=" + hashSets);
		tuxing_yanZhenBtns_wangji.setImageURI(uri);
	}

	/*
	* 图形验证码随机数
	 */
	private void testRandom3() {
		// Each call replaces the set. There are four draws in 0–19, and a repeat is only logged,
		// so the set can end with fewer than four numbers: draws 5, 5, 9, 14 leave {5, 9, 14}.
		integerHashSet = new HashSet <Integer> ();
		Random random = new Random();
		for (int i = 0; i <4; i++) {
			int randomInt = random.nextInt(20);
			if(!integerHashSet.contains(randomInt)) {
				integerHashSet.add(randomInt);
			}else {
				Log.d("Hao", "该数字已经被添加,不能重复添加");
			}
		}
	}

	// 修改登录密码
	private void getData(String act, String op, String phone, String passwd,
						 String type) {
		Log.d("Hao","==========="+type);
		// Posts the new login password with its type code. This method never shows the dialog; its
		// callbacks only hide it.
		String url = "https://www.shop.example/mobile/index.php";
		RequestParams params = new RequestParams();
		params.addBodyParameter("act", act);
		params.addBodyParameter("op", op);
		params.addBodyParameter("mobile", phone);
		params.addBodyParameter("passwd", passwd);
		params.addBodyParameter("type", type);

		HttpUtils mHttpUtils = new HttpUtils();
		HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
		mHttpUtils.send(httpMethod, url, params, new RequestCallBack<String>() {
			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.hide();
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					Log.d("Hao","找回密码==="+js.toString());
					String code = js.getString("code");
					// Only codes 400 and 200 are acted on; any other code, or a reply that fails
					// to parse (caught below), leaves the screen unchanged.
					if (code.equals("400")) {
						String error = js.getJSONObject("datas").getString(
								"error");
						mSVProgressHUD.showInfoWithStatus(error,
								SVProgressHUD.SVProgressHUDMaskType.None);
					} else if (code.equals("200")) {
						// Pending countdown ticks are removed before finishing so no later tick
						// updates the button.
						handlerText.removeMessages(1);
						String success = js.getJSONObject("datas").getString(
								"success");
						mSVProgressHUD.showSuccessWithStatus(success);
						$finish();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			@Override
			public void onFailure(HttpException arg0, String arg1) {
				mDialog.hide();
				mSVProgressHUD.showInfoWithStatus("网络请求失败,请稍后重试",
						SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		$finish();
	}

	@Override
	protected void onDestroy() {
		// Clearing every pending message stops the countdown from touching the button after the
		// activity is destroyed.
		handlerText.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	// 设置交易密码
	public void SettingJiaoYiPwd(String act, String op, String mobile,
			String passwd1, String type) {
		// Unlike getData, this method shows the loading dialog itself before posting.
		mDialog.show();
		String url = "https://www.shop.example/mobile/index.php";
		RequestParams params = new RequestParams();
		params.addBodyParameter("act", act);
		params.addBodyParameter("op", op);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("type", type);
		params.addBodyParameter("passwd", passwd1);
		HttpUtils mHttpUtils = new HttpUtils();
		HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
		mHttpUtils.send(httpMethod, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.dismiss();
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					String code = js.getString("code");
					if (code.equals("400")) {
						String error = js.getJSONObject("datas").getString(
								"error");
						mSVProgressHUD.showInfoWithStatus(error,
								SVProgressHUD.SVProgressHUDMaskType.None);
					} else if (code.equals("200")) {
						mSVProgressHUD.showSuccessWithStatus("交易密码设置成功");
						$finish();
						// 重新将状态存入
						SharedPreferences pre = getSharedPreferences(
								"xiaokang", Context.MODE_PRIVATE);
						// 获取编辑器
						SharedPreferences.Editor edit = pre.edit();
						// After a 200 reply, member_paypwd is stored as "1" so other screens
						// reading these preferences see that a trade password exists.
						edit.putString("member_paypwd", "1");
						edit.commit();
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}

			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				mDialog.dismiss();
				mSVProgressHUD.showInfoWithStatus("网络请求失败,请稍后重试",
						SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}

	/**
	 * 页面显示验证码倒计时
	 */
	@SuppressWarnings("deprecation")
	@SuppressLint("HandlerLeak")
	Handler handlerText = new Handler() {
		@Override
		@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
		public void handleMessage(Message msg) {
			// Each what=1 message shows the remaining seconds, decrements time and schedules the
			// next message a second later, so the button reads 60 down to 1 over 60 ticks. The
			// tick that finds time at 0 restores the button and resets time to 60 for the next
			// send.
			if (msg.what == 1) {
				if (time > 0) {
					// The button stays unclickable during the countdown so no new SMS can be
					// requested until it ends.
					sendCode.setClickable(false);
					sendCode.setText("还剩" + time + "秒");
					sendCode.setBackground(getResources().getDrawable(
							R.drawable.send_code_button_click_bg));
					sendCode.setTextColor(getResources().getColor(
							R.color.milk_white));
					time--;
					handlerText.sendEmptyMessageDelayed(1, 1000);
				} else {
					sendCode.setText("重新发送验证码");
					sendCode.setClickable(true);
					sendCode.setBackground(getResources().getDrawable(
							R.drawable.button_register));
					sendCode.setTextColor(getResources().getColor(
							R.color.login_btn_text_color));
					time = 60;
					flag = false;
				}
			} else if (msg.what == 2) {
				mDialog.show();
			}
		};
	};


	@OnClick({ R.id.wangjilinear_btn,R.id.tuxing_yanZhenBtns_wangji,R.id.find_activity_send_code,
			R.id.find_pass_upadate_pass, R.id.congzhui_btn_ok,
			R.id.imgLeft })
	public void clickBtn(final View v) {
		// A single handler serves all bound clicks and chooses its action by view id.
		switch (v.getId()) {
		case R.id.wangjilinear_btn://点击其他地方隐藏系统键盘
			BaseUtils.hintKeyboard(this);
			break;
		case R.id.tuxing_yanZhenBtns_wangji://点击切换图片验证码
			// A new key is drawn, so any answer already typed for the old image no longer matches
			// the one shown.
			testRandom3();
			hashSets = integerHashSet.toString().replace("[", "").replace(",", "").replace("]", "").replace(" ", "");
			Log.d("Hao",
					"===图形随机数======" + hashSets);
			Uri uri = Uri.parse("https://www.shop.example/mobile/index.php?act=seccode&op=makecode&k=" + hashSets);
			tuxing_yanZhenBtns_wangji.setImageURI(uri);
			break;
		case R.id.find_activity_send_code://图形验证码输入正确,点击获取短信验证码
			checkPhoneExist();
			break;
		// 验证短信验证码
		case R.id.find_pass_upadate_pass:
			// The dialog is shown first and hidden again on each failed check; when all checks
			// pass it stays up until getVerifyCellPhone's callback hides it.
			mDialog.show();
			phone = register_phone.getText().toString().trim();
			code = find_pass_code.getText().toString().trim();
			// 手机号不能为空
			if (phone.equals("")) {
				mSVProgressHUD.showInfoWithStatus("手机号不能为空",SVProgressHUD.SVProgressHUDMaskType.None);
				mDialog.hide();
				break;
			}
			// 判断手机号码是否合法
			if (!RegexUtils.checkMobile(phone)) {
				mSVProgressHUD.showInfoWithStatus("手机号格式不正确",SVProgressHUD.SVProgressHUDMaskType.None);
				mDialog.hide();
				break;
			}

			if (code.equals("")) {
				mSVProgressHUD.showInfoWithStatus("验证码不能为空",SVProgressHUD.SVProgressHUDMaskType.None);
				mDialog.hide();
				break;
			}
			// Reached only after three checks, in this order: phone not empty, phone format valid,
			// code not empty. The first failure shows a message and stops.
			getVerifyCellPhone("login", "validate_code", phone, code, type);

			break;
		case R.id.congzhui_btn_ok:
			password = xin_activity_password.getText().toString().trim();
			password_again = find_zaici_password_again.getText().toString()
					.trim();

			// Checks run in this order: both fields filled, both entries equal, then
			// BaseUtils.isPassword. A request is sent only when all three pass.
			if (password.equals("") || password_again.equals("")) {
				mSVProgressHUD.showInfoWithStatus("密码不能为空",SVProgressHUD.SVProgressHUDMaskType.None);
				break;
			}
			if (password_again.equals("") || !password.equals(password_again)) {
				mSVProgressHUD.showInfoWithStatus("两次输入密码不一致",SVProgressHUD.SVProgressHUDMaskType.None);
				break;
			}

			if (!BaseUtils.isPassword(password)) {
				mSVProgressHUD.showInfoWithStatus("交易密码不能包含特殊字符",SVProgressHUD.SVProgressHUDMaskType.None);
				break;
			}
			// Types 3 and 5 go to edit_passwd through getData, and types 6 and 7 go to
			// edit_pwdtrade through SettingJiaoYiPwd; the type itself is posted along with the
			// password.
			if (type.equals("3")) {//忘记密码
				getData("login", "edit_passwd", phone, password, type);
			} else if (type.equals("5")) {//修改登录密码
				getData("login", "edit_passwd", phone, password, type);
			} else if (type.equals("6")) {//修改交易密码
				SettingJiaoYiPwd("login", "edit_pwdtrade", phone,
						password, type);
			} else if (type.equals("7")) {//忘记交易密码
				SettingJiaoYiPwd("login", "edit_pwdtrade", phone,
						password, type);
			}
			break;
		case R.id.imgLeft:
			$finish();
			break;
		default:
			break;
		}
	}

	// 检测输入手机号合法性
	@SuppressWarnings("deprecation")
	private void checkPhoneExist() {
		// The phone is read again here so the SMS goes to whatever number the field holds now.
		phone = register_phone.getText().toString().trim();
		// 判断手机号码是否合法
		if (!RegexUtils.checkMobile(phone)) {
			mSVProgressHUD.showInfoWithStatus("手机号格式不正确",SVProgressHUD.SVProgressHUDMaskType.None);
			return;
		}
		String tuxing = find_tuxingyanzhen_wangji.getText().toString().trim();
		if (tuxing.equals("")) {
			mSVProgressHUD.showInfoWithStatus("请输入图形验证码",SVProgressHUD.SVProgressHUDMaskType.None);
			return;
		}
		// The keyboard is hidden and the dialog shown only after both checks pass.
		BaseUtils.hintKeyboard(FindPasswordActivity.this);
		mDialog.show();
		// hashSets must be the key of the captcha image currently shown, because the typed answer
		// is checked against it.
		SendAuthenticationCode("login", "send_sms", phone, type, tuxing,hashSets);
	}
	// 发送短信验证码
	public void SendAuthenticationCode(String act,String op,String mobile,String type,String captcha,String nchash){
		String url = "https://www.shop.example/mobile/index.php";
		RequestParams params = new RequestParams();
		params.addBodyParameter("act", act);
		params.addBodyParameter("op", op);
		params.addBodyParameter("mobile",mobile);// (要操作的)账号 或者手机号
		params.addBodyParameter("type", type );
		params.addBodyParameter("captcha",captcha );
		params.addBodyParameter("nchash",nchash);
		HttpUtils mHttpUtils = new HttpUtils();
		HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
		mHttpUtils.send(httpMethod, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.hide();
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					Log.d("Hao","忘记密码=="+js.toString());
					String code = js.getString("code");
					if (code.equals("400")) {
						String error = js.getJSONObject("datas").getString("error");
						mSVProgressHUD.showInfoWithStatus(error,SVProgressHUD.SVProgressHUDMaskType.None);
						// 发送失败后刷新图形验证码
						testRandom3();
						hashSets = integerHashSet.toString().replace("[", "").replace(",", "").replace("]", "").replace(" ", "");
						Uri uri = Uri.parse("https://www.shop.example/mobile/index.php?act=seccode&op=makecode&k=" + hashSets);
						tuxing_yanZhenBtns_wangji.setImageURI(uri);
					} else if (code.equals("200")) {
						// Pending ticks are removed before the countdown starts, so two countdowns
						// never run at once; two would decrement time twice a second.
						handlerText.removeMessages(1);
						handlerText.sendEmptyMessageDelayed(1, 1000);
						JSONObject objectjs = js.getJSONObject("datas");
						String success = objectjs.getString("success");
						mSVProgressHUD.showSuccessWithStatus(success);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				mDialog.hide();
				mSVProgressHUD.showInfoWithStatus("网络请求失败,请稍后重试",
						SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}

	// 第一步检测输入手机号短信验证码。
	public void getVerifyCellPhone(String act, String op, String mobile,
			String code, String type) {
		String url = "https://www.shop.example/mobile/index.php";
		RequestParams params = new RequestParams();
		params.addBodyParameter("act", act);
		params.addBodyParameter("op", op);
		params.addBodyParameter("mobile", mobile);
		params.addBodyParameter("code", code);
		params.addBodyParameter("type", type);
		HttpUtils mHttpUtils = new HttpUtils();
		HttpRequest.HttpMethod httpMethod = HttpRequest.HttpMethod.POST;
		mHttpUtils.send(httpMethod, url, params, new RequestCallBack<String>() {

			@Override
			public void onSuccess(ResponseInfo<String> responseInfo) {
				mDialog.hide();
				try {
					String info = responseInfo.result;
					JSONObject js = new JSONObject(info);
					Log.d("Hao", "======" + js.toString());
					String code = js.getString("code");
					if (code.equals("400")) {
						String error = js.getJSONObject("datas").getString(
								"error");
						mSVProgressHUD.showInfoWithStatus(error,
								SVProgressHUD.SVProgressHUDMaskType.None);
					} else if (code.equals("200")) {
						String success = js.getJSONObject("datas").getString(
								"success");
						mSVProgressHUD.showSuccessWithStatus(success);
						// 进入设置新密码步骤
						fingdPassLinear01.setVisibility(View.GONE);
						fingdPassLinear02.setVisibility(View.VISIBLE);
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(HttpException arg0, String arg1) {
				mDialog.hide();
				mSVProgressHUD.showInfoWithStatus("网络请求失败,请稍后重试",
						SVProgressHUD.SVProgressHUDMaskType.None);
			}
		});
	}
}
