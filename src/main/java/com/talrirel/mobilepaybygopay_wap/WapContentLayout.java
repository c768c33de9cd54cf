/*
 * A RelativeLayout filling its parent, with a horizontal ProgressBar 8 pixels tall at the top and
 * a WebView filling the space below it. The getters hand both views to GopayByWap.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.content.Context;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public final class WapContentLayout extends RelativeLayout {
	private WebView webView;

	private ProgressBar progressBar;

	public WapContentLayout(Context context) {
		super(context);
		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		this.setLayoutParams(layoutParams);

		progressBar = new ProgressBar(context, null,
				android.R.attr.progressBarStyleHorizontal);
		RelativeLayout.LayoutParams pblp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT, 8);
		// The WebView's BELOW rule refers to id 1, so changing one of them requires changing the
		// other.
		progressBar.setId(1);
		addView(progressBar, pblp);

		webView = new WebView(context);
		RelativeLayout.LayoutParams wblp = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.FILL_PARENT,
				RelativeLayout.LayoutParams.FILL_PARENT);
		// Without this rule the WebView would start at the top and cover the progress bar.
		wblp.addRule(RelativeLayout.BELOW, 1);
		addView(webView, wblp);

	}

	public final WebView getWebView() {
		return this.webView;
	}

	public final ProgressBar getProgressBar() {
		return this.progressBar;
	}
}
