/*
 * Checks through the package manager whether the system downloads provider is enabled and, when it
 * is not, can open that package's app details settings page. A single instance is kept, and it
 * holds the application context, so it can outlive the caller's activity.
 */
package com.jalritia.jy.download;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.util.Log;

/**
 * 系统下载管理器是否可用，不可用时跳到它的设置页
 */
public class DownLoadUtils {
    private static final String DOWNLOAD_MANAGER = "com.android.providers.downloads";
    private static DownLoadUtils instance;
    private Context context;

    private DownLoadUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static DownLoadUtils getInstance(Context context) {
        if (instance == null) {
            instance = new DownLoadUtils(context);
        }
        return instance;
    }

    public boolean canDownload() {
        try {
            int state = context.getPackageManager().getApplicationEnabledSetting(DOWNLOAD_MANAGER);
            // Only the three disabled states count as unavailable; the default and enabled states
            // both return true.
            return state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_USER
                    && state != PackageManager.COMPONENT_ENABLED_STATE_DISABLED_UNTIL_USED;
        } catch (IllegalArgumentException e) {
            // The package manager throws this when the package is not installed, and that case is
            // reported as unavailable.
            return false;
        }
    }

    public void skipToDownloadManager() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + DOWNLOAD_MANAGER));
        // NEW_TASK is needed because the intent is started from the application context, not from
        // an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.d("Hao", "无法打开下载管理器设置");
        }
    }
}
