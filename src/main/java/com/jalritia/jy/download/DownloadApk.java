/*
 * Queues an APK download with the platform DownloadManager into the app's external downloads
 * folder and, when the matching completion broadcast arrives, opens the file with an install
 * intent. The receiver is registered once on the application context and stays until
 * unregisterBroadcast. downloadId holds only the latest queued download, so completions of earlier
 * downloads are ignored.
 */
package com.jalritia.jy.download;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;

/**
 * 用系统下载管理器下载新版本，下载完成后打开安装
 */
public class DownloadApk {
    private static BroadcastReceiver receiver;
    /**
     * Stays -1 until the first enqueue; -1 is also the default used when a broadcast lacks the id
     * extra.
     */
    private static long downloadId = -1;

    public static void downloadApk(Context context, String url, String title, String apkName) {
        Context app = context.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle(title);
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file is named apkName plus .apk; apkName "update" gives update.apk.
        request.setDestinationInExternalFilesDir(app, Environment.DIRECTORY_DOWNLOADS, apkName + ".apk");
        downloadId = manager.enqueue(request);
        if (receiver == null) {
            receiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != downloadId) {
                        return;
                    }
                    DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
                    // Null when the download did not finish successfully.
                    Uri apk = manager.getUriForDownloadedFile(downloadId);
                    if (apk == null) {
                        Log.d("Hao", "下载失败");
                        return;
                    }
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(apk, "application/vnd.android.package-archive");
                    // READ_URI_PERMISSION lets the installer read the content URI; NEW_TASK is
                    // needed because the receiver's context is not an activity.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(install);
                }
            };
            IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            // From API 33, a receiver registered at runtime must state whether other apps may send
            // to it; this one is registered as exported.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                app.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
            } else {
                app.registerReceiver(receiver, filter);
            }
        }
    }

    public static void unregisterBroadcast(Context context) {
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
            // Cleared so that the next downloadApk call registers a new receiver.
            receiver = null;
        }
    }
}
