package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.activity.ClockActivity;
import cn.torretia.newmymvpkotlin.activity.StatisticsActivity;
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.AdvertData;
import cn.torretia.newmymvpkotlin.data.CalendarBean;
import cn.torretia.newmymvpkotlin.data.UserInfoFocusOn;
import cn.torretia.newmymvpkotlin.fragment.FocusOnFragment;
import cn.torretia.newmymvpkotlin.helper.UserDBHelper;
import cn.torretia.newmymvpkotlin.tool.CalendarTool;
import cn.torretia.newmymvpkotlin.tool.DpToPxTool;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The focus timer and its statistics: FocusOnFragment hosted as an activity of the app would, ClockActivity, StatisticsActivity, DetailsActivity. */
@RunWith(RobolectricTestRunner.class)
public class FocusTimerTest {
    private FocusOnFragment focus;

    /** A new process: no database helper yet (its singleton would point at the last test's files), no ad list. */
    @Before
    public void setUp() throws Exception {
        Field helper = UserDBHelper.class.getDeclaredField("mHelper");
        helper.setAccessible(true);
        helper.set(null, null);
        AdvertDataClass.INSTANCE.setAdvertList(null);
        AppCompatActivity host = host().get();
        focus = new FocusOnFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, focus).commitNow();
        settle(300);
    }

    /** Opens what the focus page's icon starts, keeping the controller to close it as Android would. */
    private ActivityController<ClockActivity> openClock() {
        tap(focus.getBinding().ivClock);
        ActivityController<ClockActivity> c = Robolectric.buildActivity(ClockActivity.class, nextStarted()).setup().visible();
        settle(200);
        return c;
    }

    private static void waitCount(Activity clock, String seconds) {
        TextView t = clock.findViewById(R.id.tvUserTime);
        waitFor("countdown at " + seconds, 10000, () -> t.getText().toString().equals(seconds));
    }

    private Activity openFromFocus(View icon) {
        tap(icon);
        return openNext();
    }

    /** Threads running the focus screen's countdown, of any ClockActivity. */
    private static long countdowns() {
        return Thread.getAllStackTraces().values().stream()
                .filter(s -> Arrays.stream(s).anyMatch(f -> f.getClassName().startsWith(ClockActivity.class.getName())))
                .count();
    }

    private static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    @Test
    public void twoSessionsShowOnTheirDayInStatisticsAndDetails() {
        AppClient.userData.setStatus(1); // VIP: the day's figures open their details
        ActivityController<ClockActivity> c = openClock();
        View clock = c.get().getWindow().getDecorView();
        // The middle row (25 minutes) is the pick: the countdown starts at 1500 s; stopped after 3 ticks.
        click(clock, "开始");
        waitCount(c.get(), "1497");
        click(clock, "结束");
        assertEquals(View.VISIBLE, c.get().findViewById(R.id.rvMinutesList).getVisibility());
        // The second session is left running when the screen closes: stored as it stands, 4 s.
        click(clock, "开始");
        waitCount(c.get(), "1496");
        c.pause().stop().destroy();
        // The countdown stops with the screen.
        waitFor("the countdown to stop", 3000, () -> countdowns() == 0);

        Activity stats = openFromFocus(focus.getBinding().ivStatistics);
        View root = stats.getWindow().getDecorView();
        waitFor("today's total", 10000, () -> texts(root).contains("0m7s"));
        assertTrue(texts(root).contains("0m4s"));
        assertEquals(today(), ((TextView) stats.findViewById(R.id.tvDay)).getText().toString());
        // Day 1 sits under its weekday (the grid starts on Sunday).
        Calendar first = Calendar.getInstance();
        first.set(Calendar.DAY_OF_MONTH, 1);
        RecyclerView grid = stats.findViewById(R.id.rvCalendarList);
        assertEquals("1", ((TextView) grid.getChildAt(first.get(Calendar.DAY_OF_WEEK) - 1).findViewById(R.id.tvItemText15)).getText().toString());

        RecyclerView figures = stats.findViewById(R.id.rvDayList);
        tap(figures.getChildAt(0));
        List<String> all = texts(openNext().getWindow().getDecorView());
        assertTrue(all.toString(), all.containsAll(List.of("0h0m7s", "0:3", "0:4")));
        tap(figures.getChildAt(1));
        List<String> longest = texts(openNext().getWindow().getDecorView());
        assertTrue(longest.contains("0h0m4s"));
        assertEquals(1, Collections.frequency(longest, "最长一次专注"));

        // The 每日专注时长 chart is laid out 43dp wide for each day of its month: this month as opened, then six times 上月.
        View chart = stats.findViewById(R.id.myStatisticsView);
        // Today's bar and figure are drawn where the decimal mark is a comma, too.
        Locale locale = Locale.getDefault();
        try {
            Locale.setDefault(Locale.GERMANY);
            chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));
        } finally {
            Locale.setDefault(locale);
        }
        Calendar month = Calendar.getInstance();
        for (int back = 0; back <= 6; back++, month.add(Calendar.MONTH, -1)) {
            String ym = month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1);
            if (back > 0) {
                tap(stats.findViewById(R.id.tvDayLeft));
                waitFor(ym, 5000, () -> ((TextView) stats.findViewById(R.id.tvDay)).getText().toString().equals(ym));
            }
            settle(600); // the next frame's layout, and past the 600 ms click guard
            assertEquals(ym, new DpToPxTool(stats).dp2px(month.getActualMaximum(Calendar.DAY_OF_MONTH) * 43), chart.getWidth());
        }

        // 上月 tapped again while the month before is still being read (its sessions come slowly):
        // the calendar shows the month asked for last, each of its days once.
        synchronized (UserDBHelper.Companion.getInstance(app(), 1)) {
            tap(stats.findViewById(R.id.tvDayLeft));
            tap(stats.findViewById(R.id.tvDayLeft));
        }
        month.set(Calendar.DAY_OF_MONTH, 1); // month stands 7 back: the screen now asks for 8 back
        month.add(Calendar.MONTH, -1);
        String ym = month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1);
        List<String> cells = new ArrayList<>(Collections.nCopies(month.get(Calendar.DAY_OF_WEEK) - 1, ""));
        for (int d = 1; d <= month.getActualMaximum(Calendar.DAY_OF_MONTH); d++) cells.add(String.valueOf(d));
        waitFor(ym, 5000, () -> ((TextView) stats.findViewById(R.id.tvDay)).getText().toString().equals(ym)
                && grid.getAdapter().getItemCount() == cells.size());
        settle(600);
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            shown.add(((TextView) grid.getChildAt(i).findViewById(R.id.tvItemText15)).getText().toString());
        }
        assertEquals(cells, shown);
    }

    @Test
    public void sessionRunOutWhileAwayIsStoredWholeAndThePickerReturns() throws Exception {
        // Not VIP, with the reward-video slot configured: the ad SDK fills no ad, and the timer starts all the same.
        AdvertDataClass.INSTANCE.setAdvertList(Collections.singletonList(
                new AdvertData("ad007", "Lock", 4, "5000001", "880000007", "", 1080f, 1920f)));
        ActivityController<ClockActivity> c = openClock();
        View clock = c.get().getWindow().getDecorView();
        // The user scrolls the minutes two rows on: 35 in the middle.
        RecyclerView minutes = c.get().findViewById(R.id.rvMinutesList);
        minutes.smoothScrollBy(0, minutes.getChildAt(0).getHeight() * 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        click(clock, "开始");
        waitCount(c.get(), "2099");
        // Away for the whole 35 minutes: the session's start moves back by as much, then the screen returns.
        Field f = ClockActivity.class.getDeclaredField("userInfoFocusOn");
        f.setAccessible(true);
        UserInfoFocusOn session = (UserInfoFocusOn) f.get(c.get());
        session.setStartTime(session.getStartTime() - 2100_000L);
        c.pause().resume();
        waitFor("the picker back", 5000, () -> findText(clock, "开始") != null);
        assertEquals(View.VISIBLE, minutes.getVisibility());
        // Started again at once, 35 still picked: one a second, the ended session's countdown not counting along.
        click(clock, "开始");
        long started = System.currentTimeMillis();
        waitCount(c.get(), "2097");
        long took = System.currentTimeMillis() - started;
        assertTrue("3 s counted in " + took + " ms", took >= 1500);
        List<UserInfoFocusOn> rows = UserDBHelper.Companion.getInstance(app(), 1).query(today());
        assertEquals(1, rows.size());
        assertEquals(2100, rows.get(0).getUserTimeS());
        assertEquals(1, rows.get(0).isCompleteTimer());

        // The day's figures are for VIPs: tapping one asks for VIP and opens no details.
        Activity stats = openFromFocus(focus.getBinding().ivStatistics);
        waitFor("today's total", 10000, () -> texts(stats.getWindow().getDecorView()).contains("35m0s"));
        tap(((RecyclerView) stats.findViewById(R.id.rvDayList)).getChildAt(0));
        assertNull(nextStarted());
        assertNotNull(dialog());
        c.pause().stop().destroy();
    }

    @Test
    public void calendarMonthsHaveTheirDaysUnderTheirWeekdays() {
        CalendarTool tool = new CalendarTool();
        Calendar month = Calendar.getInstance();
        List<CalendarBean> days = tool.getMonthDay();
        // This month, then back 14 months across a new year, then forward again.
        for (int step = 0; step <= 28; step++) {
            if (step > 0) {
                month.add(Calendar.MONTH, step <= 14 ? -1 : 1);
                days = step <= 14 ? tool.getPreviousMonthDay() : tool.getNextMonthDay();
            }
            month.set(Calendar.DAY_OF_MONTH, 1);
            int blanks = month.get(Calendar.DAY_OF_WEEK) - 1;
            int length = month.getActualMaximum(Calendar.DAY_OF_MONTH);
            String key = new SimpleDateFormat("yyyy-MM").format(month.getTime());
            assertEquals(key, blanks + length, days.size());
            for (int i = 0; i < blanks; i++) assertEquals("", days.get(i).getDay());
            assertEquals("1", days.get(blanks).getDay());
            assertEquals(key + "-01", days.get(blanks).getDate());
            assertEquals(key + "-" + length, days.get(days.size() - 1).getDate());
            assertEquals(month.get(Calendar.YEAR) + "-" + (month.get(Calendar.MONTH) + 1), tool.getYM());
        }
        // This month asked for again, once the browsing is back on it.
        Calendar now = Calendar.getInstance();
        days = tool.getMonthDay();
        assertEquals(now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1), tool.getYM());
        assertEquals(today(), days.get(days.size() - now.getActualMaximum(Calendar.DAY_OF_MONTH) + now.get(Calendar.DAY_OF_MONTH) - 1).getDate());
    }
}
