/*
 * Robolectric tests that drive the membership upgrade, rewards, daily sign-in, invite, member-code
 * and team screens. Each test first signs in as the MOBILE or OTHER account, then starts a screen,
 * taps views and checks shown text, visibility, toasts, the next started Intent or the "status"
 * preference. Tests also write "status" into prefs to put the account in another tier; the screens
 * read it either at start or at tap time. pickItem, scrolledToTheEnd and share are shared steps:
 * they answer the latest dialog, simulate reaching the list's end, and walk the member code's
 * share choices.
 */
package com.jalritia.jy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.jalritia.jy.ui.activity.ConsumerActivity;
import com.jalritia.jy.ui.activity.ErWeiMaActivity;
import com.jalritia.jy.ui.activity.GeneralActivity;
import com.jalritia.jy.ui.activity.GoldMedalsActivity;
import com.jalritia.jy.ui.activity.HelpActivity;
import com.jalritia.jy.ui.activity.HuiYuanShengjiActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.MyJiangLiActivity;
import com.jalritia.jy.ui.activity.QianDaoActivity;
import com.jalritia.jy.ui.activity.QueRenMaiMaiActivity;
import com.jalritia.jy.ui.activity.RechargeActivity;
import com.jalritia.jy.ui.activity.ShengjiErrorActivity;
import com.jalritia.jy.ui.activity.ShengjiSuccessActivity;
import com.jalritia.jy.ui.activity.SuccessYaoQinFrendsActivity;
import com.jalritia.jy.ui.activity.WellMemBersActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Tests membership upgrade, rewards, sign-in, team, invites and share. */
public class MembershipJobsTest extends MeJobsBase {

    /**
     * Clicks row i of the latest AlertDialog's list, so it must run after that dialog is shown;
     * position and id are both passed as i, then settle runs the work the click queued.
     */
    private static void pickItem(int i) {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view is built fresh from the adapter instead of taken from the screen, so it
        // works even when the list was never laid out.
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        settle();
    }

