/*
 * An activity that hosts a payment web page. It builds a WapContentLayout, configures the WebView
 * and reads an AuthInfo HashMap from the intent extras. It starts AutoLoginThread with a signed
 * device identifier, merchant id and order number. It then URL-encodes every AuthInfo value and
 * posts a fixed list of order fields to the gateway. WapWebViewClient and WapChromeClient get this
 * activity to handle navigation and drive the shared progressBar. The back key calls the page's
 * backRewrite script while history exists, otherwise it shows an exit dialog.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class GopayByWap extends Activity {

	private WapContentLayout contentView;

	private WebView webView;

	/**
	 * Starts as an empty map and is replaced only when the intent carries extras.
	 */
	private HashMap authInfo = new HashMap();

	/**
	 * Package-private so WapChromeClient can show, update and hide it directly.
	 */
	ProgressBar progressBar;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, which is why the title bar is
		// removed first.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setTheme(android.R.style.Theme_NoTitleBar);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 设置屏幕方向
		contentView = new WapContentLayout(this);
		setContentView(contentView);
		if (getIntent().getExtras() != null) {
			authInfo = (HashMap) (getIntent().getExtras()).get("AuthInfo");
		}
		// Both views come from WapContentLayout, which created them in its constructor.
		webView = contentView.getWebView();
		progressBar = contentView.getProgressBar();
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setUseWideViewPort(true); // viewport的属性,当用户放大，覆盖或者文字换行时
		webSettings.setLoadWithOverviewMode(true);
		webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
		// LOAD_NO_CACHE sends every load to the network, and setSaveFormData(false) keeps the
		// WebView from storing form entries.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
		webSettings.setSaveFormData(false);
		webView.requestFocus();
		webView.setWebViewClient(new WapWebViewClient(this));
		webView.setWebChromeClient(new WapChromeClient(this));
		TelephonyManager telMan = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
		// The identifier sent is SignUtils.sign applied to the device id, not the raw id.
		String identifier = SignUtils.sign(telMan.getDeviceId());
		String merchantID = (String) authInfo.get("merchantID");
		String merOrderId = (String) authInfo.get("merOrderNum");
		// The signed text has the form identifier=[..]merchantID=[..]merOrderId=[..] and is built
		// from the raw values, since URL encoding only happens afterwards.
		String signValue = SignUtils.sign("identifier=[" + identifier
				+ "]merchantID=[" + merchantID + "]merOrderId=[" + merOrderId
				+ "]");
		// Every pair begins with '&', so the body itself starts with '&'.
		String postData = "&identifier=" + identifier + "&merchantID="
				+ merchantID + "&merOrderId=" + merOrderId + "&signValue="
				+ signValue;
		// The auto-login request runs on its own thread; nothing here waits for it before posting
		// to the gateway.
		AutoLoginThread autologin = new AutoLoginThread(this, postData,
				"https://wapcashier.talrirel.com.cn/mobile/pay/autologin.shtml");
		autologin.start();

		// The gateway parses a form body, so each order field is URL-encoded in UTF-8 before it is
		// joined below.
		HashMap fields = authInfo;
		// A fresh map is filled while the old one is only read, so the map being iterated is never
		// modified. Every value must be a non-null String: a null makes URLEncoder.encode throw,
		// and another type fails the cast.
		authInfo = new HashMap();
		try {
			for (Object key : fields.keySet()) {
				authInfo.put(key, URLEncoder.encode((String) fields.get(key), "UTF-8"));
			}
		} catch (UnsupportedEncodingException e) {
			// Every Java platform supports UTF-8, so this only turns the checked exception into an
			// unchecked one.
			throw new RuntimeException(e);
		}
		// A key missing from authInfo appends the text null; for example, no feeAmt gives
		// &feeAmt=null.
		postData = new StringBuilder("&version=")
				.append((String) authInfo.get("version")).append("&charset=")
				.append((String) authInfo.get("charset")).append("&language=")
				.append((String) authInfo.get("language"))
				.append("&signType=")
				.append((String) authInfo.get("signType"))
				.append("&tranCode=")
				.append((String) authInfo.get("tranCode"))
				.append("&merchantID=")
				.append((String) authInfo.get("merchantID"))
				.append("&merOrderNum=")
				.append((String) authInfo.get("merOrderNum"))
				.append("&tranAmt=").append((String) authInfo.get("tranAmt"))
				.append("&feeAmt=").append((String) authInfo.get("feeAmt"))
				.append("&currencyType=")
				.append((String) authInfo.get("currencyType"))
				.append("&frontMerUrl=")
				.append((String) authInfo.get("frontMerUrl"))
				.append("&backgroundMerUrl=")
				.append((String) authInfo.get("backgroundMerUrl"))
				.append("&tranDateTime=")
				.append((String) authInfo.get("tranDateTime"))
				.append("&virCardNoIn=")
				.append((String) authInfo.get("virCardNoIn"))
				.append("&tranIP=").append((String) authInfo.get("tranIP"))
				.append("&isRepeatSubmit=")
				.append((String) authInfo.get("isRepeatSubmit"))
				.append("&goodsName=")
				.append((String) authInfo.get("goodsName"))
				.append("&goodsDetail=")
				.append((String) authInfo.get("goodsDetail"))
				.append("&buyerName=")
				.append((String) authInfo.get("buyerName"))
				.append("&buyerContact=")
				.append((String) authInfo.get("buyerContact"))
				.append("&merRemark1=")
				.append((String) authInfo.get("merRemark1"))
				.append("&merRemark2=")
				.append((String) authInfo.get("merRemark2"))
				.append("&signValue=")
				.append((String) authInfo.get("signValue"))
				.append("&buyerRealMobile=")
				.append((String) authInfo.get("buyerRealMobile"))
				.append("&buyerRealBankAcctNum=")
				.append((String) authInfo.get("buyerRealBankAcctNum"))
				.append("&buyerRealCertNo=")
				.append((String) authInfo.get("buyerRealCertNo"))
				.append("&buyerRealName=")
				.append((String) authInfo.get("buyerRealName")).toString();

		// After URL encoding the body is plain ASCII, so the default charset used by getBytes does
		// not change it.
		webView.postUrl("https://gateway.talrirel.com.cn/Trans/MobileClientAction.do",postData.getBytes());
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		webView.removeAllViews();
		// The WebView is destroyed with the activity and must not be used after this.
		webView.destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if ( (keyCode == KeyEvent.KEYCODE_BACK)
				&& webView.canGoBack()) {
			// 交给页面处理返回
			webView.loadUrl("javascript:backRewrite()");
			// Returning true stops the default back handling from also finishing the activity.
			return true;
		}
		// With no history, an exit dialog is shown, and the key event is consumed here.
		if ( (keyCode == KeyEvent.KEYCODE_BACK)
				&& !webView.canGoBack()) {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			builder.setMessage("确认退出");
			// The positive button finishes the activity; the negative one only closes the dialog.
			builder.setPositiveButton("确定", new FinishClickListener(this));
			builder.setNegativeButton("取消", new CancelClickListener(this));
			builder.show();
			return true;
		}
		// Keys other than back fall through to the default Activity handling.
		return super.onKeyDown(keyCode, event);
	}
}
