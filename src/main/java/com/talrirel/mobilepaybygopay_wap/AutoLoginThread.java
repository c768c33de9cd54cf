/*
 * On its own thread, posts form-encoded data to a URL and copies every Set-Cookie value from the
 * response into the WebView CookieManager under that URL. Errors are only logged, and the finally
 * block closes any connection that was opened.
 */
package com.talrirel.mobilepaybygopay_wap;

import android.app.Activity;
import android.util.Log;
import android.webkit.CookieManager;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * 后台向收银台发自动登录请求（POST postData 到 url），把返回的Cookie交给WebView，
 * 使随后打开的收银页保持登录
 */
public class AutoLoginThread extends Thread {

    private final Activity activity;
    private final String postData;
    private final String url;

    public AutoLoginThread(Activity activity, String postData, String url) {
        this.activity = activity;
        this.postData = postData;
        this.url = url;
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            // A connect or read that takes more than 10 seconds fails with an IOException, which
            // the catch below logs.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(postData.getBytes("UTF-8"));
            }
            // Reading the response code waits for the server's reply before the headers are read.
            Log.d("Hao", "自动登录返回==" + conn.getResponseCode());
            List<String> cookies = conn.getHeaderFields().get("Set-Cookie");
            // Cookies are stored only while the activity is not finishing; if the response has no
            // Set-Cookie header, the cookie store is left alone.
            if (cookies != null && !activity.isFinishing()) {
                for (String cookie : cookies) {
                    CookieManager.getInstance().setCookie(url, cookie);
                }
            }
        } catch (IOException e) {
            Log.d("Hao", "自动登录失败==" + e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
