/*
 * Robolectric tests that drive the main screen's 我的 tab against the stub server. They check three
 * things after each flow: what the tab shows, what is stored in the "SharedPf" preferences, and
 * what the stub server's store holds. Every test starts from openMyTab, which clears each stored
 * user's membership expiry, opens MainActivity on tab index 4 and keeps the MyFragment binding.
 * The tests then chain the shared steps signIn, row and openRow. The toast and assertPage helpers
 * read the latest toast and the last address a WebView loaded.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import cn.torretia.newmymvpkotlin.activity.AboutActivity;
import cn.torretia.newmymvpkotlin.activity.AdviceActivity;
import cn.torretia.newmymvpkotlin.activity.LoginActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.ServiceH5Activity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.databinding.ActivityVipBinding;
import cn.torretia.newmymvpkotlin.databinding.FragmentMyBinding;
import cn.torretia.newmymvpkotlin.fragment.MyFragment;
import cn.torretia.newmymvpkotlin.tool.AppConst;
import java.time.LocalDate;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import stubserver.Store;
import stubserver.StubServer;

/** The 我的 tab: sign-in and out, account cancellation, VIP purchase, feedback, its pages, withdrawing consent. */
@RunWith(RobolectricTestRunner.class)
public class MyTabTest {
    /**
     * The activity opened fresh for each test by openMyTab.
     */
    private MainActivity main;
    /**
     * Binding of the MyFragment found under main; every tap on the tab's own views goes through
     * it.
     */
    private FragmentMyBinding my;

