/*
 * Checks classes that stand apart from the screens: a multipart uploader, a bank payment page, a
 * proxy-aware HTTP client, the bank table in Config, three dialog builders, an interpolator, the
 * share callback manifest entries and a timed pull-to-refresh listener. Network tests point at the
 * local test server through server.port(). They wait for callbacks with until, which idles the
 * main looper between short sleeps. The proxy test clears the system properties it sets in a
 * finally block so they do not leak into later tests.
 */
package com.jalritia.jy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.baidu.wallet.core.restframework.proxy.ProxyHttpClient;
import com.jalritia.jy.config.Config;
import com.jalritia.jy.ddshare.DDShareActivity;
import com.jalritia.jy.dialog.ShengJiCustomDialog;
import com.jalritia.jy.dialog.ShengJiCustomUiUpdateDialog;
import com.jalritia.jy.dialog.WeiXinDialog;
import com.jalritia.jy.pullable.MyListener;
import com.jalritia.jy.ui.activity.RechargeActivity;
import com.jalritia.jy.utils.JellyInterpolator;
import com.jalritia.jy.utilsupload.MultiUpload;
import com.jalritia.jy.wxapi.WXEntryActivity;
import com.talrirel.mobilepaybygopay_wap.GopayByWap;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Tests the library-like public classes. */
public class LibraryClassesTest extends AppTestBase {