    /** What a fling that stops at the last row tells the list's scroll listeners. */
    private static void scrolledToTheEnd(RecyclerView list) throws Exception {
        lay(list);
        // Reads RecyclerView's private listener list by reflection and calls each listener
        // directly, so no real scroll or layout pass is needed; this depends on the support
        // library keeping the field name mScrollListeners.
        java.lang.reflect.Field f = RecyclerView.class.getDeclaredField("mScrollListeners");
        f.setAccessible(true);
        // Each listener gets a one-pixel downward onScrolled followed by the idle state, the same
        // pair a fling that stops at the bottom delivers, which is what end-of-list load-more
        // checks look for.
        for (Object l : (List<?>) f.get(list)) {
            ((RecyclerView.OnScrollListener) l).onScrolled(list, 0, 1);
            ((RecyclerView.OnScrollListener) l).onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE);
        }
        pass(600);
    }

    @Test
    public void j56_tierBadgesAndButtonsFollowTheStatus() {
        // For MOBILE, badges 01 and 02 are hidden and 03 shown; btn03 answers with a dialog naming
        // the current tier instead of starting a screen.
        signIn(MOBILE);
        HuiYuanShengjiActivity a = start(HuiYuanShengjiActivity.class);
        assertEquals(View.GONE, a.findViewById(R.id.xiaofeishang_img01).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.xiaofeishang_img02).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.xiaofeishang_img03).getVisibility());
        tapAfterASecond(a, R.id.xiaofeishang_btn03);
        assertTrue(dialogTexts().contains("您目前的会员等级是(小康会员)"));
        tapAfterASecond(a, R.id.xiaofeishang_btn02);
        // btn02 and the two cards each start a different upgrade screen, and the first two pass
        // the target tier in the "state" extra.
        Intent in = next(a);
        assertEquals(GeneralActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("消费商", in.getStringExtra("state"));
        tapAfterASecond(a, R.id.card_font_container);
        in = next(a);
        assertEquals(GoldMedalsActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("金牌消费商", in.getStringExtra("state"));
        tapAfterASecond(a, R.id.card_font_container02);
        assertEquals(ConsumerActivity.class.getName(), next(a).getComponent().getClassName());
        // commit writes synchronously, and the screen is already open, so btn01 must read "status"
        // when tapped for status "4" to produce the all-upgrades-complete dialog.
        prefs().edit().putString("status", "4").commit();
        tapAfterASecond(a, R.id.xiaofeishang_btn01);
        assertTrue(dialogTexts().contains("恭喜您！\n您的会员等级已全部升级完成。"));
    }

    @Test
    public void j57_tierDetailsListTheBackendsConditionsAndBenefits() {
        // The condition and benefit rows come from the server for the tier named in the "state"
        // extra.
        signIn(OTHER);
        WellMemBersActivity a = start(WellMemBersActivity.class, new Intent().putExtra("state", "小康会员"));
        assertEquals("小康会员", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        assertTrue(rows(a.findViewById(R.id.jinpai_name01_xiaokanghuiyuan)).toString().contains("或支付200种子"));
        assertTrue(rows(a.findViewById(R.id.jinpai_name02_xiaokanghuiyuan)).toString().contains("每日签到奖励翻倍"));
        assertEquals("确认升级", text(a.getWindow().getDecorView(), R.id.jpxfs_liji_sjBtn03));
        tap(a, R.id.jpxfs_liji_sjBtn03);
        Intent in = next(a);
        assertEquals(GeneralActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("小康会员", in.getStringExtra("state"));
        // With status "2" written before the screen restarts, the button reads 升级完成 and tapping it
        // starts nothing, which next returning null proves.
        prefs().edit().putString("status", "2").commit();
        a = start(WellMemBersActivity.class, new Intent().putExtra("state", "小康会员"));
        assertEquals("升级完成", text(a.getWindow().getDecorView(), R.id.jpxfs_liji_sjBtn03));
        tap(a, R.id.jpxfs_liji_sjBtn03);
        assertNull(next(a));
    }

    @Test
    public void j58_payAnUpgradeWithTheBalanceAndReturnHome() {
        signIn(MOBILE);
        GeneralActivity a = start(GeneralActivity.class, new Intent().putExtra("state", "消费商"));
        View v = a.getWindow().getDecorView();
        // MOBILE's balance shows as 1050.00元, enough for this upgrade.
        assertEquals("1050.00元", text(v, R.id.zhanghu_jine));
        assertTrue(text(v, R.id.zhanghu_jine02).endsWith("个"));
        assertEquals("立即升级", text(v, R.id.generalBtn));
        // Choosing the balance as the payment source has to come before generalBtn.
        tap(a, R.id.zhanghukeyong_yue);
        tap(a, R.id.generalBtn);
        // The status is already "3" right after the tap; the success screen only opens once 1200
        // ms have passed.
        assertEquals("3", prefs().getString("status", ""));
        pass(1200);
        ShengjiSuccessActivity ok = opened(a, ShengjiSuccessActivity.class);
        assertEquals("升级成功", text(ok.getWindow().getDecorView(), R.id.success_Btns));
        tap(ok, R.id.fanhuiShouYes);
        assertEquals(MainActivity.class.getName(), next(ok).getComponent().getClassName());
        // Signing in again reloads the status from the server; it stays "3", so the upgrade was
        // stored there and not only in prefs.
        signIn(MOBILE);
        assertShown("登录成功！");
        assertEquals("3", prefs().getString("status", ""));
    }

    @Test
    public void j58_aRefusedUpgradeOffersTheWayOn() {
        signIn(MOBILE);
        // MOBILE can't afford 金牌消费商, so the error screen shows the low-balance text and its button
        // leads to recharge.
        GeneralActivity a = start(GeneralActivity.class, new Intent().putExtra("state", "金牌消费商"));
        tap(a, R.id.zhanghukeyong_yue);
        tap(a, R.id.generalBtn);
        ShengjiErrorActivity err = opened(a, ShengjiErrorActivity.class);
        assertEquals("您的账号余额不足，请及时充值", text(err.getWindow().getDecorView(), R.id.errorName));
        tap(err, R.id.errorBtnsShengji);
        assertEquals(RechargeActivity.class.getName(), next(err).getComponent().getClassName());
        // Asking for 小康会员, the account's own tier, gives an error whose button leads back to the
        // upgrade screen.
        a = start(GeneralActivity.class, new Intent().putExtra("state", "小康会员"));
        tap(a, R.id.generalBtn);
        err = opened(a, ShengjiErrorActivity.class);
        assertEquals("前往升级", text(err.getWindow().getDecorView(), R.id.errorBtnsShengji));
        tap(err, R.id.errorBtnsShengji);
        assertEquals(HuiYuanShengjiActivity.class.getName(), next(err).getComponent().getClassName());
        // Neither refused attempt changes the status: it stays "2" from sign-in.
        assertEquals("2", prefs().getString("status", ""));
    }

    @Test
    public void j58_aLowBalanceTurnsTheButtonIntoRechargeAndBuyLinks() {
        signIn(OTHER);
        // For OTHER, the low balance turns generalBtn into a notice that starts nothing and hides
        // the balance option; separate links open recharge and a seed purchase with type 2.
        GeneralActivity a = start(GeneralActivity.class, new Intent().putExtra("state", "小康会员"));
        assertEquals("账户余额不足，请先充值", text(a.getWindow().getDecorView(), R.id.generalBtn));
        assertEquals(View.GONE, a.findViewById(R.id.selectImgBtn01).getVisibility());
        tap(a, R.id.generalBtn);
        assertNull(next(a));
        tap(a, R.id.general_chongzhi);
        assertEquals(RechargeActivity.class.getName(), next(a).getComponent().getClassName());
        tap(a, R.id.goumai_zhongzi);
        Intent in = next(a);
        assertEquals(QueRenMaiMaiActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(2, in.getIntExtra("type", 0));
    }

    @Test
    public void j59_homeOpensTheDailySignInOnceADay() {
        signIn(MOBILE);
        // Because MOBILE has not signed in today, starting the home screen opens the daily sign-in
        // by itself.
        MainActivity main = start(MainActivity.class);
        QianDaoActivity a = opened(main, QianDaoActivity.class);
        tap(a, R.id.qiandaoImg4);
        PopupWindow pop = device().getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).contains("获得种子:+5"));
        // Dismissing the +5 reward popup with btn_ikow also finishes the sign-in screen.
        pop.getContentView().findViewById(R.id.btn_ikow).performClick();
        assertTrue(a.isFinishing());
        drain();
        // A second start of the home screen the same day no longer opens the sign-in; opened
        // directly, the sign-in screen toasts on start and again on a tap.
        start(MainActivity.class);
        assertFalse(started().contains(QianDaoActivity.class.getName()));
        a = start(QianDaoActivity.class);
        assertShown("今天已签到，明天再来吧！");
        tap(a, R.id.qiandaoImg4);
        assertShown("今天已签到，明天再来吧！");
    }

    @Test
    public void j60_rewardTabsShowTheirRecordsAndLinks() {
        signIn(MOBILE);
        MyJiangLiActivity a = start(MyJiangLiActivity.class);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        // The toolbar title holds the account's reward total, 5 here, and each row string has its
        // texts joined by "|", as the contains checks assume.
        assertEquals("5", ((CollapsingToolbarLayout) a.findViewById(R.id.collapsing_toolbar_layout)).getTitle().toString());
        List<String> rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("签到奖励|") && rows.get(0).contains("|+5|"));
        // The list ends with a footer row, not a record.
        assertTrue(rows.get(rows.size() - 1).contains("我是有底线的"));
        // Switching to the referral tab reloads the same RecyclerView, whose first row is then a
        // +10 referral reward.
        tap(a, R.id.jiangli_qiandaoTuiJian);
        rows = rows(list);
        assertTrue(rows.toString(), rows.get(0).contains("推荐奖励|") && rows.get(0).contains("|+10|"));
        tap(a, R.id.jiaoyi_guize);
        Intent in = next(a);
        assertEquals(HelpActivity.class.getName(), in.getComponent().getClassName());
        assertEquals("交易规则", in.getStringExtra("name"));
        tap(a, R.id.my_qwiandao_btns);
        assertEquals(QianDaoActivity.class.getName(), next(a).getComponent().getClassName());
        // The seed-trade link first opens a picker; only after confirmPicker does it start the
        // purchase screen with type 2.
        tap(a, R.id.jiangli_zhongzijiaoyi);
        confirmPicker();
        in = next(a);
        assertEquals(QueRenMaiMaiActivity.class.getName(), in.getComponent().getClassName());
        assertEquals(2, in.getIntExtra("type", 0));
        // OTHER has no reward records, so the screen toasts 没有相关数据.
        signIn(OTHER);
        start(MyJiangLiActivity.class);
        assertShown("没有相关数据");
    }

    /** Coming back (here from signing in) reloads the rewards from page 1, whatever page was loaded last. */
    @Test
    public void rewardsReloadFromTheFirstPageOnReturn() throws Exception {
        signIn(MOBILE);
        // Built through a controller rather than start, so the test can later drive pause, stop,
        // restart and resume on this same activity.
        ActivityController<MyJiangLiActivity> c = Robolectric.buildActivity(MyJiangLiActivity.class).setup();
        settle();
        MyJiangLiActivity a = c.get();
        RecyclerView list = (RecyclerView) a.findViewById(R.id.recycler_view);
        // Reaching the end asks for the next page, which is empty, hence the toast.
        scrolledToTheEnd(list);
        assertShown("没有相关数据");
        tap(a, R.id.my_qwiandao_btns);
        // Stopping the rewards screen mirrors leaving it for the sign-in screen it just started.
        c.pause().stop();
        QianDaoActivity q = opened(a, QianDaoActivity.class);
        tap(q, R.id.qiandaoImg4);
        // On return the screen reloads page 1: 3 rows instead of an empty last page, and the total
        // goes from 5 to 10 with the new +5 sign-in reward.
        c.restart().start().resume();
        settle();
        List<String> rows = rows(list);
        assertEquals(rows.toString(), 3, rows.size());
        assertEquals("10", ((CollapsingToolbarLayout) a.findViewById(R.id.collapsing_toolbar_layout)).getTitle().toString());
    }

    @Test
    public void j61_inviteBoardSharesAndReportsTheOutcome() {
        signIn(MOBILE);
        MyJiangLiActivity a = start(MyJiangLiActivity.class);
        tap(a, R.id.jiangli_yaoiqing);
        // The invite button opens a board dialog of share platforms; choosing its first row ends
        // with the failure toast 分享失败啦.
        assertTrue(dialogTexts().contains("WEIXIN"));
        pickItem(0);
        assertShown("分享失败啦");
    }

    @Test
    public void j62_memberCodeShowsTheMemberAndSharesTheLink() {
        signIn(MOBILE);
        // The member id that sign-in stored in prefs is handed to the screen, which uses it in the
        // encoded link.
        String id = prefs().getString("member_id", "");
        ErWeiMaActivity a = start(ErWeiMaActivity.class, new Intent().putExtra("member_id", id));
        View v = a.getWindow().getDecorView();
        assertEquals("我的会员码", text(v, R.id.title_biaoti));
        assertEquals("小康", text(v, R.id.yonghuming));
        assertEquals(View.VISIBLE, a.findViewById(R.id.yonghuming_img).getVisibility());
        // The QR file is only checked after 1500 ms; it must encode /Home/Extension/index?uid=
        // plus the member id.
        pass(1500);
        assertTrue(qrFileIn(a).contains("/Home/Extension/index?uid=" + id));
        share(a, 0);
        assertShown("分享失败啦");
    }

    @Test
    public void j62_withoutAnAvatarTheCodeIsStillMadeAndShared() {
        signIn(MOBILE);
        // With the avatar blanked before the screen starts, the code must still be made and
        // shared, here through option 1.
        prefs().edit().putString("member_avatar", "").commit();
        String id = prefs().getString("member_id", "");
        ErWeiMaActivity a = start(ErWeiMaActivity.class, new Intent().putExtra("member_id", id));
        pass(1500);
        assertTrue(qrFileIn(a).contains("/Home/Extension/index?uid=" + id));
        share(a, 1);
        pass(1500);
        assertShown("分享失败啦");
    }

    /** Picks option 0 (分享邀请链接) or 1 (分享二维码) on the member code screen, then a platform of the board. */
    private void share(ErWeiMaActivity a, int option) {
        // imgReft opens the option dialog; its list is located with find in the decor view instead
        // of through getListView.
        tap(a, R.id.imgReft);
        Dialog choice = ShadowDialog.getLatestDialog();
        assertTrue(texts(choice.getWindow().getDecorView()).contains("分享二维码"));
        AdapterView<?> options = find(choice.getWindow().getDecorView(), AdapterView.class);
        options.performItemClick(options.getAdapter().getView(option, null, options), option, option);
        // After the option is chosen, the platform board is the latest dialog, so pickItem(1)
        // answers it with its second platform.
        settle();
        pickItem(1);
    }

    @Test
    public void j63_teamListsTheMembersIInvited() {
        signIn(MOBILE);
        MyJiangLiActivity r = start(MyJiangLiActivity.class);
        // The team button on the rewards screen opens the list of invited members.
        tap(r, R.id.my_tuanduji);
        SuccessYaoQinFrendsActivity a = opened(r, SuccessYaoQinFrendsActivity.class);
        List<String> rows = rows(a.findViewById(R.id.tuandui_listview));
        // MOBILE has exactly one invited member, so the empty view stays hidden; OTHER has none,
        // so it shows.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("小李|") && rows.get(0).contains("商城会员|") && rows.get(0).contains("2017-02-10|"));
        assertEquals(View.GONE, a.findViewById(R.id.tuandui_wushuju).getVisibility());
        signIn(OTHER);
        a = start(SuccessYaoQinFrendsActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tuandui_wushuju).getVisibility());
    }
}
