/*
 * Shows one in-app text page in a WebView. The page's URL is chosen from the intent's name extra,
 * which also becomes the bracketed title. onCreate binds views, prepares a spinner dialog and runs
 * initView to read the extra, then configures the WebView and loads the matching page; a name
 * outside the six known ones loads nothing. The WebViewClient shows the dialog while a page loads
 * and, when it finishes, shows either the page or the not-found text, depending on loadError.
 */
package com.jalritia.jy.ui.activity;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class HelpActivity extends BaseThemeSettingActivity {
    @BindView(R.id.imgLeft)
    TextView imgLeft;
    @BindView(R.id.title_biaoti)
    TextView title_biaoti;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.yemian_zoudiul)
    TextView yemian_zoudiul;

    private String name;
    /**
     * Shown from onPageStarted and dismissed in onPageFinished; onDestroy also dismisses it if a
     * load is still under way when the screen closes.
     */
    private ProgressDialog mDialog;
    /**
     * Set by onReceivedError and cleared when a new page starts, so onPageFinished shows the error
     * text only for the load that failed.
     */
    private boolean loadError = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);

        mDialog = new ProgressDialog(HelpActivity.this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);// 设置进度条的形式为圆形转动的进度条
        mDialog.setMessage("请稍等");// 设置提示信息

        // 初始化
        initView();

        // Settings and the client are applied before any loadUrl below, so even the first page
        // uses JavaScript, single-column layout and UTF-8 as the default encoding.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//支持内容重新布局
        webView.getSettings().setLoadWithOverviewMode(true);//缩放至屏幕的大小
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading every link in this same WebView and returning true keeps navigation
                // inside the screen instead of handing the URL to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                loadError = false;
                mDialog.show();
                // Disabled while loading, so the page takes no input until it has been fully
                // started.
                webView.setEnabled(false);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Worked case: a failing load runs onPageStarted (loadError false), then
                // onReceivedError (true), then onPageFinished, which takes the else branch and
                // swaps the WebView for the fallback text.
                if (!loadError) {
                    mDialog.dismiss();
                    webView.setVisibility(View.VISIBLE);
                    yemian_zoudiul.setVisibility(View.GONE);
                } else {
                    mDialog.dismiss();
                    yemian_zoudiul.setVisibility(View.VISIBLE);
                    yemian_zoudiul.setText("您找的页面暂时走丢了...");
                    webView.setVisibility(View.GONE);
                    Log.d("Hao", "您找的页面暂时走丢了...");
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                loadError = true;
                // The text is set here as well as in onPageFinished, so the message is ready
                // before the fallback view is made visible.
                yemian_zoudiul.setText("您找的页面暂时走丢了...");
            }
        });
        // Exact string matches against name, which initView must already have read from the
        // intent; each match loads one fixed page.
        if (name.equals("种子交易协议")) {
            Log.d("Hao", "=========================" + name);
            webView.loadUrl("https://app.example/Home/Extension/wosAgreement");
        } else if (name.equals("新手指导")) {
            Log.d("Hao", "=========================" + name);
            webView.loadUrl("https://app.example/Home/Extension/novice");
        } else if (name.equals("升级协议")) {
            Log.d("Hao", "=========================" + name);
            webView.loadUrl("https://app.example/Home/Extension/upgradeAgreement");
        } else if (name.equals("公司简介")) {
            Log.d("Hao", "=========================" + name);
            webView.loadUrl("https://app.example/Home/Extension/companyInfo");
        } else if (name.equals("注册协议")) {
            Log.d("Hao", "=========================" + name);
            webView.loadUrl("https://app.example/Home/Extension/regAgreement");
        } else if (name.equals("交易规则")) {
            webView.loadUrl("https://app.example/Home/Extension/wosRule");
        }

    }

    // 初始化
    private void initView() {
        App.activityList.add(this);
        name = getIntent().getStringExtra("name");
        // The title wraps the name in 《 》 book-title brackets, for example 《新手指导》.
        title_biaoti.setText("《" + name + "》");
        imgLeft.setVisibility(View.VISIBLE);
    }

    @OnClick({R.id.imgLeft})
    public void clickBtn(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                $finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        $finish();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing is dismissed before the activity is torn down, so its window does
        // not outlive the activity.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        super.onDestroy();
    }
}
