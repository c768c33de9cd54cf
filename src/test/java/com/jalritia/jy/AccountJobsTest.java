package com.jalritia.jy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.jalritia.jy.app.App;

import com.jalritia.jy.ui.activity.FindPasswordActivity;
import com.jalritia.jy.ui.activity.LoginActivity;
import com.jalritia.jy.ui.activity.MainActivity;
import com.jalritia.jy.ui.activity.PcActivity;
import com.jalritia.jy.ui.activity.RegisterActivity;
import com.jalritia.jy.ui.activity.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tests account and login. */
public class AccountJobsTest extends AppTestBase {

    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream out;

    /** The stand-in prints each captcha and SMS code it makes: what the user reads off the image and the phone. */
    @Before
    public void watchConsole() {
        out = System.out;
        // Every byte goes both to the real stdout and to the buffer, so output still appears while
        // it is captured; the PrintStream flushes on each println.
        System.setOut(new PrintStream(new OutputStream() {
            @Override
            public synchronized void write(int b) {
                out.write(b);
                console.write(b);
            }
        }, true));
    }

    @After
    public void restoreConsole() {
        // Puts back the saved stream so the tee does not outlive the test.
        System.setOut(out);
    }

    private String lastLine(String prefix) {
        String all, found = null;
        synchronized (this) { all = new String(console.toByteArray(), java.nio.charset.StandardCharsets.UTF_8); }
        // The last matching line is kept, so a newer code under the same prefix wins, and trim
        // drops any \r. Example: after "captcha k=ab: 1234" is printed, lastLine("captcha k=ab:")
        // gives "1234"; no match gives null.
        for (String line : all.split("\n")) if (line.startsWith(prefix)) found = line.substring(prefix.length()).trim();
        return found;
    }

    /** The captcha of the image the screen shows (its key is the screen's hashSets). */
    private String captcha(Activity a) throws Exception {
        Field f = a.getClass().getDeclaredField("hashSets");
        f.setAccessible(true);
        String k = (String) f.get(a);
        // The URL is fetched only when nothing is logged yet for this key, and the stream is
        // closed right away because only the server's print is needed.
        if (lastLine("captcha k=" + k + ":") == null)
            new URL("http://127.0.0.1:" + server.port() + "/mobile/index.php?act=seccode&op=makecode&k=" + k).openStream().close();
        return lastLine("captcha k=" + k + ":");
    }

