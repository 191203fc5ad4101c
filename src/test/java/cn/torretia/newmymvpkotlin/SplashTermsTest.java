/*
 * Each test launches the app through the manifest's launcher intent and answers the terms dialog
 * that TestKit.dialog finds over SplashActivity. Consent is stored in AppClient.sharedPf under
 * "isAgreement" and also held in AppClient.userData, which a second call to the application's
 * onCreate reloads from storage.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import cn.torretia.newmymvpkotlin.activity.AgreementActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.SplashActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The terms on first launch (SplashActivity, AgreementDialog, SharedPf "isAgreement"). */
@RunWith(RobolectricTestRunner.class)
public class SplashTermsTest {

    private SplashActivity launch() {
        // The assertion below fails if the manifest names any other launcher activity.
        Intent i = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        assertEquals(SplashActivity.class.getName(), i.getComponent().getClassName());
        return open(SplashActivity.class, i);
    }

    @Test
    public void acceptIsStoredAndTheNextLaunchAsksNoMore() {
        // Only the accept path goes on to the main screen, so only this test starts the stub
        // server.
        server();
        launch();
        View terms = dialog();
        assertNotNull("the terms show on first launch", terms);
        click(terms, "同意");
        assertTrue(AppClient.sharedPf.getDataBoolean("isAgreement"));
        // peek leaves the intent in place, so nextStarted below can still take it.
        waitFor("the main screen", 15000, () -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // a later launch reads the stored answer and goes on without asking
        AppClient.userData.setAgreement(false);
        // The flag was cleared just above, so true after onCreate shows it was read back from
        // storage.
        app().onCreate();
        assertTrue(AppClient.userData.isAgreement());
        launch();
        assertNull("no terms on the next launch", dialog());
    }

    @Test
    public void refusingTwiceClosesTheApp() {
        SplashActivity splash = launch();
        View terms = dialog();
        click(terms, "不同意");
        // The first refusal keeps the splash open, and the same dialog then offers 退出应用.
        assertFalse("the first refusal asks again", splash.isFinishing());
        click(terms, "退出应用");
        assertTrue(splash.isFinishing());
        // A refusal stores no consent.
        assertFalse(AppClient.sharedPf.getDataBoolean("isAgreement"));
    }

    @Test
    public void theLinksOpenEachAgreement() {
        SplashActivity splash = launch();
        TextView content = dialog().findViewById(R.id.tvAgreementContent);
        Spanned text = (Spanned) content.getText();
        // The loop pairs links[i] with titles[i] and pages[i], so the first span must be the user
        // terms.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] titles = {"用户协议", "隐私协议"};
        String[] pages = {"page/user.html", "page/privacy.html"};
        for (int i = 0; i < 2; i++) {
            ClickableSpan link = links[i];
            // The second link reads 《隐私政策》 while its page is titled 隐私协议.
            assertEquals(i == 0 ? "《用户协议》" : "《隐私政策》",
                    text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
            link.onClick(content);
            // openNext builds AgreementActivity from the intent the span's click started.
            AgreementActivity page = (AgreementActivity) openNext();
            assertNotNull(findText(page.getWindow().getDecorView(), titles[i]));
            // Only the end of the URL is checked, so the stub server's port plays no part.
            assertTrue(shadowOf(page.binding.wvAgreement).getLastLoadedUrl().endsWith(pages[i]));
        }
        assertFalse("reading the terms leaves them unanswered", splash.isFinishing());
    }
}
