/*
 * Static helpers. The only shared state is the time of the last accepted click, which isFastClick
 * reads and updates.
 */
package com.jalritia.jy.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalritia.jy.download.DownLoadUtils;
import com.jalritia.jy.download.DownloadApk;

/**
 * 常用工具：防重复点击、收起软键盘、密码字符校验、千分位、非WiFi下载提示。
 */
public class BaseUtils {

    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * The time starts at -1000, so the first click is always accepted. The clock is
     * elapsedRealtime, which counts from boot and is not moved by wall-clock changes.
     */
    private static long lastClickTime = -MIN_CLICK_DELAY_TIME;

    /**
     * @return true 可以响应本次点击（距上次被接受的点击超过1秒）
     */
    public static boolean isFastClick() {
        long curClickTime = SystemClock.elapsedRealtime();
        // One static timer serves every caller. With the last accepted click at 5000, a click at
        // 5600 is refused and leaves the time at 5000, while one at 6000 is accepted.
        if (curClickTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = curClickTime;
            return true;
        }
        Log.d("Hao", "点击过快");
        return false;
    }

    /**
     * 收起软键盘
     */
    public static void hintKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to use, so nothing is hidden.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * @return true 只含字母和数字（不含特殊字符）
     */
    public static boolean isPassword(String password) {
        // The + needs at least one character, so null and "" both return false.
        return password != null && password.matches("^[A-Za-z0-9]+$");
    }

    /**
     * 整数部分加千分位，如 "1234567.5" -> "1,234,567.5"
     */
    public static String addComma(String str) {
        int dian = str.indexOf('.');
        String xiaoshu = dian < 0 ? "" : str.substring(dian);
        StringBuilder zhengshu = new StringBuilder(dian < 0 ? str : str.substring(0, dian));
        // A leading minus is skipped so no comma follows it: "-1234" gives start 1, a comma
        // inserted at 2, and "-1,234"; "123" stays unchanged.
        int start = zhengshu.length() > 0 && zhengshu.charAt(0) == '-' ? 1 : 0;
        for (int i = zhengshu.length() - 3; i > start; i -= 3) {
            zhengshu.insert(i, ',');
        }
        return zhengshu + xiaoshu;
    }

    /**
     * 非WiFi网络下询问是否继续下载新版本
     */
    public static void setNetwork(final Activity activity, final String apkUrl, final String title, final String apkName) {
        new AlertDialog.Builder(activity)
                .setTitle("网络提示")
                .setMessage("当前不是WiFi网络，继续下载将消耗流量，是否继续？")
                .setPositiveButton("继续下载", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        Context context = activity.getApplicationContext();
                        // If canDownload is false, nothing is downloaded and skipToDownloadManager
                        // is called instead.
                        if (DownLoadUtils.getInstance(context).canDownload()) {
                            DownloadApk.downloadApk(context, apkUrl, title, apkName);
                            Log.d("Hao", "移动网络下载最新版本");
                        } else {
                            DownLoadUtils.getInstance(context).skipToDownloadManager();
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create().show();
    }
}