    @Test
    public void j1_startPrefillsTheFormOrOpensMainWhenLoggedIn() {
        prefs().edit().putString("member_mobile", MOBILE).putString("password", PASSWORD).commit();
        RegisterActivity other = start(RegisterActivity.class);
        LoginActivity a = start(LoginActivity.class);
        // The saved mobile is shown in the phone field's 3-4-4 spacing.
        assertEquals("138 0013 8000", text(a.getWindow().getDecorView(), R.id.login_phone));
        assertEquals(PASSWORD, text(a.getWindow().getDecorView(), R.id.login_password));
        assertEquals(null, next(a));
        a.onBackPressed();
        // Pressing back on the login screen also closes the register screen started before it.
        assertTrue(a.isFinishing() && other.isFinishing());

        // With the login-state flag at 1, the login screen skips the form, opens MainActivity and
        // finishes.
        prefs().edit().putInt("denglu_zhuangtai", 1).commit();
        LoginActivity again = start(LoginActivity.class);
        assertEquals(MainActivity.class.getName(), next(again).getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void loginPhoneIsSpaced344WhileTypingPastingAndDeleting() {
        LoginActivity a = start(LoginActivity.class);
        EditText phone = (EditText) a.findViewById(R.id.login_phone);
        for (char c : MOBILE.toCharArray()) phone.getText().insert(phone.getSelectionEnd(), String.valueOf(c));
        assertEquals("138 0013 8000", phone.getText().toString());
        // The cursor ends after the last digit: 11 digits plus 2 spaces is 13 characters.
        assertEquals(13, phone.getSelectionEnd());
        phone.setText("1380013");
        assertEquals("138 0013", phone.getText().toString());
        // Spaces in pasted text are dropped and reapplied after the third and seventh digits.
        phone.setText("13 80 01");
        assertEquals("138 001", phone.getText().toString());
        // Removing index 6, the last '1' of "138 001", leaves "138 00" with its space kept.
        phone.getText().delete(6, 7);
        assertEquals("138 00", phone.getText().toString());
        phone.setText("13");
        // A typed space where no group ends is removed.
        phone.getText().append(" ");
        assertEquals("13", phone.getText().toString());
    }

    @Test
    public void j2_loginStoresTheMemberAndOpensMain() {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_phone, MOBILE);
        type(a, R.id.login_password, PASSWORD);
        tap(a, R.id.btn_login);
        assertShown("登录成功！");
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertEquals(1, prefs().getInt("denglu_zhuangtai", 0));
        assertEquals(MOBILE, prefs().getString("member_mobile", ""));
        assertFalse(prefs().getString("token", "").isEmpty());
        assertFalse(prefs().getString("member_id", "").isEmpty());
        // A successful login saves the member, token and id but removes any saved password.
        assertFalse(prefs().contains("password"));
    }

    @Test
    public void j2_loginMistakesShowTheirMessage() {
        LoginActivity a = start(LoginActivity.class);
        // The checks run in this order: empty phone, empty password, special characters, then the
        // server.
        tap(a, R.id.btn_login);
        assertShown("手机号不能为空");
        type(a, R.id.login_phone, MOBILE);
        tap(a, R.id.btn_login);
        assertShown("密码不能为空");
        type(a, R.id.login_password, "12#456");
        tap(a, R.id.btn_login);
        assertShown("密码不能包含特殊字符");
        type(a, R.id.login_password, "654321");
        tap(a, R.id.btn_login);
        // With a wrong password no success message appears, the state stays 0 and no screen opens.
        assertFalse(shown().contains("登录成功"));
        assertEquals(0, prefs().getInt("denglu_zhuangtai", 0));
        assertEquals(null, next(a));
    }

    @Test
    public void j3_registerInTwoStepsThenReturnToLogin() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.btn_register);
        RegisterActivity a = follow(login);
        type(a, R.id.register_phone, "1390013");
        tap(a, R.id.send_code);
        // A 7-digit number fails the format check before any code is sent.
        assertShown("手机号格式不正确");
        String mobile = "13700137000";
        type(a, R.id.register_phone, mobile);
        type(a, R.id.find_tuxingyanzhen, captcha(a));
        tap(a, R.id.send_code);
        // smsCode is called with "1" here and with "3" in the reset flow, which matches the state
        // extra that flow's intent carries.
        type(a, R.id.find_pass_code, smsCode(mobile, "1"));
        tap(a, R.id.register_xiayibu);
        assertEquals(View.VISIBLE, a.findViewById(R.id.reg_02).getVisibility());
        type(a, R.id.yonghuming_id, "newbie");
        type(a, R.id.register_password, "abc123");
        type(a, R.id.register_password_again, "abc124");
        tap(a, R.id.btn_ok);
        assertShown("两次输入密码不一致");
        type(a, R.id.register_password_again, "abc123");
        tap(a, R.id.btn_ok);
        // The reward popup is found as the application's latest popup window, and tapping its
        // button closes the register screen.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(texts(pop.getContentView()).contains("获得种子：+10"));
        pop.getContentView().findViewById(R.id.btn_ikow).performClick();
        assertTrue(a.isFinishing());
        assertEquals(mobile, prefs().getString("member_mobile", ""));
        LoginActivity back = start(LoginActivity.class);
        assertEquals("137 0013 7000", text(back.getWindow().getDecorView(), R.id.login_phone));
        // After registering, the new mobile is filled in but the password field is left empty.
        assertEquals("", text(back.getWindow().getDecorView(), R.id.login_password));
        type(back, R.id.login_password, "abc123");
        tap(back, R.id.btn_login);
        assertShown("登录成功！");
    }

    @Test
    public void j4_resetAForgottenPassword() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        tap(login, R.id.forget_password);
        Intent i = next(login);
        // The forgot-password link puts state "3" in its intent, and that intent is reused to
        // start the screen directly.
        assertEquals("3", i.getStringExtra("state"));
        FindPasswordActivity a = start(FindPasswordActivity.class, i);
        type(a, R.id.find_activity_phone, MOBILE);
        tap(a, R.id.find_activity_send_code);
        assertShown("请输入图形验证码");
        type(a, R.id.find_tuxingyanzhen_wangji, captcha(a));
        tap(a, R.id.find_activity_send_code);
        // Sending the code does not fill in the code field, so the test types it from smsCode.
        assertEquals("", text(a.getWindow().getDecorView(), R.id.find_activity_pass_code));
        type(a, R.id.find_activity_pass_code, smsCode(MOBILE, "3"));
        tap(a, R.id.find_pass_upadate_pass);
        assertEquals(View.VISIBLE, a.findViewById(R.id.fingdPassLinear02).getVisibility());
        type(a, R.id.xin_activity_password, "777777");
        type(a, R.id.find_zaici_password_again, "777778");
        tap(a, R.id.congzhui_btn_ok);
        assertShown("两次输入密码不一致");
        type(a, R.id.find_zaici_password_again, "777777");
        tap(a, R.id.congzhui_btn_ok);
        assertTrue(a.isFinishing());
        loginAs(MOBILE, "777777");
        assertShown("登录成功！");
    }

    @Test
    public void j5_logoutFromSettingsAsksThenClearsTheMember() {
        login();
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.number4);
        tap(main, R.id.personal_daifahuo);
        follow(main);
        // Opening the pending-shipment list stores 2 under shop_state_fahuo, a key that logout
        // must remove later.
        assertEquals(2, prefs().getInt("shop_state_fahuo", 0));
        prefs().edit().putInt("tijiaoState", 3).commit(); // as three feedbacks leave it
        tap(main, R.id.personal_shezhi);
        SettingActivity a = follow(main);
        tap(a, R.id.zhuxiao_denglu);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(texts(d.getWindow().getDecorView()).contains("确定要退出登录吗？"));
        d.findViewById(R.id.cancel_btn_shengji).performClick();
        // Cancel leaves the settings screen open and the token in place.
        settle();
        assertFalse(a.isFinishing());
        assertFalse(prefs().getString("token", "").isEmpty());
        tap(a, R.id.zhuxiao_denglu);
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm_btn_shengji).performClick();
        settle();
        assertEquals(LoginActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing() && main.isFinishing());
        assertEquals(0, prefs().getInt("denglu_zhuangtai", 1));
        assertEquals("", prefs().getString("token", ""));
        assertEquals("", prefs().getString("member_id", ""));
        // Logout sets the login state to 0, empties the token and member id, removes these keys
        // and empties App.activityList.
        for (String key : new String[]{"password", "shop_state_fahuo", "tijiaoState"}) assertFalse(key, prefs().contains(key));
        assertTrue(App.activityList.isEmpty());
    }

    @Test
    public void j6_confirmAPcLoginClosesAfterEightSeconds() {
        login();
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.number4);
        tap(main, R.id.personal_diannao);
        PcActivity a = follow(main);
        tap(a, R.id.pcBtnLogin);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The clock moves 7 seconds and then 1 more: the screen must still be open at 7 seconds
        // and closed by 8.
        ShadowLooper.idleMainLooper(7, java.util.concurrent.TimeUnit.SECONDS);
        assertFalse(a.isFinishing());
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(a.isFinishing());
        assertShown("登录成功");
    }
}