    @Before
    public void openMyTab() {
        // Called before MainActivity opens; its return value, the server's base address, is what
        // the page tests build expected addresses from.
        server();
        // The QQ stand-in signs this device in as one account; no membership is left from another test.
        for (Store.User u : StubServer.store().users()) u.vipExpireDate = null;
        main = open(MainActivity.class);
        // Index 4 is the 我的 tab; the settle gives its fragment time to attach before the fragment
        // list is read.
        main.binding.tabLayout.getTabAt(4).select();
        settle(500);
        // If more than one MyFragment were attached, the last one in the manager's list would be
        // kept.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyFragment) my = ((MyFragment) f).getBinding();
        }
    }

    /**
     * The private preferences file the assertions read the sign-in state from: isLogin, token,
     * userid, userType, status and userName.
     */
    private static SharedPreferences prefs() {
        return app().getSharedPreferences("SharedPf", Context.MODE_PRIVATE);
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Header → LoginActivity → agreement ticked → QQ, until the screen closes signed in. */
    private void signIn() {
        tap(my.ivMyHead);
        Activity login = openNext();
        assertTrue(login instanceof LoginActivity);
        // The agreement is ticked first; without it the QQ tap only shows the agreement toast, as
        // the first test checks.
        tap(login.findViewById(R.id.isAgreement));
        tap(login.findViewById(R.id.tvQQLogin));
        // The login screen finishing within 10 s is the sign of a completed sign-in.
        waitFor("QQ sign-in", 10000, login::isFinishing);
    }

    @Test
    public void qqSignInShowsAndStoresTheUserAndSignOutClearsIt() {
        tap(my.ivMyHead);
        Activity login = openNext();
        // With the agreement unticked, QQ is refused with a toast and nothing is stored.
        tap(login.findViewById(R.id.tvQQLogin));
        assertEquals("请同意用户协议和隐私协议哦", toast());
        tap(login.findViewById(R.id.isAgreement));
        // With the agreement ticked, WeChat is still refused because no WeChat client is
        // installed, and isLogin stays false.
        tap(login.findViewById(R.id.tvWxLogin));
        assertEquals("您还没有安装微信，请先安装微信客户端", toast());
        assertFalse(prefs().getBoolean("isLogin", false));

        tap(login.findViewById(R.id.tvQQLogin));
        waitFor("QQ sign-in", 10000, login::isFinishing);
        // The stored token is the link to the server side: looking it up in the store finds the
        // account that was signed in.
        String token = prefs().getString("token", null);
        Store.User user = StubServer.store().byToken(token);
        assertNotNull(user);
        assertTrue(prefs().getBoolean("isLogin", false));
        // The -9 and null defaults make a missing key fail the comparison instead of matching a
        // stored value by chance.
        assertEquals(user.id, prefs().getInt("userid", -9));
        assertEquals(3, prefs().getInt("userType", -9));
        assertEquals(0, prefs().getInt("status", -9));
        assertEquals(user.nickname, prefs().getString("userName", null));
        assertEquals(user.nickname, my.tvIsLogin.getText().toString());
        assertEquals("qq登录", my.tvNickName.getText().toString());
        // The header picture loads asynchronously, so it is waited for rather than asserted at
        // once.
        waitFor("the account's picture", 10000, () -> my.ivMyHead.getDrawable() != null);
        // The cancel-account row is listed only while signed in; the end of the test checks it is
        // gone again.
        assertTrue(texts(my.getRoot()).contains("注销账号"));

        tap(my.logOut);
        assertTrue(texts(dialog()).contains("是否确定退出账号？"));
        click(dialog(), "确定");
        // The default of true keeps the wait going while the key is still absent, so only a
        // written false ends it.
        waitFor("sign-out", 10000, () -> !prefs().getBoolean("isLogin", true));
        // Signing out also makes the server forget the token.
        assertNull(StubServer.store().byToken(token));
        // Signed-out values: token "0", userid 0, userType -1 and an empty name, all checked
        // literally.
        assertEquals("0", prefs().getString("token", null));
        assertEquals(0, prefs().getInt("userid", -9));
        assertEquals(-1, prefs().getInt("userType", -9));
        assertEquals("", prefs().getString("userName", null));
        assertEquals("未登录", my.tvIsLogin.getText().toString());
        assertFalse(texts(my.getRoot()).contains("注销账号"));
    }

    @Test
    public void cancellingTheAccountDeletesItAndSignsOut() {
        signIn();
        // The id is read before cancelling, because cancelling resets userid in the preferences.
        int id = prefs().getInt("userid", -1);
        assertNotNull(StubServer.store().user(id));
        row("注销账号");
        assertTrue(texts(dialog()).contains("是否确定注销账号？"));
        click(dialog(), "确定");
        waitFor("cancel", 10000, () -> !prefs().getBoolean("isLogin", true));
        // Cancelling removes the whole user from the store, not just the token.
        assertNull(StubServer.store().user(id));
        assertEquals("0", prefs().getString("token", null));
        assertEquals("未登录", my.tvIsLogin.getText().toString());
    }

    @Test
    public void vipGoodsAreListedButAPurchaseStaysUnpaid() {
        AppConst.INSTANCE.setF_PayConfirm("1");
        tap(my.llGotoVip);
        VipActivity vip = (VipActivity) openNext();
        ActivityVipBinding b = vip.getBinding();
        // The goods list loads from the server; three rows are expected, and the first is
        // preselected at 30.0.
        waitFor("goods", 10000, () -> b.recyclerViewVipPay.getChildCount() == 3);
        assertEquals("立即支付30.0元", b.tvPayOk.getText().toString());
        tap(b.tvLoginUser);
        // The member agreement link opens the page at base + page/vip.html.
        assertPage(openNext(), "会员服务协议", server() + "page/vip.html");
        tap(b.tvPayOk);
        assertEquals("需要登录才能支付哦！", toast());
        // A signed-out pay tap sends the user to LoginActivity; openNext consumes that start, and
        // signIn then taps the header again.
        assertTrue(openNext() instanceof LoginActivity);

        signIn();
        // The order count is taken here so the two new orders can be found by index relative to
        // it.
        int orders = StubServer.store().orders().size();
        tap(b.tvPayOk);
        assertEquals("请先阅读并同意会员服务协议噢！", toast());
        tap(b.isAgreement);
        // Picking the second row changes the button's price to 12.0.
        tap(b.recyclerViewVipPay.getChildAt(1));
        assertEquals("立即支付12.0元", b.tvPayOk.getText().toString());
        // Each order is made on the server and handed to its pay service, which leaves it unpaid:
        // WeChat's SDK refuses with no WeChat app here, Alipay's answers without a client.
        tap(b.tvPayOk);
        waitFor("WeChat Pay", 10000, () -> "无法调起微信支付，请确认已安装微信".equals(toast()));
        tap(b.cbAliPay);
        tap(b.tvPayOk);
        waitFor("Alipay", 10000, () -> "支付宝支付未完成：本机没有支付宝客户端，订单未支付".equals(toast()));
        // Each pay tap creates one order: index orders is the WeChat one with payType 1, index
        // orders + 1 the Alipay one with payType 2.
        assertEquals(orders + 2, StubServer.store().orders().size());
        Store.Order last = StubServer.store().orders().get(orders + 1);
        assertEquals(1001, last.goodsId);
        assertEquals(2, last.payType);
        assertEquals(1, StubServer.store().orders().get(orders).payType);
        for (Store.Order o : StubServer.store().orders()) assertEquals("UNPAID", o.status);
        // A failed payment starts no screen and leaves the member status 0 both in the preferences
        // and in AppClient.userData.
        assertNull(nextStarted());
        assertEquals(0, prefs().getInt("status", -9));
        assertEquals(0, AppClient.userData.getStatus());

        // A paid answer (made here: the billing stand-in never gives one) opens PaySuccessActivity, which
        // takes the membership from the server.
        StubServer.store().user(prefs().getInt("userid", -1)).vipExpireDate = LocalDate.now().plusDays(30) + " 00:00:00";
        // The success callback is called directly with the pay service's success message.
        vip.getSuccessful("支付成功！");
        assertTrue(openNext() instanceof PaySuccessActivity);
        // The wait ends once the refreshed status 1 has been written to the preferences.
        waitFor("info", 10000, () -> prefs().getInt("status", 0) == 1);
        assertEquals(1, AppClient.userData.getStatus());
    }

    @Test
    public void feedbackNeedsContentAndContact() {
        row("用户反馈");
        Activity a = openNext();
        assertTrue(a instanceof AdviceActivity);
        // Content is checked before contact: an empty form names the content, and a form with
        // content only names the contact.
        tap(a.findViewById(R.id.bt_confirm));
        assertEquals("反馈内容不可为空", toast());
        ((EditText) a.findViewById(R.id.et_input_content)).setText("衣橱分类能否排序");
        tap(a.findViewById(R.id.bt_confirm));
        assertEquals("联系方式不可为空", toast());
        // A rejected form keeps the screen open; only the accepted one finishes it.
        assertFalse(a.isFinishing());
        ((EditText) a.findViewById(R.id.et_input_contact)).setText("13800000000");
        tap(a.findViewById(R.id.bt_confirm));
        assertEquals("反馈成功", toast());
        assertTrue(a.isFinishing());
    }

    @Test
    public void eachPageOpensOnItsAddress() {
        String base = server();
        assertPage(openRow("用户协议"), "用户协议", base + "page/user.html");
        assertPage(openRow("隐私协议"), "隐私协议", base + "page/privacy.html");
        // The filing number and page, as the ad backend's app settings give them at the splash
        AppConst.INSTANCE.setF_BeianCode("本机ICP备00000001号-1A");
        AppConst.INSTANCE.setF_BeianUrl("page/beian.html");
        Activity about = openRow("关于我们");
        assertTrue(about instanceof AboutActivity);
        // The filing row is shown once a filing code is set.
        assertTrue(about.findViewById(R.id.beian).isShown());
        tap(about.findViewById(R.id.beian));
        assertPage(openNext(), "应用备案", base + "page/beian.html");
        tap(about.findViewById(R.id.tvUserUrl));
        assertPage(openNext(), "用户协议", base + "page/user.html");
        Activity contact = openRow("联系客服");
        tap(contact.findViewById(R.id.tvGotoH5));
        Activity h5 = openNext();
        assertTrue(h5 instanceof ServiceH5Activity);
        WebView wv = h5.findViewById(R.id.wvAgreement);
        String url = shadowOf(wv).getLastLoadedUrl();
        // The test never signs in, so the address carries user_id=0, followed by further
        // parameters that are not checked.
        assertTrue(url, url.startsWith(base + "page/contact.html?user_id=0&"));

        // The page's file input: the chooser's pick goes back to the page.
        Uri[][] got = new Uri[1][];
        // Calls the page's chrome client as a file input on the page would: open mode, images
        // only, no capture.
        shadowOf(wv).getWebChromeClient().onShowFileChooser(wv, v -> got[0] = v, new WebChromeClient.FileChooserParams() {
            public int getMode() { return MODE_OPEN; }
            public String[] getAcceptTypes() { return new String[] {"image/*"}; }
            public boolean isCaptureEnabled() { return false; }
            public CharSequence getTitle() { return null; }
            public String getFilenameHint() { return null; }
            public Intent createIntent() { return null; }
        });
        // The client answers by starting a chooser intent for a result.
        Intent chooser = shadowOf(h5).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri pic = Uri.parse("content://media/external/images/media/7");
        // Feeding back the chooser's result with one picture must deliver exactly that Uri to the
        // page's callback.
        shadowOf(h5).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(pic));
        assertArrayEquals(new Uri[] {pic}, got[0]);
    }

    /** Taps the menu row with that title: the row, not its title, takes the tap. */
    private void row(String title) {
        // The title text is found first. The loop then climbs its parents to the first one with a
        // click listener, the row that handles taps.
        View v = findText(my.rvList, title);
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        tap(v);
    }

    private Activity openRow(String title) {
        row(title);
        return openNext();
    }

    private static void assertPage(Activity a, String title, String url) {
        // The title only has to appear somewhere in the window's text, but the WebView's last
        // loaded address must match exactly.
        assertTrue(texts(a.getWindow().getDecorView()).contains(title));
        assertEquals(url, shadowOf((WebView) a.findViewById(R.id.wvAgreement)).getLastLoadedUrl());
    }

    @Test
    public void withdrawingConsentTakesCountdownAndTwoConfirmsThenClearsData() {
        row("撤回同意隐私协议");
        // The dialog's title and button are kept once, because each stage rewrites their text in
        // place.
        TextView ok = dialog().findViewById(R.id.tvOk);
        TextView title = dialog().findViewById(R.id.tvDialogTitle);
        // Stage one, 撤回同意: the button counts down before it accepts a tap.
        tap(ok);
        assertEquals("撤回同意", title.getText().toString());
        // The wait ends only once the countdown has run out and the button reads 确定, which can
        // take up to 12 s.
        waitFor("countdown", 12000, () -> "确定".contentEquals(ok.getText()));
        tap(ok);
        assertEquals("无法继续使用应用", title.getText().toString());
        ActivityManager am = (ActivityManager) app().getSystemService(Context.ACTIVITY_SERVICE);
        // After two confirms, data is still not cleared; the third tap on the 无法继续使用应用 stage
        // clears it.
        assertFalse(shadowOf(am).isApplicationUserDataCleared());
        tap(ok);
        waitFor("data cleared", 5000, () -> shadowOf(am).isApplicationUserDataCleared());
    }
}
