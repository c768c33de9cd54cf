// Device launcher: a stand-in for the phone. It starts the app under Robolectric (SDK 35) at its
// launcher activity and plays the user from standard input, one step a line:
//   tap <id-name> [n]      click the n-th (from 1) shown view with that id, a dialog's included
//   type <id-name> <text>  put the text into that field
//   item <id-name> <pos>   click row <pos> (from 0) of that list, or page <pos> of that banner
//   back                   press back (a shown dialog first)
//   show                   print the screen again
//   wait <ms>              let that much time pass on the main thread (delayed posts, timers)
// After each step it runs the main thread until it is idle and no xUtils request is in flight, then
// prints the front activity, the texts its windows show (id-name: text) and a new HUD/Toast text.
// Requests go to the backend stand-in named by -Djy.server (see HttpUtils).
package device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, shadows = DeviceToast.class)
public class Launcher {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launcher.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    /** An activity on the back stack, with the screen that started it and the request it answers. */
    private static class Screen {
        ActivityController<Activity> c;
        Activity caller;
        Intent intent;
        int requestCode;
        boolean stopped;
    }

    private final List<Screen> stack = new ArrayList<Screen>();
    private Application app;
    private int toasts;

    /** Sets what a phone sets before the app runs; the tests call it too. */
    public static void playDevice(Application app) {
        app.getApplicationInfo().nativeLibraryDir = System.getProperty("java.io.tmpdir");
        // Frames come only as the clock moves (16 ms a turn in settle), so an endless animation
        // (the home tab's rotating icon) cannot keep the main thread busy for ever.
        ShadowChoreographer.setPaused(true);
        // The phone plays the app's raw sounds (MediaPlayer.create), each a short clip.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // It has the system's download manager (DownloadManager's provider) installed.
        PackageInfo downloads = new PackageInfo();
        downloads.packageName = "com.android.providers.downloads";
        shadowOf(app.getPackageManager()).installPackage(downloads);
    }

