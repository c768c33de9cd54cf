/*
 * Exercises the 'me' tab and everything reached from settings: order and service entries, the
 * settings rows, profile and nickname, real-name status and the verification form, login and trade
 * passwords, feedback and store rating. Most tests follow one path. They sign in, open a screen
 * and tap an entry, then read the launched intent with next or hand it to opened, which asserts
 * the class and starts the screen from that intent. Two things are shared across steps. The first
 * is shared preferences, where the app keeps member fields and flags that tests both preset and
 * check. The second is Robolectric's queue of started activities, which signIn and meTab drain so
 * that next sees only the launches that follow.
 */
package com.jalritia.jy;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import com.jalritia.jy.ui.activity.AllOrdersActivity;
import com.jalritia.jy.ui.activity.AuthenticationActivity;
import com.jalritia.jy.ui.activity.ErWeiMaActivity;
import com.jalritia.jy.ui.activity.FindPasswordActivity;
import com.jalritia.jy.ui.activity.HelpActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.MyCardActivity;
import com.jalritia.jy.ui.activity.PinglunActivity;
import com.jalritia.jy.ui.activity.RenZhenXinXinActivity;
import com.jalritia.jy.ui.activity.SetDengluPasswordActivity;
import com.jalritia.jy.ui.activity.SetTransactionPasswordActivity;
import com.jalritia.jy.ui.activity.SettingActivity;
import com.jalritia.jy.ui.activity.ShouHuoAddressActivity;
import com.jalritia.jy.ui.activity.SuccessYaoQinFrendsActivity;
import com.jalritia.jy.ui.activity.TongbaoExchangeActivity;
import com.jalritia.jy.ui.activity.TransactionPasswordActivity;
import com.jalritia.jy.ui.activity.TuiHuoActivity;
import com.jalritia.jy.ui.activity.YiJianFanKuiActivity;
import com.jalritia.jy.ui.activity.YongHuMessageActivity;
import com.jalritia.jy.ui.activity.YongHuNiChengActivity;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Tests the 'me' tab, settings, passwords, profile and real name. */
public class MeSettingsJobsTest extends MeJobsBase {

    /**
     * Goes through the 'me' tab's personal_shezhi entry instead of starting SettingActivity
     * directly, so that tap is checked on every use.
     */
    private SettingActivity settings(String mobile) {
        MainActivity main = meTab(mobile);
        tap(main, R.id.personal_shezhi);
        return opened(main, SettingActivity.class);
    }

    @Test
    public void j64_meTabShowsTheMemberAndReReadsItWhenShownAgain() {
        // This is set before Main is created, and the pending count 2 then appears in the label as
        // 待付款(2).
        prefs().edit().putInt("shop_state_fukuan", 2).commit();
        MainActivity main = meTab(MOBILE);
        View me = main.getWindow().getDecorView();
        assertEquals("小康", text(me, R.id.personal_name));
        assertEquals(MOBILE, text(me, R.id.personal_mobile));
        assertEquals("小康会员", text(me, R.id.personal_level));
        assertEquals("待付款(2)", text(me, R.id.personal_daifukuan));
        assertEquals("待发货", text(me, R.id.personal_daifahuo));
        // After these prefs change, tapping number0 and then number4 shows the tab again. The
        // decor view captured earlier must then hold the new name and the level text for status
        // "4", with no new activity.
        prefs().edit().putString("member_name", "康康").putString("status", "4").commit();
        tap(main, R.id.number0);
        tap(main, R.id.number4);
        assertEquals("康康", text(me, R.id.personal_name));
        assertEquals("金牌消费商", text(me, R.id.personal_level));
    }

