/*
 * Walks the app from the splash screen to the main screen against the test server. It checks the
 * ad places, the Douyin promo row, the five bottom tabs, the uninstall reminder and leaving by
 * back. setUp starts the server and clears AdvertDataClass's ad list, which outlives a single test
 * in the JVM. splashToMain is the shared way in: it agrees to the terms and polls until
 * MainActivity is the next screen. The four tables below are indexed by tab position.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.SplashActivity;
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass;
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseEntity;
import cn.torretia.newmymvpkotlin.advermanager.adv2.FhAd_BaseObserver;
import cn.torretia.newmymvpkotlin.advermanager.adv2.Fhad_HttpMethodUtils;
import cn.torretia.newmymvpkotlin.api.ApiConst;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.base.BaseActivity;
import cn.torretia.newmymvpkotlin.data.AdvertData;
import cn.torretia.newmymvpkotlin.databinding.ActivityMainBinding;
import cn.torretia.newmymvpkotlin.dialog.UserDialog;
import cn.torretia.newmymvpkotlin.fragment.ClothFragment;
import cn.torretia.newmymvpkotlin.fragment.ClothMassageFragment;
import cn.torretia.newmymvpkotlin.fragment.MyFragment;
import cn.torretia.newmymvpkotlin.fragment.SafeFragment;
import cn.torretia.newmymvpkotlin.fragment.WeatherFragment;
import com.google.android.material.tabs.TabLayout;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Splash to main screen: the ad backend and open ad, the five tabs, the uninstall reminder, back. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Index i in TITLES, PAGES, PRE and NORMAL describes the same tab, so all four must keep one
     * order.
     */
    private static final List<String> TITLES = Arrays.asList("单品", "穿搭", "天气", "时尚资讯", "我的");
    private static final Class<?>[] PAGES = {SafeFragment.class, ClothFragment.class, WeatherFragment.class,
            ClothMassageFragment.class, MyFragment.class};
    private static final int[] PRE = {R.mipmap.icon_tab_danpin_pre, R.mipmap.icon_tab_dapei_pre,
            R.mipmap.icon_tab_tianqi_pre, R.mipmap.icon_tab_zixun_pre, R.mipmap.icon_tab_wode_pre};
    private static final int[] NORMAL = {R.mipmap.icon_tab_danpin, R.mipmap.icon_tab_dapei,
            R.mipmap.icon_tab_tianqi, R.mipmap.icon_tab_zixun, R.mipmap.icon_tab_wode};

    @Before
    public void setUp() {
        // Called for its effect; this class has no use for the base URL it returns.
        server();
        AdvertDataClass.INSTANCE.setAdvertList(null); // kept across tests in the JVM
    }

    private static TabLayout tabs(Activity main) {
        // The cast to ActivityMainBinding holds only for a MainActivity.
        return ((ActivityMainBinding) ((BaseActivity<?>) main).binding).tabLayout;
    }

    private static View tabView(Activity main, int i) {
        // The tabs use custom views holding tabImage and tabText. An index out of range gives a
        // null tab and fails here.
        return tabs(main).getTabAt(i).getCustomView();
    }

    /** Leaves the splash through the terms, the ad backend and the open ad (answered "no ad"). */
    private static Activity splashToMain() {
        Activity splash = open(SplashActivity.class);
        click(dialog(), "同意");
        // A one-element array lets the lambda keep the activity it found; each poll stores
        // openNext's result until it is non-null.
        Activity[] main = new Activity[1];
        waitFor("MainActivity", 15000, () -> (main[0] = openNext()) != null);
        assertTrue(main[0] instanceof MainActivity);
        assertTrue(splash.isFinishing());
        return main[0];
    }

    @Test
    public void acceptingTermsReachesMainWithAdPlacesAndBackLeavesThroughCloseAd() {
        Activity main = splashToMain();
        assertEquals(9, AdvertDataClass.INSTANCE.getAdvertList().size());
        // Waits for the settings request to store customNickname before the tab titles are read.
        waitFor("app settings", 5000, () -> "衣橱客服".equals(AppClient.sharedPf.getDataString("customNickname")));
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs(main).getTabCount(); i++) {
            titles.add(((TextView) tabView(main, i).findViewById(R.id.tabText)).getText().toString());
        }
        assertEquals(TITLES, titles);
        // the Douyin promo row comes with the "neirong1" place and opens its mini program in Douyin
        install("com.ss.android.ugc.aweme", ".MicroAppActivity", Intent.ACTION_VIEW, "snssdk1128");
        click(main.getWindow().getDecorView(), "抖音小程序：更多穿搭灵感");
        Intent douyin = nextStarted();
        assertEquals("snssdk1128://microapp?app_id=880000005", douyin.getDataString());
        assertEquals("com.ss.android.ugc.aweme", douyin.getPackage());
        // back asks for the "quitmulti" close ad; with no ad served the screen closes
        main.onBackPressed();
        settle(500);
        assertTrue(main.isFinishing());
    }

    @Test
    public void unreachableAdBackendStillLeavesTheSplash() throws Exception {
        // Kept so the finally block can point later tests back at the working server.
        String url = System.getProperty(ApiConst.SERVER_URL_PROPERTY);
        int closed;
        // Port 0 lets the system pick a free loopback port. Closing the socket at the end of
        // try-with-resources leaves a port with no listener, so the ad request fails to connect.
        try (ServerSocket s = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closed = s.getLocalPort();
        }
        System.setProperty(ApiConst.SERVER_URL_PROPERTY, "http://localhost:" + closed + "/");
        try {
            splashToMain();
            // The failed request leaves the ad list unset, and the splash still moves on.
            assertNull(AdvertDataClass.INSTANCE.getAdvertList());
        } finally {
            System.setProperty(ApiConst.SERVER_URL_PROPERTY, url);
        }
    }

    @Test
    public void status1GoesStraightToMainWithoutAdsAndBackLeaves() {
        // The agreement is set both in preferences and on userData, so the splash shows no terms
        // dialog.
        AppClient.sharedPf.setDataBoolean("isAgreement", true);
        AppClient.userData.setAgreement(true);
        AppClient.userData.setStatus(1);
        Activity splash = open(SplashActivity.class);
        // The splash only starts MainActivity here; the intent is kept and opened by hand below.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertNull(AdvertDataClass.INSTANCE.getAdvertList());
        // places fetched earlier (status changed later in the session) are skipped too
        Fhad_HttpMethodUtils.updateAdvert_v2(app(), new FhAd_BaseObserver<FhAd_BaseEntity<List<AdvertData>>>() {
            @Override
            public void onNext(FhAd_BaseEntity<List<AdvertData>> e) {
                AdvertDataClass.INSTANCE.setAdvertList(e.getData());
            }
        });
        waitFor("ad places", 5000, () -> AdvertDataClass.INSTANCE.getAdvertList() != null);
        Activity main = open(MainActivity.class, next);
        // The promo row stays hidden even though the ad places are now loaded.
        assertNull(findText(main.getWindow().getDecorView(), "抖音小程序：更多穿搭灵感"));
        // with no close ad to show, the first back press leaves the main screen
        main.onBackPressed();
        settle(500);
        assertTrue(main.isFinishing());
    }

    @Test
    public void selectingATabShowsItsPageAndMarksOnlyThatTab() {
        Activity main = open(MainActivity.class);
        // The order jumps across tabs and ends back on tab 0, so both selecting and clearing a
        // mark are checked for several tabs.
        for (int sel : new int[] {0, 2, 1, 4, 3, 0}) {
            tabs(main).getTabAt(sel).select();
            settle(300);
            for (int i = 0; i < TITLES.size(); i++) {
                ImageView icon = tabView(main, i).findViewById(R.id.tabImage);
                TextView text = tabView(main, i).findViewById(R.id.tabText);
                // Drawables are compared by constant state, because each getDrawable call returns
                // a new object that shares its resource's state.
                assertSame("icon of tab " + i, main.getDrawable(i == sel ? PRE[i] : NORMAL[i]).getConstantState(),
                        icon.getDrawable().getConstantState());
                assertEquals(Color.parseColor(i == sel ? "#333333" : "#C2C2C2"), text.getCurrentTextColor());
                // The title's measured width must fit the text view, so no tab title is cut short.
                assertTrue("whole title " + i, text.getPaint().measureText(TITLES.get(i)) <= text.getWidth());
            }
            Fragment shown = null;
            // Only resumed fragments of a page class count. If several match, the last one in the
            // manager's list is kept.
            for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
                if (f.isResumed() && Arrays.asList(PAGES).contains(f.getClass())) shown = f;
            }
            // If no page fragment is resumed, shown stays null and the test fails here.
            assertEquals(PAGES[sel], shown.getClass());
            assertTrue(shown.getView().isShown());
        }
    }

    /**
     * The reminder counts as shown only while a UserDialog fragment is resumed.
     */
    private static boolean reminderShown(Activity main) {
        for (Fragment f : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof UserDialog && f.isResumed()) return true;
        }
        return false;
    }

    @Test
    public void uninstallReminderShowsOnEachLaunchUntilConfirmed() {
        AppClient.sharedPf.setDataBoolean("isPrivate", true); // the 单品 tab's notice was answered before
        Activity first = open(MainActivity.class);
        assertTrue(reminderShown(first));
        assertNotNull(findText(dialog(), "卸载软件会导致已添加的单品和穿搭失效，请谨慎卸载。"));
        ShadowDialog.getLatestDialog().onBackPressed(); // closing it another way stores nothing
        settle(200);
        assertFalse(reminderShown(first));
        // Finishing and opening a new MainActivity stands for a fresh launch of the app.
        first.finish();
        settle(200);
        Activity second = open(MainActivity.class);
        assertTrue(reminderShown(second));
        click(dialog(), "我已知晓");
        assertFalse(reminderShown(second));
        // The default of true makes a missing key fail the check, so the confirmation must have
        // stored false under isfirstser in the "isfirst" preferences.
        assertFalse(app().getSharedPreferences("isfirst", 0).getBoolean("isfirstser", true));
        second.finish();
        settle(200);
        // Once the reminder has been confirmed, a third launch shows no reminder.
        assertFalse(reminderShown(open(MainActivity.class)));
    }
}
