/*
 * Each test opens one screen with TestKit.open, taps with click or tap, and checks either
 * ShadowToast's latest text or the intent nextStarted takes off the app's started list; the login
 * flag set in the first test is the only state changed between steps.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import cn.torretia.newmymvpkotlin.activity.AgreementActivity;
import cn.torretia.newmymvpkotlin.activity.OpinionActivity;
import cn.torretia.newmymvpkotlin.activity.SystemSetActivity;
import cn.torretia.newmymvpkotlin.activity.ToastActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** SystemSetActivity, OpinionActivity and ToastActivity, each on its own intent. */
@RunWith(RobolectricTestRunner.class)
public class SettingsScreensTest {

    @Test
    public void settingsRowsOpenTheTermsAndLogOutNeedsALogin() {
        Activity set = open(SystemSetActivity.class);
        View root = set.getWindow().getDecorView();
        // Before the login flag is set, the log-out row is gone.
        assertEquals(View.GONE, set.findViewById(R.id.tvLogOut).getVisibility());
        click(root, "用户协议");
        // nextStarted takes this intent off the list, so the next call returns the privacy page's
        // intent.
        Intent terms = nextStarted();
        assertEquals(AgreementActivity.class.getName(), terms.getComponent().getClassName());
        // The extra "data0" tells which agreement to show: true for the user terms, false for
        // privacy.
        assertEquals(true, terms.getExtras().get("data0"));
        click(root, "隐私协议");
        assertEquals(false, nextStarted().getExtras().get("data0"));
        // The label is found even while tvLogOut is gone, and tapping it only asks for a login.
        click(root, "注销登录");
        assertEquals("登录之后才能使用此功能哦！", ShadowToast.getTextOfLatestToast());

        AppClient.userData.setLogin(true);
        // A new screen is opened so its views are built after the flag is set.
        set = open(SystemSetActivity.class);
        View logOut = set.findViewById(R.id.tvLogOut);
        assertEquals(View.VISIBLE, logOut.getVisibility());
        tap(logOut);
        assertEquals("功能开发中", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackNeedsBothFieldsAndNewContent() {
        Activity opinion = open(OpinionActivity.class);
        View root = opinion.getWindow().getDecorView();
        EditText content = opinion.findViewById(R.id.tvOpinionContent);
        EditText phone = opinion.findViewById(R.id.tvOpinionPhone);
        content.setText("衣服分类能再多一些");
        click(root, "提交");
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast());
        phone.setText("13800000000");
        click(root, "提交");
        // The count covers every toast in this test, so 1 means the accepted submit added none
        // after the incomplete-info toast.
        assertEquals(1, ShadowToast.shownToastCount()); // accepted without a word
        click(root, "提交");
        // Submitting the same content a second time is refused.
        assertEquals("请输入不同的建议哦！", ShadowToast.getTextOfLatestToast());
        content.setText("");
        click(root, "提交");
        assertEquals("请输入完整信息！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toastScreenClosesItself() {
        Activity toast = open(ToastActivity.class);
        assertFalse(toast.isFinishing());
        // waitFor idles the main looper every 20 ms until the activity is finishing, and fails
        // after 3 s.
        waitFor("the screen to close", 3000, toast::isFinishing);
    }
}
