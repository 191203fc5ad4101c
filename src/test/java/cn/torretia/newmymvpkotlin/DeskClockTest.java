/*
 * Robolectric tests that drive the desk clock screens through their real views. HomeFragment is
 * hosted in a plain activity, and the settings, skin and landscape screens are opened and tapped
 * with the TestKit helpers. One test checks that settings switches change the clock's visibility
 * and hour format and survive a fresh run of the Application's onCreate. Others cover the weather
 * switch with server() running, skin locking by VIP status, and the landscape clock's own ticking.
 * tearDown resets the process-wide city list and skin so one test's state does not reach the next.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.app.AppCompatActivity;
import cn.torretia.newmymvpkotlin.activity.HomeSetActivity;
import cn.torretia.newmymvpkotlin.activity.LandscapeActivity;
import cn.torretia.newmymvpkotlin.activity.SkinActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean;
import cn.torretia.newmymvpkotlin.databinding.FragmentHomeBinding;
import cn.torretia.newmymvpkotlin.fragment.HomeFragment;
import cn.torretia.newmymvpkotlin.myinterface.DataCallCustom;
import cn.torretia.newmymvpkotlin.tool.HomeTimerTool;
import cn.torretia.newmymvpkotlin.tool.WeatherFragmentTool;
import cn.torretia.newmymvpkotlin.tool.WeatherHttpTool;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The desk clock: HomeFragment hosted as an activity of the app would, HomeSetActivity, SkinActivity, LandscapeActivity. */
@RunWith(RobolectricTestRunner.class)
public class DeskClockTest {