    /** Runs the main looper until the condition holds or 10 s pass. */
    private static void until(boolean[] flag) throws InterruptedException {
        // At most 1000 rounds of idling plus a 10 ms sleep, roughly ten seconds. It returns
        // quietly on timeout, so the caller's next assertion reports the failure.
        for (int i = 0; i < 1000 && !flag[0]; i++) {
            // Idling lets any callback posted to the main thread run before the flag is checked
            // again.
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void j82_multiUploadPostsTextsAndFilesAndReportsBack() throws Exception {
        final List<Integer> progress = new ArrayList<>();
        final String[] body = new String[1];
        // One-element arrays let the anonymous listener write results the test reads, since
        // captured locals must be effectively final.
        final boolean[] done = new boolean[1];
        MultiUpload.IuploadProgress listener = new MultiUpload.IuploadProgress() {
            public void uploadProgress(int p) { progress.add(p); }
            public void uploadSuccess(String result) { body[0] = result; done[0] = true; }
            public void connectTimeOut() { body[0] = "timeout"; done[0] = true; }
        };
        File photo = File.createTempFile("photo", ".jpg");
        // 4096 zero bytes give the upload a real file body.
        try (FileOutputStream out = new FileOutputStream(photo)) { out.write(new byte[4096]); }
        HashMap<File, String> files = new HashMap<>();
        files.put(photo, "file");
        // The upload goes to the local server's category endpoint, whose reply must contain a
        // category name.
        new MultiUpload("http://127.0.0.1:" + server.port() + "/mobile/index.php?act=Interface&op=goodsClass", listener)
                .upload(Arrays.asList(new BasicNameValuePair("token", "t")), files);
        until(done);
        assertTrue(body[0], body[0].contains("食品生鲜"));
        // The last progress value reported must be 100.
        assertEquals(100, (int) progress.get(progress.size() - 1));

        // The flag is reset so until waits for the second upload rather than returning at once.
        done[0] = false;
        // Nothing is expected to answer on port 1, and null texts and files are passed. The
        // listener must get connectTimeOut, not success.
        new MultiUpload("http://127.0.0.1:1/upload", listener).upload(null, null);
        until(done);
        assertEquals("timeout", body[0]);
        try {
            // An empty URL must be refused by the constructor itself, before any upload.
            new MultiUpload("", listener);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /** RechargeActivity's 银行卡 option (flag 3) opens the cashier with the amount typed. */
    @Test
    public void j83_gopayCashierClosesOnTheMerchantReturnOrAfterConfirmingBack() {
        RechargeActivity r = start(RechargeActivity.class);
        type(r, R.id.et_money, "88");
        // Choosing the bank card option before the recharge button leads to the cashier intent
        // read below.
        tap(r, R.id.yinghangka_zhifuBtn);
        tap(r, R.id.rechargeBtn);
        Intent cashier = next(r);
        HashMap<?, ?> order = (HashMap<?, ?>) cashier.getSerializableExtra("AuthInfo");
        // The typed 88 reaches the order as 88.0, with one decimal place.
        assertEquals("88.0", order.get("tranAmt"));
        assertTrue(order.get("tranDateTime").toString().startsWith(new java.text.SimpleDateFormat("yyyyMMdd").format(new java.util.Date())));
        GopayByWap a = Robolectric.buildActivity(GopayByWap.class, cashier).setup().get();
        WebView web = find(a.getWindow().getDecorView(), WebView.class);
        // A URL whose path holds the merchant return page is handed to the client as if the page
        // navigated there, and that alone must close the cashier.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://wap.example/mobile/pay/retMerchart?x=1");
        assertTrue(a.isFinishing());

        GopayByWap b = start(GopayByWap.class, cashier);
        // Both halves of a back key press are sent. Instead of finishing, the cashier must ask for
        // confirmation, and only the positive button closes it.
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        b.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(b.isFinishing());
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("确认退出"));
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertTrue(b.isFinishing());
    }

    @Test
    public void j84_proxyClientRoutesThroughTheProxyHost() throws Exception {
        // The standard http.proxyHost and http.proxyPort properties point at the local server, so
        // the request for the example host is expected to arrive there.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.port()));
        try {
            ProxyHttpClient client = new ProxyHttpClient(app(), "jy-test");
            HttpPost login = new HttpPost("http://www.shop.example/mobile/index.php");
            login.setEntity(new UrlEncodedFormEntity(Arrays.asList(new BasicNameValuePair("act", "login"),
                    new BasicNameValuePair("op", "login"), new BasicNameValuePair("username", MOBILE),
                    new BasicNameValuePair("password", PASSWORD), new BasicNameValuePair("client", "Android"))));
            HttpResponse r = client.execute2(login);
            assertEquals(200, r.getStatusLine().getStatusCode());
            assertTrue(EntityUtils.toString(r.getEntity(), "UTF-8").contains("token"));
            // close is called twice to show that a second close does not throw.
            client.close();
            client.close();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }

    @Test
    public void j85_bankTablePairsEachTitleWithItsCardAndIcon() {
        List<?> banks = Config.getBank();
        // Exactly 21 banks are expected, and only six are spot-checked below.
        assertEquals(21, banks.size());
        Resources res = app().getResources();
        String[][] expected = {
                {"渤海银行", "add_bank_card_bhyh", "withdraw_cash_bhyh"},
                {"上海浦东发展银行", "add_bank_card_nshpdfzyh", "withdraw_cash_shpdfzyh"},
                {"中国农业发展银行", "add_bank_card_nyfzyy", "withdraw_cash_nyfzyh"},
                {"中国农业银行", "add_bank_card_nyyy", "withdraw_cash_nyyh"},
                {"平安银行", "add_bank_card_payh", "withdraw_cash_payh"},
                {"中信银行", "add_bank_card_zxyh", "withdraw_cash_zxyh"}};
        for (String[] e : expected) {
            // Each bank is found by its position in Config.bank_title, so getBank must list banks
            // in the same order. A missing title gives -1, and get then throws.
            int i = Arrays.asList(Config.bank_title).indexOf(e[0]);
            com.jalritia.jy.model.BankName b = (com.jalritia.jy.model.BankName) banks.get(i);
            assertEquals(e[0], b.getBank_title());
            // Entry names are compared instead of resource ids, so generated id values do not
            // matter. The bank title serves as the failure message.
            assertEquals(e[0], e[1], res.getResourceEntryName(b.getBank_bg()));
            assertEquals(e[0], e[2], res.getResourceEntryName(b.getBank_icon()));
        }
    }

    @Test
    public void j87_dialogBuildersShowTextsAndHideButtonsWithoutText() {
        // A bare Activity hosts the dialogs, so no app screen is needed.
        Activity host = Robolectric.setupActivity(Activity.class);
        final int[] clicked = {0};
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface d, int which) {
                clicked[0] = which;
                // Dismissing here is what makes the later isShowing check false.
                d.dismiss();
            }
        };
        ShengJiCustomDialog d = new ShengJiCustomDialog.Builder(host).setTitle("提示").setMessage("内容")
                .setPositiveButton("好", listener).create();
        d.show();
        assertEquals("提示", ((TextView) d.findViewById(R.id.title_shengji)).getText().toString());
        assertEquals("内容", ((TextView) d.findViewById(R.id.message_shengji)).getText().toString());
        // No negative button text was set, so the cancel button is hidden.
        assertEquals(View.GONE, d.findViewById(R.id.cancel_btn_shengji).getVisibility());
        d.findViewById(R.id.confirm_btn_shengji).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, clicked[0]);
        assertFalse(d.isShowing());

        ShengJiCustomUiUpdateDialog u = new ShengJiCustomUiUpdateDialog.Builder(host).setTitle("更新").setMessage("说明")
                .setBanbenhao("V2.0").setNegativeButton("以后", listener).create();
        u.show();
        assertEquals("V2.0", ((TextView) u.findViewById(R.id.title_banbenhao)).getText().toString());
        // Only a negative button was set here, so confirm is hidden and cancel delivers
        // BUTTON_NEGATIVE.
        assertEquals(View.GONE, u.findViewById(R.id.confirm_btn_shengji).getVisibility());
        u.findViewById(R.id.cancel_btn_shengji).performClick();
        assertEquals(DialogInterface.BUTTON_NEGATIVE, clicked[0]);

        WeiXinDialog w = new WeiXinDialog.Builder(host).setPositiveButton("微信", listener).create();
        w.show();
        assertEquals("微信", ((TextView) w.findViewById(R.id.confirm_btn_shengji_weixing)).getText().toString());
    }

    @Test
    public void j88_jellyInterpolatorBouncesFromZeroToOne() {
        JellyInterpolator j = new JellyInterpolator();
        assertEquals(0f, j.getInterpolation(0f), 1e-4);
        // Worked values: at 0.075 the curve is 1 + 2^-0.75, about 1.595, above 1. At 0.15 it is 1
        // - 2^-1.5, about 0.646. So it overshoots and drops back before ending at 1 within 0.001.
        assertEquals(1 + Math.pow(2, -0.75), j.getInterpolation(0.075f), 1e-4);
        assertEquals(1 - Math.pow(2, -1.5), j.getInterpolation(0.15f), 1e-4);
        assertEquals(1f, j.getInterpolation(1f), 1e-3);
    }

    /** The share apps return to these by name, so the manifest must declare them open to other apps. */
    @Test
    public void j89_shareCallbackEntriesAreDeclaredForTheShareAppsToReturnTo() throws Exception {
        // The exported flag is read as the package manager reports it for each of the three
        // callback activities.
        for (Class<?> c : new Class<?>[]{WXEntryActivity.class, WBShareActivity.class, DDShareActivity.class})
            assertTrue(c.getName(), app().getPackageManager().getActivityInfo(new ComponentName(app(), c), 0).exported);
    }

    @Test
    public void j90_myListenerFinishesRefreshAndLoadAfterFiveSeconds() {
        // -1 marks a callback that has not fired. The overrides record the result instead of
        // running the layout's own finishing.
        final int[] finished = {-1, -1};
        com.jalritia.jy.pullable.PullToRefreshLayout layout = new com.jalritia.jy.pullable.PullToRefreshLayout(app(), null) {
            @Override
            public void refreshFinish(int result) { finished[0] = result; }
            @Override
            public void loadmoreFinish(int result) { finished[1] = result; }
        };
        MyListener l = new MyListener();
        l.onRefresh(layout);
        l.onLoadMore(layout);
        // At four seconds the refresh has not finished. One more second must bring both finishes,
        // each with result 0.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        assertEquals(-1, finished[0]);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, finished[0]);
        assertEquals(0, finished[1]);
    }
}
