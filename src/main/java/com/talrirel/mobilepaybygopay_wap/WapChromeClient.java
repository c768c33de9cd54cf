/*
 * Mirrors page-load progress onto the activity's progress bar. It shows the bar when progress is 0
 * and hides it from 90 upward.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class WapChromeClient extends WebChromeClient {

	final GopayByWap activity;

	WapChromeClient(GopayByWap activity) {
		super();
		this.activity=activity;
	}

	@Override
	public final void onProgressChanged(WebView view, int progress) {
		super.onProgressChanged(view, progress);
		if (progress == 0) {
			activity.progressBar.setVisibility(View.VISIBLE);
		}
		activity.progressBar.postInvalidate();
		activity.progressBar.setProgress(progress);
		// The bar hides at 90 rather than 100, so a report of 95 already removes it before the
		// page is complete.
		if (progress >= 90) {
			activity.progressBar.setVisibility(View.GONE);
		}
	}
}
