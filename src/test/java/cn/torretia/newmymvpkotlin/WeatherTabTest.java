/*
 * Each test starts the stub server and clears the city list and hook that the app keeps in
 * statics, then drives MainActivity's 天气 tab or CityManagementActivity. DevicePlace.set gives the
 * phone a position and the address parts the geocoder returns for it. weatherTab selects the tab,
 * grants the location request and waits until the city name shows. Results are checked in the
 * views, in toasts and in the JSON saved under "CityManagementActivityJson" in the "SharedPf"
 * preferences, read directly by saved.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.data.citym.CityManagementBean;
import cn.torretia.newmymvpkotlin.data.tianqi.Daily;
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment;
import cn.torretia.newmymvpkotlin.myview.MultiDayView;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The 天气 tab: the weather of the phone's place, the life index, adding, switching and deleting cities. */
@RunWith(RobolectricTestRunner.class)
public class WeatherTabTest {

    @Before
    public void setUp() {
        // server also calls app, which installs the system screens such as the permission
        // controller.
        server();
        // The app keeps the city list and the fragment's hook in statics, which outlive a test.
        CityManagementActivity.Companion.setDataList(new ArrayList<>());
        // With the hook cleared, a callback from an earlier test's fragment cannot reach this one.
        WeatherFragment.Companion.setCityCall(null);
    }

    /** MainActivity on the 天气 tab, the location permission allowed, once the phone's city shows. */
    private static Activity weatherTab(String city) {
        MainActivity main = open(MainActivity.class);
        // Index 2 is the 天气 tab.
        main.binding.tabLayout.getTabAt(2).select();
        settle(500);
        // Selecting the tab asks for location; allowPermissions grants it and passes the result
        // back to the activity.
        allowPermissions(main);
        TextView shown = main.findViewById(R.id.tvCity);
        // The shown name drops the geocoder's suffix: set with "西安市", the tab shows "西安".
        waitFor(city + " shown", 10000, () -> city.contentEquals(shown.getText()));
        return main;
    }

    private static String saved() {
        // Mode 0 is MODE_PRIVATE; the result is null while no city list has been saved.
        return app().getSharedPreferences("SharedPf", 0).getString("CityManagementActivityJson", null);
    }

    private static int count(Activity a, int recyclerId) {
        // Counts the adapter's items, not the rows laid out on screen.
        return ((RecyclerView) a.findViewById(recyclerId)).getAdapter().getItemCount();
    }

    /** The view as the phone draws it on the screen, at its laid-out size. */
    private static Bitmap drawn(View v) {
        // Bitmap.createBitmap throws for a width or height of 0, so the view must already be laid
        // out.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(b));
        return b;
    }

    /** The days' charts drawn where a phone's language writes 0,5 for 0.5: the same as with a point. */
    private static void chartsDrawAlikeInGerman(View chart, List<Daily> days) {
        MultiDayView line = new MultiDayView(chart.getContext());
        line.setData(days);
        // Measuring with UNSPECIFIED lets the chart pick its own size, since it has no parent.
        line.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        line.layout(0, 0, line.getMeasuredWidth(), line.getMeasuredHeight());
        Bitmap chartDot = drawn(chart);
        // Both reference pictures are drawn under the phone's default locale.
        Bitmap lineDot = drawn(line);
        Locale phone = Locale.getDefault();
        // German formats 0.5 as 0,5, so any number the views format for drawing would change the
        // pixels that sameAs compares.
        Locale.setDefault(Locale.GERMANY);
        try {
            assertTrue(drawn(chart).sameAs(chartDot));
            assertTrue(drawn(line).sameAs(lineDot));
        } finally {
            // The default locale is restored even when an assertion fails, so later tests draw as
            // before.
            Locale.setDefault(phone);
        }
    }

