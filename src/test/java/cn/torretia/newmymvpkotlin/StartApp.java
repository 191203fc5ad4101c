package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import cn.torretia.newmymvpkotlin.base.BaseActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding;
import com.google.android.material.tabs.TabLayout;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a test (the name escapes Surefire's default includes): the README's start command. A first launch
 * as a phone runs it: the launcher activity from the manifest, the terms accepted, then each screen the
 * app opens; every screen's visible texts are printed and its picture saved under target/screenshots.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    private static final File OUT = new File("target/screenshots");

    @Test
    public void start() throws Exception {
        System.out.println("server: " + server());
        // the phone is in Beijing
        DevicePlace.set(39.91, 116.40, "中国北京市东城区东长安街1号", "北京市", "东长安街", "1号");
        Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        @SuppressWarnings("unchecked")
        Activity splash = open((Class<Activity>) Class.forName(launch.getComponent().getClassName()), launch);
        show("splash", splash.getWindow().getDecorView());
        View terms = dialog();
        if (terms != null) {
            show("terms", terms);
            click(terms, "同意");
        }
        Activity main = null;
        for (long end = System.currentTimeMillis() + 15000; main == null && System.currentTimeMillis() < end; settle(100)) {
            main = openNext();
        }
        if (main == null) return;
        showDialogs("main");
        // the user answers the notices over the main screen
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            for (String answer : new String[] {"我知道了", "我已知晓"}) {
                if (d.isShowing() && findText(d.getWindow().getDecorView(), answer) != null) click(d.getWindow().getDecorView(), answer);
            }
        }
        TabLayout tabs = ((ActivityMainBinding) ((BaseActivity<?>) main).binding).tabLayout;
        for (int i = 0; i < tabs.getTabCount(); i++) {
            tabs.getTabAt(i).select();
            settle(1000);
            allowPermissions(main); // the user taps "allow" when a tab asks
            settle(2000);
            show("tab" + i, main.getWindow().getDecorView());
        }
    }

    /** The dialogs showing over the current screen. */
    private static void showDialogs(String name) throws Exception {
        int n = 0;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) show(name + "_dialog" + n++, d.getWindow().getDecorView());
        }
    }

    private static void show(String name, View root) throws Exception {
        System.out.println("== " + name + ": " + String.join(" | ", texts(root)));
        OUT.mkdirs();
        Bitmap bmp = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
