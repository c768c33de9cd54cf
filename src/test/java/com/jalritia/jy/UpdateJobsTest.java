/*
 * Robolectric tests for the version check the home screen runs when it starts or the network
 * changes, and for handing the APK to the system DownloadManager. publish edits the version record
 * inside the BackendServer held in server, so the next check sees it. network sets the active
 * connection and broadcasts the change. asksToUpdate and downloading read the resulting dialog and
 * download queue. MainActivity.TYPE_STATE is static, so it is reset after every test.
 */
package com.jalritia.jy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.gson.JsonObject;
import com.jalritia.jy.ui.activity.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowNetworkInfo;

import server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests the version check on start and the APK download. */
public class UpdateJobsTest extends MeJobsBase {

    @After
    public void backToMobileData() {
        // A static field outlives the activity, so a Wi-Fi test would otherwise leave its network
        // type for the next test.
        MainActivity.TYPE_STATE = MainActivity.TYPE_MOBILE;
    }

    /** Publishes a version on the backend stand-in (its seed holds the installed one, status 0). */
    private void publish(String version, int status) throws Exception {
        // db is private, so reflection reaches it; the "version" object is changed in place and
        // served on the next request.
        java.lang.reflect.Field db = BackendServer.class.getDeclaredField("db");
        db.setAccessible(true);
        JsonObject v = ((JsonObject) db.get(server)).getAsJsonObject("version");
        v.addProperty("version_Android", version);
        v.addProperty("status", status);
    }

    private static void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The arguments are detailed state, network type, subtype 0, available and connected.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true,
                NetworkInfo.State.CONNECTED));
        // settle lets the app's receivers handle the broadcast and run their check.
        app().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
    }

    private static boolean asksToUpdate() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The title_banbenhao view tells the update dialog apart from any other latest dialog.
        return d != null && d.isShowing() && d.findViewById(R.id.title_banbenhao) != null;
    }

    /** The address of the download the app handed to the system, or null when none. */
    private static String downloading() {
        ShadowDownloadManager dm = shadowOf((DownloadManager) app().getSystemService(Context.DOWNLOAD_SERVICE));
        // Probes request ids 0 to 2 and returns the first one's address; with no requests it
        // returns null at once.
        for (long id = 0; id < 3 && dm.getRequestCount() > 0; id++)
            if (dm.getRequest(id) != null) return shadowOf(dm.getRequest(id)).getUri().toString();
        return null;
    }

    @Test
    public void j81_aNewVersionAsksAndDownloadsInTheBackgroundOnWifi() throws Exception {
        publish("2.0", 1);
        start(MainActivity.class);
        network(ConnectivityManager.TYPE_WIFI);
        assertTrue(asksToUpdate());
        String dialog = dialogTexts();
        assertTrue(dialog, dialog.contains("发现新版本") && dialog.contains("修复已知问题\n优化体验") && dialog.contains("v2.0"));
        // The check stores the APK address in "pathurl", which the queued download must match.
        String apk = prefs().getString("pathurl", "");
        assertTrue(apk.endsWith("/download/jy.apk"));
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_shengji).performClick();
        settle();
        assertShown("亲！正在后台帮您下载中。。。");
        assertEquals(apk, downloading());
    }

    @Test
    public void onMobileDataTheDownloadAsksFirst() throws Exception {
        publish("2.0", 1);
        start(MainActivity.class);
        network(ConnectivityManager.TYPE_MOBILE);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_shengji).performClick();
        settle();
        // On mobile data, confirming shows a second dialog, and nothing is queued until its
        // positive button.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialogTexts().contains("当前不是WiFi网络"));
        assertNull(downloading());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(prefs().getString("pathurl", "?"), downloading());
    }

    @Test
    public void aForcedVersionDownloadsAtOnceAndTheInstalledOneAsksNothing() throws Exception {
        // 1.0 matches the installed version, so even status 1 shows no dialog; with 2.0 and status
        // 2 the download is queued with no dialog.
        publish("1.0", 1);
        start(MainActivity.class);
        assertFalse(asksToUpdate());
        assertNull(downloading());
        publish("2.0", 2);
        start(MainActivity.class);
        assertFalse(asksToUpdate());
        assertTrue(downloading().endsWith("/download/jy.apk"));
    }
}
