/*
 * Keeps navigation inside the payment WebView and ends the activity when a URL containing
 * mobile/pay/retMerchart is reached. Links carrying the outmail prefix are handed to another app.
 * The three page hooks only call super.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class WapWebViewClient extends WebViewClient {

	final GopayByWap activity;

	public WapWebViewClient(GopayByWap activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public final void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
	}

	@Override
	public final void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);

	}

	@Override
	public final void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		// Any SSL error cancels that load instead of proceeding.
		handler.cancel();
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {

		// Checks run in order, so a URL matching both markers only finishes the activity.
		if (url.contains("mobile/pay/retMerchart")) {
			activity.finish();
		} else if (url.contains("http://mobi/outmail?url=")) {
			// The prefix is stripped and the rest becomes the target; for example, the prefix
			// followed by tel:123 leaves tel:123.
			url = url.replace("http://mobi/outmail?url=", "");
			Intent intent = new Intent();
			intent.setAction("android.intent.action.VIEW");
			intent.setData(Uri.parse(url));
			try {
				activity.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No installed app can open this link; stay on the current page.
			}
		} else {
			// Every other URL loads in the same view.
			view.loadUrl(url);
		}
		// Returning true in every branch means the WebView never runs its own default navigation.
		return true;
	}
}
