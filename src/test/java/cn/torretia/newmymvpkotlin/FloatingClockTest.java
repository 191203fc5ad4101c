package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.TimeSourceActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.FragmentSuspensionBinding;
import cn.torretia.newmymvpkotlin.fragment.SuspensionFragment;
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool;
import com.yhao.floatwindow.FloatWindow;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSettings;

/** The floating clock: SuspensionFragment hosted as an activity of the app would, TimeSourceActivity, SuspensionSkinActivity, XfTool's window. */
@RunWith(RobolectricTestRunner.class)
public class FloatingClockTest {
    private ActivityController<AppCompatActivity> host;

    /** SuspensionFragment added to a plain activity, as a screen of the app hosts it. */
    private FragmentSuspensionBinding hostPage() {
        host = host();
        SuspensionFragment page = new SuspensionFragment();
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        settle(300);
        return page.getBinding();
    }

    private static TextView window() {
        return FloatWindow.get("Suspension") == null ? null : (TextView) FloatWindow.get("Suspension").getView();
    }

    /** Whether a clock shows the current second, or the one before it, as its last tick may be that old. */
    private static boolean showsNow(TextView clock) {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss");
        long time = System.currentTimeMillis();
        String shown = clock.getText().toString();
        return shown.equals(format.format(new Date(time))) || shown.equals(format.format(new Date(time - 1000)));
    }

    /** The skin and the delay are kept for the process: leave them as a new process has them. */
    @After
    public void tearDown() {
        SuspensionFragment.Companion.setSuspensionTimeBg(0);
        TimeSourceActivity.Companion.setYanChiNumber(0);
    }

    /** The shown row of the time-source list named name, or null. */
    private static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (findText(list.getChildAt(i), name) != null) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void timeSourceAndDelayChosenAreStoredAndShown() {
        HomeTimerTool.INSTANCE.stopCall(); // a fresh process: no clock page has started the ticks
        FragmentSuspensionBinding page = hostPage();
        waitFor("the page's clock", 3000, () -> showsNow(page.tvSuspensionTime));
        click(page.getRoot(), "时间源");
        Activity sources = openNext();
        tap(((ViewGroup) sources.findViewById(R.id.tvTimeSourceList)).getChildAt(2));
        SeekBar bar = sources.findViewById(R.id.seekBar);
        int delay = bar.getMax(); // 淘宝's measured delay; the bar starts full
        assertEquals("延迟 " + delay + " ms", ((TextView) sources.findViewById(R.id.tvTimeDelay)).getText().toString());
        click(sources.getWindow().getDecorView(), "－");
        int set = Math.max(0, delay - 1);
        assertEquals(set + " ms", ((TextView) sources.findViewById(R.id.tvYanChiSet)).getText().toString());
        assertEquals("淘宝", page.tvTimeSource.getText().toString());
        assertEquals("淘宝 延迟：" + set + "ms", page.tvTimeSourceDelay.getText().toString());

        // Stored: a page made later (e.g. after a restart) shows the chosen source.
        FragmentSuspensionBinding later = hostPage();
        assertEquals("淘宝", later.tvTimeSource.getText().toString());
        assertEquals(2, AppClient.sharedPf.getDataIntS("TimeSource"));

        // With the phone held sideways the list is longer than the screen: opened again, scrolled down to
        // 严选, picked, then up to 系统 and down again.
        RuntimeEnvironment.setQualifiers("+land");
        click(later.getRoot(), "时间源");
        sources = openNext();
        bar = sources.findViewById(R.id.seekBar);
        RecyclerView list = sources.findViewById(R.id.tvTimeSourceList);
        list.scrollBy(0, 10000);
        settle(200);
        tap(row(list, "严选"));
        delay = bar.getMax();
        list.scrollBy(0, -10000);
        settle(200);
        assertNull(row(list, "严选"));
        list.scrollBy(0, 10000);
        settle(200);
        assertEquals(4, AppClient.sharedPf.getDataIntS("TimeSource"));
        assertEquals("严选", later.tvTimeSource.getText().toString());
        assertEquals("延迟 " + delay + " ms", ((TextView) sources.findViewById(R.id.tvTimeDelay)).getText().toString());
        Object picked = sources.getDrawable(R.drawable.shape_1b1b1b_yellow).getConstantState();
        assertSame(picked, row(list, "严选").getBackground().getConstantState());
        assertNotSame(picked, row(list, "得物").getBackground().getConstantState());
    }

    @Test
    public void floatingClockWindowAppearsTakesTheSkinAndGoes() {
        ShadowSettings.setCanDrawOverlays(true);
        FragmentSuspensionBinding page = hostPage();
        tap(page.tvStartSuspension);
        TextView clock = window();
        assertTrue(clock != null && clock.isAttachedToWindow());
        assertEquals("关闭悬浮时钟", page.tvStartSuspension.getText().toString());
        waitFor("the floating clock's time", 3000, () -> showsNow(clock));

        // A locked skin asks for VIP; a VIP user's pick shows on the page and on the window.
        click(page.getRoot(), "悬浮皮肤");
        Activity skins = openNext();
        tap(((ViewGroup) skins.findViewById(R.id.rvXfSkinList)).getChildAt(2));
        assertEquals("cn.torretia.newmymvpkotlin.VipActivity", nextStarted().getComponent().getClassName());
        AppClient.userData.setStatus(1);
        click(page.getRoot(), "悬浮皮肤");
        skins = openNext();
        tap(((ViewGroup) skins.findViewById(R.id.rvXfSkinList)).getChildAt(2));
        assertTrue(skins.isFinishing());
        Object skin3 = app().getDrawable(R.drawable.skin_float_3).getConstantState();
        assertSame(skin3, clock.getBackground().getConstantState());
        assertSame(skin3, page.tvSuspensionTime.getBackground().getConstantState());

        // A tap on the window brings the main screen back.
        tap(clock);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // A page made while the window is on offers to close it, and closing removes the window.
        FragmentSuspensionBinding again = hostPage();
        assertEquals("关闭悬浮时钟", again.tvStartSuspension.getText().toString());
        tap(again.tvStartSuspension);
        assertNull(window());
        assertFalse(clock.isAttachedToWindow());
        assertEquals("开启悬浮时钟", again.tvStartSuspension.getText().toString());
    }

    @Test
    public void withoutOverlayPermissionTheSettingsPageComesFirst() {
        ShadowSettings.setCanDrawOverlays(false);
        FragmentSuspensionBinding page = hostPage();
        tap(page.tvStartSuspension);
        Intent ask = nextStarted();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, ask.getAction());
        assertFalse(window().isAttachedToWindow());

        // The user allows it in the settings page and comes back: the window appears.
        ShadowSettings.setCanDrawOverlays(true);
        host.pause().resume();
        settle(200);
        assertTrue(window().isAttachedToWindow());
        tap(page.tvStartSuspension);
        assertNull(window());
    }
}
