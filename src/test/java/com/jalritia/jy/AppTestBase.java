package com.jalritia.jy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import com.jalritia.jy.ui.activity.LoginActivity;
import com.jalritia.jy.utils.BaseUtils;
import com.lidroid.xutils.HttpUtils;
import com.pingplusplus.android.PaymentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

import device.DeviceToast;
import device.Launcher;
import server.BackendServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Plays the device for the tests: a fresh backend stand-in per test, reached through the xUtils setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceToast.class)
public abstract class AppTestBase {
    /** The member seeded in stubs/server (see its data file). */
    protected static final String MOBILE = "13800138000", PASSWORD = "123456";
    protected BackendServer server;
    /** Requests an earlier test left undelivered: their answers never come. */
    private static int stale;

    @Before
    public void startDevice() throws java.io.IOException {
        stale = HttpUtils.inFlight();
        server = BackendServer.start(0);
        System.setProperty("jy.server", "http://127.0.0.1:" + server.port());
        Launcher.playDevice(RuntimeEnvironment.getApplication());
    }

    /** The SMS code the backend stand-in sent last for this mobile and send_sms type. */
    protected String smsCode(String mobile, String type) throws Exception {
        java.lang.reflect.Field sms = server.getClass().getDeclaredField("smsCodes");
        sms.setAccessible(true);
        return ((java.util.Map<?, ?>) sms.get(server)).get(mobile + "/" + type).toString();
    }

    @After
    public void stopDevice() throws Exception {
        settle();
        server.stop();
        payResult("cancel");
    }

    /** Sets what the Ping++ stand-in answers ("cancel" unless a test says otherwise; only tests may change it). */
    protected static void payResult(String result) throws Exception {
        Field f = PaymentActivity.class.getDeclaredField("payResult");
        f.setAccessible(true);
        f.set(null, result);
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
    }

    /**
     * Lets the main thread and every request in flight finish. Frames pass as the clock moves, a frame at a
     * time while a request is out (a pending layout holds its answer back until the next frame), and three
     * more once none is, for what those frames start (pages of a pager ask their own).
     */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(17));
            if (HttpUtils.inFlight() <= stale) {
                calm++;
            } else {
                calm = 0;
                try { Thread.sleep(5); } catch (InterruptedException e) { break; }
            }
        }
    }

    protected static <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent());
    }

    protected static <T extends Activity> T start(Class<T> cls, Intent extras) {
        T a = Robolectric.buildActivity(cls, new Intent(extras).setClass(app(), cls)).setup().get();
        settle();
        return a;
    }

    /** The intent of the screen the activity started last (null when none). */
    protected static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /** Starts the screen the activity started last and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T follow(Activity a) {
        Intent i = next(a);
        try {
            return start((Class<T>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static void tap(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /**
     * Taps a button behind BaseUtils' 1 s double-tap guard a second after the last tap, as a person would.
     * The guard's clock is static and outlives a test, while the device clock starts again with each.
     */
    protected static void tapAfterASecond(Activity a, int id) {
        try {
            Field last = BaseUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.set(null, SystemClock.elapsedRealtime() - 1000);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(a, id);
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** All texts of a view tree, joined. */
    protected static String texts(View v) {
        StringBuilder b = new StringBuilder();
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        return b.toString();
    }

    /** The first view of that type in the tree (depth first), or null. */
    protected static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T t = find(((ViewGroup) v).getChildAt(i), type);
            if (t != null) return t;
        }
        return null;
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** What the HUD or the last toast shows: its text and the texts of its own view. */
    protected static String shown() {
        Toast t = ShadowToast.getLatestToast();
        return (t != null && t.getView() != null ? texts(t.getView()) : "") + ShadowToast.getTextOfLatestToast();
    }

    protected static void assertShown(String expected) {
        assertTrue("shown: " + shown(), shown().contains(expected));
    }

    /** Logs the seeded member in the way LoginActivity leaves the prefs (through the real login request). */
    protected static void login() {
        loginAs(MOBILE);
    }

    protected static void loginAs(String mobile) {
        loginAs(mobile, PASSWORD);
    }

    protected static void loginAs(String mobile, String password) {
        LoginActivity a = start(LoginActivity.class);
        type(a, R.id.login_phone, mobile);
        type(a, R.id.login_password, password);
        tap(a, R.id.btn_login);
    }

    /** Lets the given time pass on the main thread (the screens' delayed posts), then settles. */
    protected static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    /** The class of the screen the activity started last (null when none). */
    protected static String startedClass(Activity a) {
        Intent i = next(a);
        return i == null ? null : i.getComponent().getClassName();
    }

    /** Lays a view out on a phone-wide screen, tall enough for all its rows. */
    protected static void lay(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
    }

    /** Lays the list out and returns the row the user sees at position i. */
    protected static View row(View list, int i) {
        lay(list);
        if (list instanceof RecyclerView) return ((RecyclerView) list).findViewHolderForAdapterPosition(i).itemView;
        return ((ViewGroup) list).getChildAt(i - ((AdapterView<?>) list).getFirstVisiblePosition());
    }

    protected static int count(View list) {
        return list instanceof RecyclerView ? ((RecyclerView) list).getAdapter().getItemCount()
                : ((AdapterView<?>) list).getAdapter() == null ? 0 : ((AdapterView<?>) list).getAdapter().getCount();
    }
}
