package com.jalritia.jy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import device.DeviceToast;
import device.Launcher;
import server.BackendServer;

import static org.robolectric.Shadows.shadowOf;

/** Plays the device for the tests: a fresh backend stand-in per test, reached through the xUtils setting. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceToast.class)
public abstract class AppTestBase {
    /** The member seeded in stubs/server (see its data file). */
    protected static final String MOBILE = "13800138000", PASSWORD = "123456";
    protected BackendServer server;

    @Before
    public void startDevice() throws java.io.IOException {
        server = BackendServer.start(0);
        System.setProperty("jy.server", "http://127.0.0.1:" + server.port());
        Launcher.playDevice(RuntimeEnvironment.getApplication());
    }

    @After
    public void stopDevice() {
        server.stop();
    }

    protected static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    protected static SharedPreferences prefs() {
        return app().getSharedPreferences("xiaokang", Context.MODE_PRIVATE);
    }

    /** Lets the main thread and every request in flight finish. */
    protected static void settle() {
        long end = System.currentTimeMillis() + 10000;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (HttpUtils.inFlight() == 0) break;
            try { Thread.sleep(10); } catch (InterruptedException e) { break; }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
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

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seeded member in the way LoginActivity leaves the prefs (through the real login request). */
    protected void login() {
        com.jalritia.jy.ui.activity.LoginActivity a = start(com.jalritia.jy.ui.activity.LoginActivity.class);
        type(a, R.id.login_phone, MOBILE);
        type(a, R.id.login_password, PASSWORD);
        tap(a, R.id.btn_login);
    }
}