    @Test
    public void showsThePhonesCityFromTheServerAndItsLifeIndex() {
        DevicePlace.set(34.22, 108.95, "中国陕西省西安市雁塔区小寨东路91号", "西安市", "小寨东路", "91号");
        Activity main = weatherTab("西安");
        // "--" is the temperature shown while no weather has arrived.
        assertNotEquals("--", ((TextView) main.findViewById(R.id.tvTemperature)).getText().toString());
        assertTrue(((TextView) main.findViewById(R.id.tvAirQuality)).getText().toString().startsWith("空气质量"));
        // One row for each of 24 hours.
        assertEquals(24, count(main, R.id.rv24List));
        // seven indexes from the server, less 空调, 运动 and 空气污染扩散
        assertEquals(4, count(main, R.id.rvSuggestionList));
        // A single saved entry: the located city, marked as the one switched on.
        assertEquals("{\"HomeSetData\":[{\"title\":\"西安\",\"isSwitch\":true}]}", saved());

        // 刷新 shows the city again, its lists spaced as before
        click(main.getWindow().getDecorView(), "刷新");
        // The toast appears straight after the tap; the new data comes later through the looper.
        assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
        assertEquals("西安", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        // Still one decoration after refreshing, so the refresh adds no second spacing to the
        // list.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.rv24List)).getItemDecorationCount());
        // The days come from the first city in the static list, which is the located one.
        chartsDrawAlikeInGerman(main.findViewById(R.id.tvMyMultiDayView),
                CityManagementActivity.Companion.getDataList().get(0).getDataWeatherBean().getDaily());

        click(main.getWindow().getDecorView(), "更多 >");
        // openNext opens the index screen the 更多 tap started.
        List<String> index = texts(openNext().getWindow().getDecorView());
        assertTrue(index.toString(), index.contains("穿衣指数") && index.contains("紫外线指数"));
        assertFalse(index.contains("空调指数") || index.contains("运动指数") || index.contains("空气污染扩散指数"));
    }

    @Test
    public void aPlaceTheGeocoderCannotNameEndsInTheFailureToast() throws Exception {
        // The same failure toast is expected after both the unnamed place and the offline lookup.
        String failed = "获取定位失败，请检查定位GPS是否打开";
        // out in the hills: the geocoder names no city, street or number there
        DevicePlace.set(33.9, 108.3, "中国陕西省秦岭", null, null, null);
        // These are the weatherTab steps, without waiting for a city name, since none is ever
        // shown.
        MainActivity main = open(MainActivity.class);
        main.binding.tabLayout.getTabAt(2).select();
        settle(500);
        allowPermissions(main);
        waitFor("the failure toast", 10000, () -> failed.equals(ShadowToast.getTextOfLatestToast()));

        // no network: the geocoder's lookup fails as Geocoder does then, with an IOException
        DevicePlace.offline = true;
        try {
            click(main.getWindow().getDecorView(), "刷新");
            // The refresh toast shows first; the failed lookup's toast replaces it later.
            assertEquals("刷新成功", ShadowToast.getTextOfLatestToast());
            waitFor("the failure toast again", 10000, () -> failed.equals(ShadowToast.getTextOfLatestToast()));
            // The temperature keeps its "--" placeholder, since no weather was loaded.
            assertEquals("--", ((TextView) main.findViewById(R.id.tvTemperature)).getText().toString());
        } finally {
            // offline is static, so it is reset here even when an assertion fails.
            DevicePlace.offline = false;
        }
    }

    @Test
    public void searchRefusesAnUnknownCityAndSavesAKnownOne() {
        Activity cities = open(CityManagementActivity.class);
        click(cities.getWindow().getDecorView(), "+ 添加城市");
        // The 添加城市 tap started the search screen, opened here from that intent.
        Activity search = openNext();
        EditText query = search.findViewById(R.id.svQuery);

        query.setText("火星城");
        click(search.getWindow().getDecorView(), "搜索");
        waitFor("an answer", 5000, () -> "没有查到该城市！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(search.isFinishing());
        // An unknown city stays on the search screen and saves nothing.
        assertNull(saved());

        query.setText("成都");
        click(search.getWindow().getDecorView(), "搜索");
        // A known city closes the search screen once it is added.
        waitFor("the city added", 5000, search::isFinishing);
        assertEquals("{\"HomeSetData\":[{\"title\":\"成都\",\"isSwitch\":true}]}", saved());
        // Lets the looper run so the city list can show the new entry.
        settle(200);
        assertNotNull(findText(cities.getWindow().getDecorView(), "成都"));
    }

    @Test
    public void anAddedCityIsShownThenDeletedFromTheSavedList() {
        DevicePlace.set(34.22, 108.95, "中国陕西省西安市雁塔区小寨东路91号", "西安市", "小寨东路", "91号");
        Activity main = weatherTab("西安");
        View page = main.getWindow().getDecorView();
        click(page, "城市管理");
        Activity cities = openNext();
        click(cities.getWindow().getDecorView(), "+ 添加城市");
        // Taps the 成都 entry already shown on the search screen, without typing a query.
        click(openNext().getWindow().getDecorView(), "成都");
        waitFor("成都 in the list", 5000, () -> findText(cities.getWindow().getDecorView(), "成都") != null);

        // the added city is the one shown, and 更多 gives its indexes
        assertEquals("成都", ((TextView) main.findViewById(R.id.tvCity)).getText().toString());
        // Index 1, because the located 西安 is entry 0.
        CityManagementBean chengdu = CityManagementActivity.Companion.getDataList().get(1);
        click(page, "更多 >");
        // The index screen gets the shown city's index data as "data0", not 西安's.
        assertEquals(chengdu.getDataWeatherBean().getIndex(), nextStarted().getExtras().get("data0"));

        click(cities.getWindow().getDecorView(), "编辑");
        // In edit mode, tapping a city deletes it.
        click(cities.getWindow().getDecorView(), "成都");
        // After the delete, only 西安 is saved, and its isSwitch stays false.
        assertEquals("{\"HomeSetData\":[{\"title\":\"西安\",\"isSwitch\":false}]}", saved());
        assertNull(findText(cities.getWindow().getDecorView(), "成都"));
    }
}