    @Test
    public void meTabEntriesStartTheScreensNothingElseStarts() {
        MainActivity main = meTab(MOBILE);
        // The array order matters: entry i must launch AllOrdersActivity with type i, from 0 for
        // personal_dingdan up to 5 for personal_yiquxiao.
        int[] orders = {R.id.personal_dingdan, R.id.personal_daifukuan, R.id.personal_daifahuo,
                R.id.personal_daishouhuo, R.id.personal_yiwancheng, R.id.personal_yiquxiao};
        for (int i = 0; i < orders.length; i++) {
            tap(main, orders[i]);
            Intent in = next(main);
            assertEquals(AllOrdersActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(i, in.getIntExtra("type", -1));
        }
        // For the after-sales and tongbao entries, only the target class is asserted.
        tap(main, R.id.personal_shouhou);
        assertEquals(TuiHuoActivity.class.getName(), next(main).getComponent().getClassName());
        tap(main, R.id.personal_tongbao);
        assertEquals(TongbaoExchangeActivity.class.getName(), next(main).getComponent().getClassName());
    }

    @Test
    public void j65_settingsShowsTheVerificationAndItsRowsOpenTheirScreens() {
        SettingActivity a = settings(MOBILE);
        assertEquals("设置中心", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        // MOBILE is the verified member, so this reads 已认证; OTHER shows 未认证 in the form test
        // further down.
        assertEquals("已认证", text(a.getWindow().getDecorView(), R.id.xinxi_weirenzheng));
        // rows and screens are parallel arrays: the row at index i must open the screen at the
        // same index, so a new row needs its screen at the same place.
        int[] rows = {R.id.shezhi_linear, R.id.setting_tuandui, R.id.setting_shiming, R.id.setting_zhanghao,
                R.id.setting_banks, R.id.setting_yijianfankui, R.id.setting_yingyong_pingfen};
        Class<?>[] screens = {YongHuMessageActivity.class, SuccessYaoQinFrendsActivity.class, AuthenticationActivity.class,
                SetTransactionPasswordActivity.class, MyCardActivity.class, YiJianFanKuiActivity.class, PinglunActivity.class};
        for (int i = 0; i < rows.length; i++) {
            tap(a, rows[i]);
            assertEquals(screens[i].getName(), next(a).getComponent().getClassName());
        }
        tap(a, R.id.setting_address);
        Intent in = next(a);
        assertEquals(ShouHuoAddressActivity.class.getName(), in.getComponent().getClassName());
        // From settings, the address screen is started with buy = "1".
        assertEquals("1", in.getStringExtra("buy"));
        tap(a, R.id.setting_wodeerweima);
        in = next(a);
        assertEquals(ErWeiMaActivity.class.getName(), in.getComponent().getClassName());
        // The QR screen gets the member_id kept in prefs. The "?" default only makes an absent id
        // fail the comparison.
        assertEquals(prefs().getString("member_id", "?"), in.getStringExtra("member_id"));
        tap(a, R.id.setting_guanlian_zhanghu);
        // This row starts no screen at all, which next reports as null.
        assertNull(next(a));
    }

    @Test
    public void j75_aboutUsOpensTheCompanyPage() {
        SettingActivity a = settings(MOBILE);
        tap(a, R.id.setting_guanyuwomen);
        HelpActivity help = opened(a, HelpActivity.class);
        assertEquals("《公司简介》", text(help.getWindow().getDecorView(), R.id.title_biaoti));
        WebView web = (WebView) help.findViewById(R.id.webView);
        // Only the end of the loaded URL is checked, so the host in front of it can differ without
        // failing the test.
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("/Home/Extension/companyInfo"));
    }

    @Test
    public void j66_j67_profileShowsTheMemberAndANewNicknameReachesTheBackend() {
        SettingActivity s = settings(MOBILE);
        tap(s, R.id.shezhi_linear);
        YongHuMessageActivity profile = opened(s, YongHuMessageActivity.class);
        View v = profile.getWindow().getDecorView();
        assertEquals("小康", text(v, R.id.yonghu_nicheng));
        assertEquals(MOBILE, text(v, R.id.yonghu_phone));
        assertEquals("男", text(v, R.id.yonghu_xingbie));
        assertEquals("1990-01-01", text(v, R.id.yonghu_shengri));
        tap(profile, R.id.yonghu_nicheng_rel);
        YongHuNiChengActivity a = opened(profile, YongHuNiChengActivity.class);
        // The nickname editor opens with the current name already filled in.
        assertEquals("小康", text(a.getWindow().getDecorView(), R.id.update_nicheng));
        // Clearing the name and saving is refused with a message, and the editor stays open.
        tap(a, R.id.clear_nicheng);
        tap(a, R.id.title_name);
        assertShown("没有输入昵称，请重新填写");
        type(a, R.id.update_nicheng, "康康");
        tap(a, R.id.title_name);
        // The new name is written to prefs at once while the editor waits. It is still open here
        // and finishes only after the main looper has idled 3 seconds.
        assertEquals("康康", prefs().getString("member_name", ""));
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
        // A fresh sign-in loads the member into prefs again. 康康 surviving it shows the change was
        // kept beyond this screen.
        signIn(MOBILE);
        assertShown("登录成功！");
        assertEquals("康康", prefs().getString("member_name", ""));
    }

    @Test
    public void j68_realNameStatusMasksAVerifiedMember() {
        signIn(MOBILE);
        AuthenticationActivity a = start(AuthenticationActivity.class);
        View v = a.getWindow().getDecorView();
        assertEquals("已认证", text(v, R.id.AuthenticationInformation));
        // Only the last character of the real name and the last four digits of the ID number stay
        // visible.
        assertEquals("*三", text(v, R.id.rapid_upgrade_renzheng));
        assertEquals("**** **** **** ***1234", text(v, R.id.setting_tuandui_shenfen));
        // For a verified member, the status row opens nothing.
        tap(a, R.id.quren_zhen_beijinse);
        assertNull(next(a));
    }

    @Test
    public void j68_j69_anUnverifiedMemberVerifiesThroughTheForm() {
        SettingActivity s = settings(OTHER);
        // OTHER is unverified, so the status text differs, and the status row leads on to the
        // form.
        assertEquals("未认证", text(s.getWindow().getDecorView(), R.id.xinxi_weirenzheng));
        tap(s, R.id.setting_shiming);
        AuthenticationActivity auth = opened(s, AuthenticationActivity.class);
        assertEquals("未认证，点击填写认证信息!", text(auth.getWindow().getDecorView(), R.id.AuthenticationInformation));
        tap(auth, R.id.quren_zhen_beijinse);
        RenZhenXinXinActivity a = opened(auth, RenZhenXinXinActivity.class);
        // The form checks its fields one at a time in this order: name, sex, birthday, ID format,
        // address. Each tap reports the first field still wrong.
        tap(a, R.id.btn_qurenOnclick);
        assertShown("请输入姓名");
        type(a, R.id.xieru_renzheng01, "李四");
        tap(a, R.id.btn_qurenOnclick);
        assertShown("请输入性别");
        tap(a, R.id.setting_wodeerweima);
        // Confirming the pickers as they stand gives their defaults, 男 and 1990-01-01.
        confirmPicker();
        assertEquals("男", text(a.getWindow().getDecorView(), R.id.yonghuxinxi_xingbie_renzheng));
        tap(a, R.id.chushengri_relbtn);
        confirmPicker();
        assertEquals("1990-01-01", text(a.getWindow().getDecorView(), R.id.chushengri_qi_renzheng));
        // The two ID numbers differ only in their last character. The first is refused as a bad
        // format and the second passes.
        type(a, R.id.xieru_shencard_id, "110101199001011234");
        tap(a, R.id.btn_qurenOnclick);
        assertShown("身份证格式错误");
        type(a, R.id.xieru_shencard_id, "110101199001011237");
        tap(a, R.id.btn_qurenOnclick);
        assertShown("请输入住址");
        type(a, R.id.xieru_address, "北京市朝阳区");
        tap(a, R.id.btn_qurenOnclick);
        assertShown("认证成功");
        // Success closes the form and stores the true name and ID number in prefs.
        assertTrue(a.isFinishing());
        assertEquals("李四", prefs().getString("member_truename", ""));
        assertEquals("110101199001011237", prefs().getString("member_idcard", ""));
        // A new status screen reads the stored name and masks it to its last character, *四.
        auth = start(AuthenticationActivity.class);
        assertEquals("*四", text(auth.getWindow().getDecorView(), R.id.rapid_upgrade_renzheng));
        signIn(OTHER);
        assertEquals("110101199001011237", prefs().getString("member_idcard", ""));
        // After a new sign-in, the sex picked as 男 comes back as member_sex "1".
        assertEquals("1", prefs().getString("member_sex", ""));
    }

    @Test
    public void j70_accountSecurityLeadsToThePasswordScreensByTheTradePasswordFlag() {
        SettingActivity s = settings(MOBILE);
        tap(s, R.id.setting_zhanghao);
        SetTransactionPasswordActivity a = opened(s, SetTransactionPasswordActivity.class);
        assertEquals("账号安全", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        // MOBILE's member_paypwd is not "0", so this row opens FindPasswordActivity in state "6".
        tap(a, R.id.rel_zhanghu_anquan02);
        Intent trade = next(a);
        assertEquals(FindPasswordActivity.class.getName(), trade.getComponent().getClassName());
        assertEquals("6", trade.getStringExtra("state"));
        // Setting the flag to "0" by hand makes the same row open TransactionPasswordActivity
        // instead.
        prefs().edit().putString("member_paypwd", "0").commit();
        tap(a, R.id.rel_zhanghu_anquan02);
        assertEquals(TransactionPasswordActivity.class.getName(), next(a).getComponent().getClassName());
        tap(a, R.id.rel_zhanghu_anquan01);
        SetDengluPasswordActivity login = opened(a, SetDengluPasswordActivity.class);
        tap(login, R.id.update_pasd);
        // The login-password screen passes state "5" to change the password and state "3" when it
        // is forgotten.
        assertEquals("5", next(login).getStringExtra("state"));
        tap(login, R.id.wangji_pasd);
        assertEquals("3", next(login).getStringExtra("state"));
    }

    @Test
    public void j71_changeTheLoginPassword() throws Exception {
        signIn(MOBILE);
        SetDengluPasswordActivity s = start(SetDengluPasswordActivity.class);
        tap(s, R.id.update_pasd);
        FindPasswordActivity a = opened(s, FindPasswordActivity.class);
        View v = a.getWindow().getDecorView();
        assertEquals("修改登录密码", text(v, R.id.title_biaoti));
        // In this state the new-password hint asks for 6 to 16 characters, and the phone field
        // holds the signed-in number.
        assertEquals("请输入6-16位新登录密码", ((TextView) a.findViewById(R.id.xin_activity_password)).getHint().toString());
        assertEquals(MOBILE, text(v, R.id.find_activity_phone));
        // Checking before any code is typed is refused.
        tap(a, R.id.find_pass_upadate_pass);
        assertShown("验证码不能为空");
        smsStep(a);
        type(a, R.id.xin_activity_password, "888888");
        type(a, R.id.find_zaici_password_again, "888888");
        tap(a, R.id.congzhui_btn_ok);
        // Saving two matching passwords closes the screen. The later login with 888888 is what
        // proves the password changed.
        assertTrue(a.isFinishing());
        loginAs(MOBILE, "888888");
        assertShown("登录成功！");
    }

    @Test
    public void j72_setTheTradePasswordForTheFirstTime() throws Exception {
        signIn(OTHER);
        // OTHER starts with member_paypwd "0", so the row below opens the first-time setup screen.
        assertEquals("0", prefs().getString("member_paypwd", ""));
        SetTransactionPasswordActivity s = start(SetTransactionPasswordActivity.class);
        tap(s, R.id.rel_zhanghu_anquan02);
        TransactionPasswordActivity a = opened(s, TransactionPasswordActivity.class);
        assertEquals("设置交易密码", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        type(a, R.id.setting_jiaoyimima, "12#456");
        // The password is checked before the captcha. 12#456 is refused for its special character;
        // with 112233 accepted, the captcha becomes the field reported.
        tap(a, R.id.mima_yanzhengBtn);
        assertShown("交易密码不能包含特殊字符");
        type(a, R.id.setting_jiaoyimima, "112233");
        tap(a, R.id.mima_yanzhengBtn);
        assertShown("请输入图形验证码");
        type(a, R.id.jiaoyi_tuxingyanzhen, "abcd");
        // With the captcha typed, mima_yanzhengBtn is tapped again, and settingBtn_Pwd then asks
        // for the SMS code.
        tap(a, R.id.mima_yanzhengBtn);
        tap(a, R.id.settingBtn_Pwd);
        assertShown("请输入验证码");
        // The code typed is the one smsCode gives for OTHER under state "6".
        type(a, R.id.setting_jiaoyi_yanzhengma, smsCode(OTHER, "6"));
        tap(a, R.id.settingBtn_Pwd);
        assertTradePasswordSet(a);
    }

    /** FindPasswordActivity's trade-password states "6"/"7": the title and hint by state, and they set the trade password. */
    @Test
    public void j73_findPasswordStatesPickTitleAndResetTheTradePassword() throws Exception {
        signIn(OTHER);
        // Each row holds a state, its expected title and its expected hint; both states share the
        // same hint.
        String[][] states = {{"6", "修改交易密码", "请输入6-16位新交易密码"}, {"7", "忘记交易密码", "请输入6-16位新交易密码"}};
        for (String[] s : states) {
            FindPasswordActivity a = start(FindPasswordActivity.class, new Intent().putExtra("state", s[0]));
            assertEquals(s[1], text(a.getWindow().getDecorView(), R.id.title_biaoti));
            assertEquals(s[2], ((TextView) a.findViewById(R.id.xin_activity_password)).getHint().toString());
        }
        // A fresh screen in state "7" performs the reset, and smsStep looks up its SMS code by
        // that state.
        FindPasswordActivity a = start(FindPasswordActivity.class, new Intent().putExtra("state", "7"));
        smsStep(a);
        type(a, R.id.xin_activity_password, "246810");
        type(a, R.id.find_zaici_password_again, "246810");
        tap(a, R.id.congzhui_btn_ok);
        assertTradePasswordSet(a);
    }

    @Test
    public void j74_sendFeedbackWithinTheLimits() {
        SettingActivity s = settings(MOBILE);
        tap(s, R.id.setting_yijianfankui);
        YiJianFanKuiActivity a = opened(s, YiJianFanKuiActivity.class);
        assertEquals("意见反馈", text(a.getWindow().getDecorView(), R.id.title_biaoti));
        tap(a, R.id.QusBtn);
        assertShown("请输入内容");
        // Builds 501 copies of 好, one past the 500-character limit the message names.
        type(a, R.id.yonghufankui_content, new String(new char[501]).replace('\0', '好'));
        tap(a, R.id.QusBtn);
        assertShown("最多输入500个字符");
        type(a, R.id.yonghufankui_content, "希望增加夜间模式");
        tap(a, R.id.QusBtn);
        assertShown("感谢您的反馈");
        // A successful send sets tijiaoState to 1.
        assertEquals(1, prefs().getInt("tijiaoState", 0));
        // With tijiaoState at 3, the next send is answered with a different message instead of the
        // thanks.
        prefs().edit().putInt("tijiaoState", 3).commit();
        tap(a, R.id.QusBtn);
        assertShown("我们已经收到您的建议，请耐心等待！。");
    }

    @Test
    public void j76_rateOpensTheStorePageOrSaysThereIsNone() {
        PinglunActivity a = start(PinglunActivity.class);
        // The screen at once starts the store's details page through an implicit ACTION_VIEW
        // intent, then closes.
        Intent in = next(a);
        assertEquals(Intent.ACTION_VIEW, in.getAction());
        assertEquals("market://details?id=com.jalritia.jy", in.getDataString());
        assertTrue(a.isFinishing());
        device().checkActivities(true);
        PinglunActivity none = start(PinglunActivity.class);
        assertShown("未找到应用市场，无法评分");
        assertTrue(none.isFinishing());
    }

    /** Fetches the SMS code with the captcha the stand-in drew, types it and passes the check step. */
    private void smsStep(FindPasswordActivity a) throws Exception {
        // The captcha is typed before the send tap. Afterwards the code field is still empty, so
        // the screen does not fill in the code.
        type(a, R.id.find_tuxingyanzhen_wangji, "abcd");
        tap(a, R.id.find_activity_send_code);
        assertEquals("", text(a.getWindow().getDecorView(), R.id.find_activity_pass_code));
        // The code is looked up by the phone the screen shows and the state it was started with,
        // so this helper serves any FindPasswordActivity state.
        type(a, R.id.find_activity_pass_code,
                smsCode(text(a.getWindow().getDecorView(), R.id.find_activity_phone), a.getIntent().getStringExtra("state")));
        tap(a, R.id.find_pass_upadate_pass);
        // Passing the check reveals the second section, fingdPassLinear02, where the new password
        // is entered.
        assertEquals(View.VISIBLE, a.findViewById(R.id.fingdPassLinear02).getVisibility());
    }
}

/** What the membership, settings, help and update tests share: a second member, texts on screen, lists and pickers. */
abstract class MeJobsBase extends AppTestBase {
    /** The seeded member 小李: unverified, status 1, no trade password, invited by 小康. */
    static final String OTHER = "13900139000";

    /** Logs in, opens the 'me' tab of Main and returns Main. */
    MainActivity meTab(String mobile) {
        // signIn drains the launches from logging in, and the drain after starting Main clears
        // Main's own. A test's first next() therefore sees only what its taps launch; number4 is
        // the 'me' tab.
        signIn(mobile);
        MainActivity main = start(MainActivity.class);
        drain();
        tap(main, R.id.number4);
        return main;
    }

    /** The screen set 小李's trade password: it says so, closes, and the flag holds after a new login. */
    void assertTradePasswordSet(Activity a) {
        // The flag is checked twice: once as the screen left it, and again after a new sign-in
        // reloads the member.
        assertShown("交易密码设置成功");
        assertTrue(a.isFinishing());
        assertEquals("1", prefs().getString("member_paypwd", ""));
        signIn(OTHER);
        assertShown("登录成功！");
        assertEquals("1", prefs().getString("member_paypwd", ""));
    }

    void signIn(String mobile) {
        loginAs(mobile);
        // Draining here keeps the login's own launches out of whatever the test checks next.
        drain();
    }

    static ShadowApplication device() {
        // The application's shadow holds Robolectric's queue of started activity intents and the
        // checkActivities switch.
        return shadowOf(RuntimeEnvironment.getApplication());
    }

    /** Forgets the screens started so far, so that the next check sees only what follows. */
    static void drain() {
        while (device().getNextStartedActivity() != null) ;
    }

    /** The text of the QR code the activity wrote to its qr_*.jpg file. */
    static String qrFileIn(Activity a) {
        // The external files dir comes first and can be null when external storage is unavailable;
        // the internal files dir is tried next.
        for (File dir : new File[]{a.getExternalFilesDir(null), a.getFilesDir()}) {
            // Only names starting with qr_ count, and a null or empty listing moves on to the next
            // directory.
            File[] qr = dir == null ? null : dir.listFiles((d, n) -> n.startsWith("qr_"));
            if (qr == null || qr.length == 0) continue;
            // The first match is read into ARGB pixels row by row with stride w, the form
            // RGBLuminanceSource expects.
            Bitmap b = BitmapFactory.decodeFile(qr[0].getPath());
            int w = b.getWidth(), h = b.getHeight();
            int[] px = new int[w * h];
            b.getPixels(px, 0, w, 0, 0, w, h);
            try {
                // An image that zxing cannot read as a QR code fails the test as an AssertionError
                // carrying the cause.
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(w, h, px)))).getText();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        }
        // If neither directory has a qr_ file, this text makes an equality check fail with a
        // readable value.
        return "no qr file";
    }

    /** Asserts that the activity started cls last, and starts it with that intent. */
    static <T extends Activity> T opened(Activity a, Class<T> cls) {
        Intent i = next(a);
        // Comparing null instead of dereferencing it makes an absent launch fail as an assertion
        // naming the expected class, not as a NullPointerException.
        assertEquals(cls.getName(), i == null ? null : i.getComponent().getClassName());
        // The screen starts from the launched intent, so extras such as state reach it.
        return start(cls, i);
    }

    static String dialogTexts() {
        // Collects the texts under the latest dialog's decor view, so the title, message and
        // buttons can be checked together.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Confirms the picker (sex, date, choice) as it stands. */
    static void confirmPicker() {
        confirm();
    }

    /** The texts of each row a list or recycler shows, bound through its own adapter. */
    static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        // A recycler is laid out first and read from its attached children. It therefore yields
        // the rows it has laid out, not its adapter's full count.
        if (list instanceof RecyclerView) {
            lay(list);
            for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) out.add(texts(((RecyclerView) list).getChildAt(i)));
        } else {
            // Other lists bind each adapter position afresh with a null convert view; a list
            // without an adapter gives an empty result.
            Adapter ad = ((AdapterView<?>) list).getAdapter();
            for (int i = 0; ad != null && i < ad.getCount(); i++) out.add(texts(ad.getView(i, null, (ViewGroup) list)));
        }
        return out;
    }

    /** Positive button of the latest dialog (platform or support AlertDialog). */
    static void confirm() {
        // button1 is the platform id of a dialog's positive button. settle is called after the
        // click so its effects have run before the test goes on.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        settle();
    }

    /** Drains the screens started so far, latest first, as class names. */
    static List<String> started() {
        List<String> out = new ArrayList<>();
        for (Intent i; (i = device().getNextStartedActivity()) != null; )
            out.add(i.getComponent() == null ? i.getAction() : i.getComponent().getClassName());
        return out;
    }

    /** Lets real time pass (timers, worker threads) and the main looper follow. */
    static void pass(long ms) {
        // Sleeps in real time first so worker threads and timers can advance, then idles the main
        // looper for the same span; an interrupt fails the test.
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new AssertionError(e); }
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
        settle();
    }
}