    /** HomeFragment added to a plain activity, as a screen of the app hosts it. */
    private static FragmentHomeBinding hostClock() {
        AppCompatActivity host = host().get();
        HomeFragment clock = new HomeFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, clock).commitNow();
        // settle(300) runs before the binding is read, so the views show the fragment's first
        // update.
        settle(300);
        return clock.getBinding();
    }

    private static void toggle(Activity set, String title) {
        // A settings row is found by its title text. Its switch sits inside the title's parent, so
        // this tap flips exactly that row.
        tap(((View) findText(set.getWindow().getDecorView(), title).getParent()).findViewById(R.id.ivItemSetSwitch));
    }

    private static String now(String pattern) {
        // For example, at 2 pm now("HH") gives "14" and now("hh") gives "02"; that difference
        // tells the 24-hour and 12-hour clocks apart.
        return new SimpleDateFormat(pattern).format(new Date());
    }

    /** The city list and the skin are kept for the process: leave them as a new process has them. */
    @After
    public void tearDown() {
        // Companion state lives as long as the test process. Without this reset, a later test
        // would see the cities and skin left here.
        CityManagementActivity.Companion.getDataList().clear();
        HomeFragment.Companion.setTimerBg(0);
    }

    @Test
    public void homeSetSwitchesChangeTheClockAndSurviveARestart() throws Exception {
        FragmentHomeBinding clock = hostClock();
        assertEquals(View.VISIBLE, clock.tvSeconds.getVisibility());
        waitFor("24-hour clock", 3000, () -> clock.tvTimerHor.getText().toString().equals(now("HH")));

        Activity set = open(HomeSetActivity.class);
        toggle(set, "显示秒");
        // The switch takes effect on the hosted clock at once, without going back to it.
        assertEquals(View.INVISIBLE, clock.tvSeconds.getVisibility());
        toggle(set, "显示周");
        assertEquals(View.INVISIBLE, clock.tvWeek.getVisibility());
        // Hiding the week leaves the date visible. Hiding the date afterwards hides the whole
        // llWeek row.
        assertEquals(View.VISIBLE, clock.tvDay.getVisibility());
        toggle(set, "显示日期");
        assertEquals(View.INVISIBLE, clock.llWeek.getVisibility());
        toggle(set, "24小时制");
        waitFor("12-hour clock", 3000, () -> clock.tvTimerHor.getText().toString().equals(now("hh")));

        // A new process: the settings list is empty until the new Application reads the saved JSON.
        HomeSetActivity.Companion.setDataList(Collections.emptyList());
        // With the in-memory list emptied, a new AppClient's onCreate is the only source of
        // settings, so the saved JSON alone must restore them.
        Instrumentation.newApplication(AppClient.class, app().getBaseContext()).onCreate();
        FragmentHomeBinding again = hostClock();
        // The settings switched off before the restart must stay off after it.
        assertEquals(View.INVISIBLE, again.tvSeconds.getVisibility());
        assertEquals(View.INVISIBLE, again.llWeek.getVisibility());
        waitFor("12-hour clock after restart", 3000, () -> again.tvTimerHor.getText().toString().equals(now("hh")));
    }

    @Test
    public void weatherSwitchShowsTheChosenCitysWeather() {
        server();
        // GPS off: no fix, so the clock keeps to the city chosen before (here 北京, as the weather tab saves it).
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        CityManagementActivity.Companion.getDataList().clear();
        AtomicReference<WeatherBean> weather = new AtomicReference<>();
        WeatherHttpTool.INSTANCE.getWeatherHttp("北京", new DataCallCustom<WeatherBean>(b -> {
            // cityManageMent records 北京 as the chosen city, as the weather tab does, before the
            // clock is hosted.
            WeatherFragmentTool.Companion.cityManageMent(b);
            weather.set(b);
            return kotlin.Unit.INSTANCE;
        }));
        waitFor("weather of 北京", 10000, () -> weather.get() != null);

        FragmentHomeBinding clock = hostClock();
        // Until the weather switch is turned on, the clock shows this prompt instead of a
        // temperature.
        assertEquals("设置开启\n天气服务", clock.tvWenDu.getText().toString());
        Activity set = open(HomeSetActivity.class);
        toggle(set, "显示天气");
        // Turning the weather on asks for permissions; they are granted here so the weather can be
        // fetched.
        allowPermissions(set);
        // The clock shows the fetched temperature with ℃ appended; for example, a temp of "25"
        // shows as "25℃".
        waitFor("temperature on the clock", 5000, () -> clock.tvWenDu.getText().toString().equals(weather.get().getTemp() + "℃"));
        toggle(set, "显示天气");
        waitFor("weather off", 5000, () -> clock.tvWenDu.getText().toString().equals("设置开启\n天气服务"));
    }

    @Test
    public void skinPickedShowsOnTheClocksAndLockedSkinsAskForVip() {
        // Index 0 is the free skin, so the clock starts on skin_home_1.
        HomeFragment.Companion.setTimerBg(0);
        FragmentHomeBinding clock = hostClock();
        Activity skins = open(SkinActivity.class);
        // Child 2 is the third, locked skin. For a non-VIP user the tap opens VipActivity and
        // leaves the clock unchanged.
        tap(((ViewGroup) skins.findViewById(R.id.rvSkinList)).getChildAt(2));
        assertEquals("cn.torretia.newmymvpkotlin.VipActivity", nextStarted().getComponent().getClassName());
        // Drawables from the same resource share a ConstantState, so assertSame compares which
        // skin is shown rather than the Drawable objects.
        assertSame(app().getDrawable(R.drawable.skin_home_1).getConstantState(), clock.llTime.getBackground().getConstantState());

        AppClient.userData.setStatus(1); // a VIP user
        skins = open(SkinActivity.class);
        tap(((ViewGroup) skins.findViewById(R.id.rvSkinList)).getChildAt(2));
        // For a VIP user the pick closes the picker. skin_home_3 then shows both on the hosted
        // clock and on a LandscapeActivity opened afterwards.
        assertTrue(skins.isFinishing());
        assertSame(app().getDrawable(R.drawable.skin_home_3).getConstantState(), clock.llTime.getBackground().getConstantState());
        View landscapeTime = open(LandscapeActivity.class).findViewById(R.id.tvTimer);
        assertSame(app().getDrawable(R.drawable.skin_home_3).getConstantState(), landscapeTime.getBackground().getConstantState());
    }

    @Test
    public void landscapeClockRunsOnItsOwnIntent() {
        // With the shared timer stopped, a correct time on tvTimer shows that LandscapeActivity
        // starts its own ticks.
        HomeTimerTool.INSTANCE.stopCall(); // a fresh process: no clock page has started the ticks
        Activity landscape = open(LandscapeActivity.class);
        android.widget.TextView time = landscape.findViewById(R.id.tvTimer);
        waitFor("the time", 3000, () -> time.getText().toString().equals(now("HH:mm")));
        // Tapping the view labelled 退出全屏 must finish the landscape screen.
        click(landscape.getWindow().getDecorView(), "退出全屏");
        assertTrue(landscape.isFinishing());
    }
}
