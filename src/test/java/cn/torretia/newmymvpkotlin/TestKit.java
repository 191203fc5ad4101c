package cn.torretia.newmymvpkotlin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.test.core.app.ApplicationProvider;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;
import stubserver.StubServer;

/** What the tests and the start command do as the phone and its user: run the looper, tap, answer. */
public final class TestKit {
    private TestKit() {}

    /**
     * The phone's own screens that the app's intents reach: package, activity, action, data scheme.
     * The permission screen is in the package this phone's system names its permission controller.
     */
    private static final String[][] SYSTEM_SCREENS = {
        {"org.robolectric.permissioncontroller", ".permission.ui.GrantPermissionsActivity", PackageManager.ACTION_REQUEST_PERMISSIONS, null},
        {"android", "com.android.internal.app.ChooserActivity", Intent.ACTION_CHOOSER, null},
        {"com.android.settings", ".Settings$AppDrawOverlaySettingsActivity", Settings.ACTION_MANAGE_OVERLAY_PERMISSION, "package"},
    };
    private static Application phone;

    /** The app as a phone runs it: a screen missing from the manifest can't be started, the system's own can. */
    public static Application app() {
        Application app = ApplicationProvider.getApplicationContext();
        if (app != phone) {
            phone = app;
            shadowOf(app).checkActivities(true);
            for (String[] s : SYSTEM_SCREENS) install(s[0], s[1], s[2], s[3]);
        }
        return app;
    }

    /** Installs another app's activity on the phone, answering the action (and data scheme, if any). */
    public static void install(String pkg, String activity, String action, String scheme) {
        ComponentName c = new ComponentName(pkg, activity.startsWith(".") ? pkg + activity : activity);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        if (scheme != null) filter.addDataScheme(scheme);
        ShadowPackageManager pm = shadowOf(app().getPackageManager());
        pm.addActivityIfNotPresent(c);
        pm.addIntentFilterForActivity(c, filter);
    }

    /** The servers' stand-in on a free port; the app's setting points at it. */
    public static String server() {
        app();
        try {
            return StubServer.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper for about ms, letting network answers posted to it arrive. */
    public static void settle(long ms) {
        for (long end = System.currentTimeMillis() + ms; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds, or fails after ms. */
    public static void waitFor(String what, long ms, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + ms; !done.getAsBoolean(); ) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idle();
            sleep(20);
        }
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        app();
        T a = Robolectric.buildActivity(cls, intent).setup().visible().get();
        settle(200);
        return a;
    }

    public static <T extends Activity> T open(Class<T> cls) {
        return open(cls, new Intent(app(), cls));
    }

    /** A plain activity to add a fragment to, as a screen of the app hosts it. */
    public static ActivityController<AppCompatActivity> host() {
        app();
        return Robolectric.buildActivity(AppCompatActivity.class).setup().visible();
    }

    /** Opens the activity the app started last (its intent as the app built it), or null. */
    @SuppressWarnings("unchecked")
    public static Activity openNext() {
        Intent i = shadowOf(app()).getNextStartedActivity();
        if (i == null) return null;
        try {
            return open((Class<Activity>) Class.forName(i.getComponent().getClassName()), i);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The intent of the activity the app started last, without opening it. */
    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** The root view of the dialog shown last, or null. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d.getWindow().getDecorView() : null;
    }

    /** Grants what the activity asked for last, as the user's "allow", and hands the answer back. */
    public static void allowPermissions(Activity a) {
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        if (r == null) return;
        shadowOf(app()).grantPermissions(r.requestedPermissions);
        int[] grants = new int[r.requestedPermissions.length];
        Arrays.fill(grants, PackageManager.PERMISSION_GRANTED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, grants);
        // as the system's answer does: the request is over, and its permission screen is gone
        ReflectionHelpers.setField(a, "mHasCurrentPermissionsRequest", false);
        Intent screen = shadowOf(app()).peekNextStartedActivity();
        if (screen != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(screen.getAction())) nextStarted();
        settle(200);
    }

    /** The visible texts under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /** The shown TextView whose text is exactly text, or null. */
    public static TextView findText(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) return (TextView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) v).getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the shown view with that text (past the app's quick-click guard), then lets the looper run. */
    public static void click(View root, String text) {
        TextView t = findText(root, text);
        if (t == null) throw new AssertionError("no \"" + text + "\" on screen: " + texts(root));
        tap(t);
    }

    private static long lastTap;

    /** The app drops a second tap within 1 s on one screen or dialog, as a too-quick click: wait that out. */
    public static void tap(View v) {
        sleep(lastTap + 1050 - System.currentTimeMillis());
        if (!v.performClick() && v.getParent() instanceof View) ((View) v.getParent()).performClick();
        lastTap = System.currentTimeMillis();
        settle(200);
    }

    private static void sleep(long ms) {
        if (ms <= 0) return;
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