    @Test
    public void device() throws Exception {
        app = RuntimeEnvironment.getApplication();
        playDevice(app);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1);
        settle();
        show();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            if (w[0].isEmpty() || w[0].startsWith("#")) {
                continue;
            }
            System.out.println("> " + line.trim());
            if (stack.isEmpty()) {
                System.out.println("(the app is closed)");
                continue;
            }
            // A user takes a second or more between steps; the app's double-tap guards count on it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            if (!step(w)) {
                System.out.println("usage: tap <id> [n] | type <id> <text> | item <id> <pos> | back | show | wait <ms>");
                continue;
            }
            settle();
            show();
        }
    }

    private boolean step(String[] w) {
        if (w[0].equals("back") || w[0].equals("show")) {
            // Back closes the front screen's dialog shown last that is still up.
            Dialog dialog = null;
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                dialog = d.isShowing() && activityOf(d.getContext()) == front() ? d : dialog;
            }
            if (w[0].equals("back") && dialog != null) {
                dialog.onBackPressed();
            } else if (w[0].equals("back")) {
                front().onBackPressed();
            }
            return true;
        }
        if (w[0].equals("wait") && w.length == 2 && w[1].matches("\\d+")) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(w[1])));
            return true;
        }
        if (w.length < 2 || !w[0].matches("tap|type|item") || (w.length > 2 && !w[0].equals("type") && !w[2].matches("\\d+"))) {
            return false;
        }
        List<View> found = new ArrayList<View>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            find(windows.get(i), w[1], found);
        }
        int n = w[0].equals("tap") && w.length > 2 ? Math.max(1, Integer.parseInt(w[2])) - 1 : 0;
        if (found.size() <= n) {
            System.out.println("no shown view '" + w[1] + "'" + (n > 0 ? " number " + (n + 1) : ""));
            return true;
        }
        View v = found.get(n);
        if (w[0].equals("tap")) {
            v.performClick();
        } else if (w[0].equals("type") && w.length > 2) {
            ((TextView) v).setText(w[2]);
        } else if (w[0].equals("item") && w.length > 2) {
            int pos = Integer.parseInt(w[2]);
            if (v instanceof ViewGroup && ((ViewGroup) v).getChildAt(0) instanceof ViewPager) {
                // A banner: the page at that position is made through the pager's adapter and clicked.
                ViewPager pager = (ViewPager) ((ViewGroup) v).getChildAt(0);
                if (pos >= pager.getAdapter().getCount()) {
                    System.out.println("'" + w[1] + "' has " + pager.getAdapter().getCount() + " pages");
                    return true;
                }
                Object page = pager.getAdapter().instantiateItem(pager, pos);
                ((View) page).performClick();
                pager.getAdapter().destroyItem(pager, pos, page);
                return true;
            }
            int rows = v instanceof AdapterView ? ((AdapterView<?>) v).getAdapter().getCount() : ((ViewGroup) v).getChildCount();
            if (pos >= rows) {
                System.out.println("'" + w[1] + "' has " + rows + " rows");
            } else if (v instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v;
                View row = list.getAdapter().getView(pos, null, list);
                // A row with its own click listener takes the touch itself, as on a phone.
                if (row.hasOnClickListeners()) {
                    row.performClick();
                } else {
                    list.performItemClick(row, pos, list.getAdapter().getItemId(pos));
                }
            } else {
                ((ViewGroup) v).getChildAt(pos).performClick();
            }
        } else {
            return false;
        }
        return true;
    }

    /** Runs the main thread and waits for requests until three frames in a row bring nothing new. */
    private void settle() throws InterruptedException {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            if (follow() || HttpUtils.inFlight() > 0 || timerPending()) {
                quiet = 0;
                Thread.sleep(5);
            } else {
                quiet++;
            }
        }
    }

    /** True while a java.util.Timer of the app waits to run a task (its thread sleeps for a time). */
    private static boolean timerPending() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().startsWith("Timer-") && t.getState() == Thread.State.TIMED_WAITING) {
                return true;
            }
        }
        return false;
    }

    /** Starts the activities the app asked for and closes those that finished; true when something changed. */
    private boolean follow() {
        if (stack.isEmpty()) {
            return false;
        }
        List<ShadowActivity.IntentForResult> started = new ArrayList<ShadowActivity.IntentForResult>();
        for (ShadowActivity.IntentForResult r; (r = shadowOf(front()).getNextStartedActivityForResult()) != null; ) {
            started.add(0, r);
        }
        for (ShadowActivity.IntentForResult r : started) {
            start(r.intent, r.requestCode);
        }
        boolean changed = !started.isEmpty();
        for (Screen screen : new ArrayList<Screen>(stack)) {
            if (!screen.c.get().isFinishing()) {
                continue;
            }
            boolean wasFront = screen == stack.get(stack.size() - 1);
            stack.remove(screen);
            if (!screen.stopped) {
                screen.c.pause();
            }
            if (screen.requestCode >= 0 && screenOf(screen.caller) != null) {
                ShadowActivity result = shadowOf(screen.c.get());
                shadowOf(screen.caller).receiveResult(screen.intent, result.getResultCode(), result.getResultIntent());
            }
            Screen next = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (wasFront && next != null && next.stopped) {
                next.c.restart().resume().topActivityResumed(true);
                next.stopped = false;
            }
            if (!screen.stopped) {
                screen.c.stop();
            }
            screen.c.destroy();
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, int requestCode) {
        ComponentName name = intent.getComponent();
        Class<?> cls = null;
        try {
            cls = name == null ? null : Class.forName(name.getClassName());
        } catch (ClassNotFoundException e) {
            cls = null;
        }
        if (cls == null || !Activity.class.isAssignableFrom(cls)) {
            System.out.println("(opens outside the app: " + intent + ")");
            return;
        }
        Screen previous = stack.isEmpty() ? null : stack.get(stack.size() - 1);
        if (previous != null && !previous.stopped) {
            previous.c.pause();
        }
        Screen screen = new Screen();
        screen.caller = previous == null ? null : previous.c.get();
        screen.intent = intent;
        screen.requestCode = requestCode;
        screen.c = Robolectric.buildActivity((Class<Activity>) cls, intent).setup();
        stack.add(screen);
        if (previous != null && !previous.stopped) {
            previous.c.stop();
            previous.stopped = true;
        }
    }

    private Screen screenOf(Activity activity) {
        for (Screen screen : stack) {
            if (screen.c.get() == activity) {
                return screen;
            }
        }
        return null;
    }

    private Activity front() {
        return stack.get(stack.size() - 1).c.get();
    }

    /** The front activity's window, then its dialogs and pop-ups in the order they were opened. */
    private List<View> windows() {
        List<View> windows = new ArrayList<View>();
        windows.add(front().getWindow().getDecorView());
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        for (String root : wm.getViewRootNames()) {
            View v = wm.getRootView(root);
            if (v != null && v != windows.get(0) && v.isShown() && activityOf(v.getContext()) == front()) {
                windows.add(v);
            }
        }
        return windows;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper && !(c instanceof Activity)) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        return c instanceof Activity ? (Activity) c : null;
    }

    private static String idName(View v) {
        try {
            return v.getId() == View.NO_ID || (v.getId() >>> 24) == 0 ? "" : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void find(View v, String id, List<View> found) {
        if (!v.isShown()) {
            return;
        }
        if (id.equals(idName(v))) {
            found.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), id, found);
            }
        }
    }

    private void show() {
        if (stack.isEmpty()) {
            System.out.println("(the app is closed)");
            return;
        }
        System.out.println("== " + front().getClass().getName());
        List<View> windows = windows();
        for (int i = 0; i < windows.size(); i++) {
            if (i > 0) {
                System.out.println("  -- window");
            }
            print(windows.get(i));
        }
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            String text = ShadowToast.getTextOfLatestToast();
            android.widget.Toast toast = ShadowToast.getLatestToast();
            // A toast with its own view (a custom layout) shows that view's text.
            View own = toast == null ? null : toast.getView();
            if ((text == null || text.isEmpty()) && own != null) {
                text = textOf(own);
            }
            System.out.println("  HUD: " + text);
        }
        System.out.flush();
    }

    private static String textOf(View v) {
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        String text = "";
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount() && text.isEmpty(); i++) {
            text = textOf(((ViewGroup) v).getChildAt(i));
        }
        return text;
    }

    private static void print(View v) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            TextView t = (TextView) v;
            String id = idName(v);
            String text = t.getTransformationMethod() instanceof PasswordTransformationMethod
                    ? t.getText().toString().replaceAll(".", "*") : t.getText().toString().replace("\n", " / ");
            System.out.println("  " + (id.isEmpty() ? "" : id + ": ") + text);
        } else if (v instanceof AdapterView && ((AdapterView<?>) v).getAdapter() != null) {
            System.out.println("  " + idName(v) + ": list of " + ((AdapterView<?>) v).getAdapter().getCount());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
