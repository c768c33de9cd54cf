/*
 * Drives the help, customer-service, message and placeholder screens through the helpers of
 * MeJobsBase and checks what each one shows and starts. Each test starts a screen in one of two
 * ways: directly with an intent extra, or by tapping a row of the 'me' tab. It then reads titles,
 * loaded URLs, dialog texts and the next started intent. The help test also calls the
 * WebViewClient callbacks by hand, stepping a page through loading, success and failure.
 */
package com.jalritia.jy;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jalritia.jy.ui.activity.BaseThemeSettingActivity;
import com.jalritia.jy.ui.activity.CustomerServiceActivity;
import com.jalritia.jy.ui.activity.HelpActivity;
import com.jalritia.jy.ui.activity.KeFuActivity;
import com.jalritia.jy.ui.activity.KeFuWenTiActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.MaiChuZhongZiActivity;
import com.jalritia.jy.ui.activity.MaiRuZhongZiActivity;
import com.jalritia.jy.ui.activity.MessageActivity;
import com.jalritia.jy.ui.activity.SellingGoodsActivity;
import com.jalritia.jy.ui.activity.ShareActivity;
import com.jalritia.jy.ui.activity.XinPingActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests help pages, customer service, messages and the placeholder screens. */
public class HelpJobsTest extends MeJobsBase {

    @Test
    public void j77_eachAgreementLoadsItsPageAndAFailureSaysSo() {
        // Each pair maps the name extra HelpActivity receives to the last path segment of the page
        // it must load. For example, the first name must produce a URL ending in
        // /Home/Extension/regAgreement.
        String[][] pages = {{"注册协议", "regAgreement"}, {"种子交易协议", "wosAgreement"}, {"交易规则", "wosRule"},
                {"新手指导", "novice"}, {"升级协议", "upgradeAgreement"}, {"公司简介", "companyInfo"}};
        // Declared outside the loop so the WebView checks below run on the last screen started,
        // the one for the final pair.
        HelpActivity a = null;
        for (String[] p : pages) {
            a = start(HelpActivity.class, new Intent().putExtra("name", p[0]));
            // The title is the name wrapped in 《 and 》, so the first name yields 《注册协议》.
            assertEquals("《" + p[0] + "》", text(a.getWindow().getDecorView(), R.id.title_biaoti));
            assertTrue(shadowOf((WebView) a.findViewById(R.id.webView)).getLastLoadedUrl().endsWith("/Home/Extension/" + p[1]));
        }
        WebView web = (WebView) a.findViewById(R.id.webView);
        WebViewClient client = shadowOf(web).getWebViewClient();
        // The callbacks are invoked directly with no real load, so each step's effect on the
        // dialog and the views can be checked in turn.
        client.onPageStarted(web, "x", null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(dialogTexts().contains("请稍等"));
        client.onPageFinished(web, "x");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.yemian_zoudiul).getVisibility());
        // The error is followed by onPageFinished. Only after that pair must the WebView be
        // hidden, the lost-page text shown and the waiting dialog dismissed.
        client.onReceivedError(web, -2, "down", "x");
        client.onPageFinished(web, "x");
        assertEquals(View.GONE, web.getVisibility());
        assertEquals("您找的页面暂时走丢了...", text(a.getWindow().getDecorView(), R.id.yemian_zoudiul));
        assertTrue(!ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void j78_customerServiceCentreChatsCallsAndOpensTopics() {
        MainActivity main = meTab(MOBILE);
        tap(main, R.id.personal_kefu);
        KeFuActivity a = opened(main, KeFuActivity.class);
        assertEquals("客服中心", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        tap(a, R.id.kefu_btn01);
        CustomerServiceActivity chat = opened(a, CustomerServiceActivity.class);
        assertTrue(shadowOf((WebView) chat.findViewById(R.id.web)).getLastLoadDataWithBaseURL().data.contains("mqqwpa://im/chat"));
        tap(a, R.id.kefu_btn02);
        assertTrue(dialogTexts().contains("400-000-0000"));
        // The number is shown in a dialog first, and the dial intent is expected only after
        // confirming it.
        confirm();
        Intent dial = next(a);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dialled URI keeps only the digits: 400-000-0000 in the dialog becomes
        // tel:4000000000.
        assertEquals("tel:4000000000", dial.getDataString());
        // Buttons and titles are parallel arrays, so index i of one must match index i of the
        // other. A new topic means extending both in the same order.
        int[] ids = {R.id.kefu_btn03, R.id.kefu_btn04, R.id.kefu_btn05, R.id.kefu_btn06, R.id.kefu_btn07,
                R.id.kefu_btn08, R.id.kefu_btn09, R.id.kefu_btn10, R.id.kefu_btn11, R.id.kefu_btn12};
        String[] titles = {"支付问题", "交易问题", "购物问题", "会员问题", "充值问题", "提现问题", "售后问题", "余额问题", "活动问题", "其他问题"};
        for (int i = 0; i < ids.length; i++) {
            tap(a, ids[i]);
            KeFuWenTiActivity topic = opened(a, KeFuWenTiActivity.class);
            assertEquals(titles[i], text(topic.getWindow().getDecorView(), R.id.title_biaoti));
        }
    }

    @Test
    public void j79_j80_messageCentreAndThePlaceholderScreensShowTheirTitleAndGoBack() {
        MainActivity main = meTab(MOBILE);
        int[] rows = {R.id.personal_xiaoxi, R.id.personal_xinpin, R.id.personal_rexiao, R.id.personal_mairu, R.id.personal_maichu};
        Class<?>[] screens = {MessageActivity.class, XinPingActivity.class, SellingGoodsActivity.class,
                MaiRuZhongZiActivity.class, MaiChuZhongZiActivity.class};
        String[] titles = {"消息中心", "新品", "商品热卖", "买入种子", "卖出种子"};
        for (int i = 0; i < rows.length; i++) {
            tap(main, rows[i]);
            // The array holds Class<?>, so this cast to the common base class is unchecked. A
            // screen that does not extend BaseThemeSettingActivity would fail only at runtime.
            @SuppressWarnings("unchecked")
            BaseThemeSettingActivity a = opened(main, (Class<BaseThemeSettingActivity>) screens[i]);
            assertEquals(titles[i], text(a.getWindow().getDecorView(), R.id.title_biaoti));
            // Each placeholder's left title icon must finish it, while the loop keeps tapping rows
            // on the same main activity.
            tap(a, R.id.imgLeft);
            assertTrue(a.isFinishing());
        }
        tap(main, R.id.personal_fenxiang);
        ShareActivity share = opened(main, ShareActivity.class);
        // The share screen keeps its title in a Toolbar rather than the title_biaoti view, so it
        // is checked outside the loop.
        assertEquals("我要分享", ((Toolbar) share.findViewById(R.id.contact_us_toolbar)).getTitle().toString());
        share.onBackPressed();
        assertTrue(share.isFinishing());
    }
}
