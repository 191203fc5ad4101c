package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.CheckBox;
import cn.torretia.newmymvpkotlin.activity.HomeMusicActivity;
import cn.torretia.newmymvpkotlin.databinding.ActivityHomeMusicBinding;
import cn.torretia.newmymvpkotlin.tool.PlayMusicTool;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Sleep sounds: HomeMusicActivity's tabs and lists from the server, PlayMusicTool playing what is tapped. */
@RunWith(RobolectricTestRunner.class)
public class SleepSoundsTest {
    private final List<MediaPlayer> players = new ArrayList<>();
    private String base;
    private ActivityController<HomeMusicActivity> screen;
    private View root;

    @Before
    public void setUp() {
        base = server();
        // The sounds the server lists, as the device would decode them (a minute each, ready at once).
        for (String s : new String[] {"rain", "waves", "wind", "white_noise", "pink_noise", "bell"}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url(s)), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        // PlayMusicTool keeps its switches for the process: start from all three on, as a new process does.
        if (!PlayMusicTool.INSTANCE.getNoise()) PlayMusicTool.INSTANCE.setNoise();
        if (!PlayMusicTool.INSTANCE.getBackstagePlay()) PlayMusicTool.INSTANCE.setBackstagePlay();
        if (!PlayMusicTool.INSTANCE.getTimer()) PlayMusicTool.INSTANCE.setTimer();
        PlayMusicTool.INSTANCE.stopPlay();
        HomeMusicActivity.Companion.setPlayName("");
        screen = Robolectric.buildActivity(HomeMusicActivity.class).setup().visible();
        root = screen.get().getWindow().getDecorView();
        waitFor("the sleep list", 10000, () -> findText(root, "雨声") != null);
    }

    private String url(String sound) {
        return base + "media/audio/" + sound + ".wav";
    }

    private MediaPlayer playing() {
        MediaPlayer p = players.isEmpty() ? null : players.get(players.size() - 1);
        return p != null && p.isPlaying() ? p : null;
    }

    private static CheckBox boxOf(View row) {
        return ((View) row.getParent()).findViewById(R.id.sbView);
    }

    @Test
    public void listComesFromTheServerAndATapPlaysIt() {
        assertEquals(List.of("自然声", "白噪音", "冥想", "雨声", "海浪", "风声"),
                texts(root).subList(texts(root).size() - 6, texts(root).size()));
        click(root, "雨声");
        waitFor("rain playing", 3000, () -> playing() != null);
        MediaPlayer rain = playing();
        assertEquals(DataSource.toDataSource(url("rain")), shadowOf(rain).getDataSource());
        assertTrue(boxOf(findText(root, "雨声")).isChecked());

        // Only the first sound of a list is free: the next asks for VIP and the rain plays on.
        click(root, "海浪");
        assertEquals("cn.torretia.newmymvpkotlin.VipActivity", nextStarted().getComponent().getClassName());
        assertSame(rain, playing());

        // Another list's free sound replaces it: one sound at a time, one box checked.
        ActivityHomeMusicBinding b = screen.get().getBinding();
        b.tabMusicTitle.getTabAt(1).select();
        settle(300);
        waitFor("white noise list", 10000, () -> findText(b.viewPage, "粉红噪音") != null);
        tap(findText(b.viewPage, "白噪音"));
        waitFor("white noise playing", 3000, () -> playing() != rain && playing() != null);
        assertEquals(DataSource.toDataSource(url("white_noise")), shadowOf(playing()).getDataSource());
        assertFalse(rain.isPlaying());
        assertTrue(PlayMusicTool.INSTANCE.getTimer15() != null);
    }

    @Test
    public void switchesStopThePlayerAsTheySay() {
        ActivityHomeMusicBinding b = screen.get().getBinding();
        click(root, "雨声");
        waitFor("rain playing", 3000, () -> playing() != null);
        // White noise off stops the sound, and a tap then only asks to switch it on.
        tap(b.ivBaiMusicSwitch);
        assertNull(playing());
        int made = players.size();
        click(root, "雨声");
        assertEquals("快去启动白噪音吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(made, players.size());

        // Background play off: leaving the screen stops the sound; with it on, the sound plays on.
        tap(b.ivBaiMusicSwitch);
        click(root, "雨声");
        waitFor("rain playing", 3000, () -> playing() != null);
        screen.pause().stop();
        assertNotNull(playing());
        screen.restart().resume();
        tap(b.ivMusicPlaySwitch);
        screen.pause().stop();
        assertNull(playing());

        // Background play on again and the 15-minute timer off: a new sound sets no countdown to stop it.
        screen.restart().resume();
        tap(b.ivMusicPlaySwitch);
        tap(b.ivTimerMusicSwitch);
        Timer off = PlayMusicTool.INSTANCE.getTimer15();
        click(root, "雨声");
        waitFor("rain playing", 3000, () -> playing() != null);
        assertSame(off, PlayMusicTool.INSTANCE.getTimer15());
    }
}
