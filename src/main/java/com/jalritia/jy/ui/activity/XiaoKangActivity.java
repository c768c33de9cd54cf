/*
 * Shows a full-screen in-app mall page. onCreate binds the views, then initView sets the title,
 * shows a loading dialog and loads a fixed URL into a WebView with JavaScript enabled. A Handler
 * closes the dialog after a fixed 3 seconds, not on page-load progress, so onDestroy cancels that
 * pending callback and dismisses the dialog if it is still showing. The back button and system
 * back both finish the activity with an exit animation.
 */
package com.jalritia.jy.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class XiaoKangActivity extends BaseThemeSettingActivity {

    @BindView(R.id.imgLeft)
    TextView imgLeft;

    @BindView(R.id.title_biaoti)
    TextView title_biaoti;

    @BindView(R.id.webView_ping_xiaokang)
    WebView webView;

    private Dialog loadingDialog;

    private Handler dialogHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_xiaokang_shagnchen);

        // bind must follow setContentView, because the views it looks up exist only after the
        // layout is inflated.
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        App.activityList.add(this);

        title_biaoti.setText("小康商城");
        imgLeft.setVisibility(View.VISIBLE);

        getDialgo();

        String url = "https://www.mall.example";
        //让WebView让内容适应屏幕大小
        webView.getSettings().setDefaultFontSize(40);// 设置 默认字体
        // Wide viewport together with overview mode lets the page use its own viewport width and
        // start zoomed out to fit the screen.
        webView.getSettings().setUseWideViewPort(true);//支持viewport
        webView.getSettings().setLoadWithOverviewMode(true);//按概览模式加载页面
        webView.getSettings().setJavaScriptEnabled(true);//设置支持JavaScript

        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 自适应屏幕

        //加载url
        webView.loadUrl(url);
    }

    //OnClick所点击的控件的ID，加上Activity里面全部控件的连接，都写在这里
    @OnClick({R.id.imgLeft})
    public void clickBtn(View v) {
        switch(v.getId()) {
            case R.id.imgLeft:
                finish();
                // Calling overridePendingTransition right after finish sets the animation for this
                // exit.
                overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                break;
        }
    }

    /** 使用Theme的方式实现Dialog*/
    private void getDialgo() {
        final Dialog dialog = new Dialog(this, R.style.Theme_dialog);
        loadingDialog = dialog;
        dialog.setContentView(R.layout.layout_dialog2);
        dialog.show();

        dialogHandler = new Handler();
        dialogHandler.postDelayed(new Runnable() {
            public void run() {
                //execute the task
                dialog.dismiss();
                overridePendingTransition(0,R.anim.slide_down_out);
                Toast.makeText(getApplicationContext(),"加载完成",Toast.LENGTH_SHORT).show();
            }
        }, 3000);//3秒后执行Runnable中的run方法


    }

    @Override
    protected void onDestroy() {
        if (dialogHandler != null) {
            // Passing null removes every pending callback on this Handler, so the
            // dismiss-and-toast runnable cannot run after the activity is gone.
            dialogHandler.removeCallbacksAndMessages(null);
        }
        // Dismissing here keeps a showing dialog from staying attached to a destroyed window when
        // the activity closes within the 3 seconds.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    //监听Android系统的返回键
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0,R.anim.slide_down_out);
    }
}
