/*
 * Shows a customer-service screen: a WebView holding one inline HTML page whose only content is a
 * contact link with a non-web URL scheme. The activity also registers itself in App.activityList.
 */
package com.jalritia.jy.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import com.jalritia.jy.R;
import com.jalritia.jy.app.App;

public class CustomerServiceActivity extends BaseThemeSettingActivity {
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customer_service);
        App.activityList.add(this);//管理Activity退出
        webView = (WebView) findViewById(R.id.web);
        String str = "<html><head></head><a href=\"mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1&src_type=web&web_src=oicqzone.com\"><font size=\"12px\">联系客服！</font></a></html>";
        // With a null base URL the page is loaded straight from the string as UTF-8 HTML and has
        // no origin of its own.
        webView.loadDataWithBaseURL(null, str, "text/html",  "utf-8", null);

    }
}
