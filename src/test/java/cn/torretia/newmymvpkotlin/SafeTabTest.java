/*
 * Tests the 单品 tab of the main screen and a category's own screen against real folders under
 * files/Single/单品. The tab lists each subfolder with its item count, and the category screen shows
 * the pictures in one folder and lets them be previewed, exported, moved and deleted. Each screen
 * is built through start(), which records its controller so close() can take every screen down
 * after the test. Each test checks both what the lists show and what is on disk, reading folders
 * through names().
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.activity.SafeActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.tool.SafeTool;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** The 单品 tab: categories, their items, preview, export, move, delete. */
@RunWith(RobolectricTestRunner.class)
public class SafeTabTest {
    /**
     * Controllers in the order they were started; close() walks the list from the end.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Screens are destroyed after each test, so their EventBus receivers don't answer the next test's taps. */
    @After
    public void close() {
        // The newest screen goes first, so a category screen is taken down before the main screen
        // that opened it.
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
        opened.add(c);
        settle(1000);
        return c.get();
    }

    /** The main screen on its first tab, for a user of that status (signed-in VIP: not 0). */
    private MainActivity openMain(int status) {
        server();
        // Status is written both to the stored preferences and to the live user data, so code
        // reading either one sees the same value.
        AppClient.sharedPf.setDataInts("status", status);
        AppClient.userData.setStatus(status);
        return start(MainActivity.class, new Intent(app(), MainActivity.class));
    }

    private static File category(String name) {
        // An empty name gives the 单品 folder itself, whose subfolders are the categories.
        return new File(app().getFilesDir(), "Single/单品/" + name);
    }

    /** The list row showing that category's name, scrolled into view. */
    private static View row(RecyclerView list, String name) {
        // Scrolls one position at a time, because the layout manager only holds views for rows on
        // screen; findViewByPosition can still return null for a row not yet laid out.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            settle(100);
            View v = list.getLayoutManager().findViewByPosition(i);
            if (v != null && findText(v, name) != null) return v;
        }
        // No row holding the name fails the test.
        throw new AssertionError("no row " + name);
    }

    private static RecyclerView grid(View v) {
        // Depth-first search that checks v itself first and returns the first RecyclerView found,
        // or null if there is none.
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = grid(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    private static void tapItem(Activity safe, int position) {
        // The cell at that position must be on screen, or findViewByPosition returns null; the tap
        // goes to its ivImage child.
        tap(grid(safe.getWindow().getDecorView()).getLayoutManager().findViewByPosition(position).findViewById(R.id.ivImage));
    }

    private static void picture(File dir, String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // The name's hash sets the colour, with the top byte forced to opaque, so files with
        // different names get different contents.
        b.eraseColor(0xff000000 | name.hashCode());
        try (FileOutputStream o = new FileOutputStream(new File(dir, name))) {
            b.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
    }

    /** The category's own screen, opened from its row on the 单品 tab. */
    private Activity openCategory(MainActivity main, String name) {
        tap(row(main.findViewById(R.id.rvFileList), name));
        // The tap only records the SafeActivity intent; the test builds that screen itself so
        // close() can take it down too.
        return start(SafeActivity.class, nextStarted());
    }

    private static HashSet<String> names(File dir) {
        String[] l = dir.list();
        // A folder that does not exist lists as null and becomes an empty set, so a deleted
        // category counts as 0.
        return new HashSet<>(l == null ? List.of() : Arrays.asList(l));
    }

    @Test
    public void categoryMadeRenamedAndDeleted() throws Exception {
        MainActivity main = openMain(1);
        // first visit: the notice shows while isPrivate is false; either button stores it
        View tip = dialog();
        assertNotNull(findText(tip, "温馨提示"));
        click(tip, "我知道了");
        assertTrue(AppClient.sharedPf.getDataBoolean("isPrivate"));
        // Opening the main screen leaves the seven default categories on disk.
        assertEquals(new HashSet<>(Arrays.asList("无分类", "内衣", "上装", "下装", "鞋子", "包包", "配饰")),
                names(category("")));
        RecyclerView list = main.findViewById(R.id.rvFileList);
        assertEquals(7, list.getAdapter().getItemCount());
        assertNotNull(findText(row(list, "配饰"), "0个"));

        tap(main.findViewById(R.id.ivAddPath));
        View input = dialog();
        assertNotNull(findText(input, "新建单品分类"));
        // 确定 with an empty name shows a toast and creates nothing: there are still seven folders.
        click(input, "确定");
        assertEquals("请输入文件夹的名字", ShadowToast.getTextOfLatestToast());
        assertTrue("an empty name keeps the dialog open", input.isShown());
        assertEquals(7, names(category("")).size());
        ((EditText) input.findViewById(R.id.edInputName)).setText("外套");
        settle(1000); // typing takes a while: the dialog drops a second tap within 1 s of the first
        click(input, "确定");
        assertTrue(category("外套").isDirectory());
        assertEquals(8, list.getAdapter().getItemCount());

        tap(row(list, "外套").findViewById(R.id.tvPrivateMore));
        click(dialog(), "重命名");
        View rename = dialog();
        ((EditText) rename.findViewById(R.id.edInPutName)).setText("大衣");
        // The rename moves the folder on disk: the old name is gone and the new one is a
        // directory.
        click(rename, "确定");
        assertFalse(category("外套").exists());
        assertTrue(category("大衣").isDirectory());

        // a category that still holds an item, even in a folder of its own, goes with it, and does not come back
        assertTrue(new File(category("大衣"), "new1.png").createNewFile());
        assertTrue(new File(category("大衣"), "a/b").mkdirs());
        assertTrue(new File(category("大衣"), "a/b/new2.png").createNewFile());
        tap(row(list, "大衣").findViewById(R.id.tvPrivateMore));
        click(dialog(), "删除");
        click(dialog(), "确定");
        assertFalse(category("大衣").exists());
        // The deleted category leaves the tab with the seven defaults.
        assertEquals(7, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutVipAddLeadsToVipPage() {
        // Status 0: 立即加入 opens VipActivity, and no folder is created.
        MainActivity main = openMain(0);
        tap(main.findViewById(R.id.ivAddPath));
        click(dialog(), "立即加入");
        assertEquals(VipActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(7, names(category("")).size());
    }

    @Test
    public void itemsPreviewedExportedMovedAndDeleted() throws Exception {
        // Must come first: picture() writes into 上装 through a FileOutputStream, which needs the
        // folder to exist already.
        SafeTool.INSTANCE.findPath(app());
        for (String n : new String[] {"a.png", "b.png", "c.png", "d.png"}) picture(category("上装"), n);
        // Eight more categories make 15 rows in the move dialog, enough for its list to scroll.
        for (int i = 0; i < 8; i++) assertTrue(category("x" + i).mkdir());
        MainActivity main = openMain(1);
        RecyclerView list = main.findViewById(R.id.rvFileList);
        assertNotNull(findText(row(list, "上装"), "4个"));
        Activity safe = openCategory(main, "上装");
        View screen = safe.getWindow().getDecorView();
        assertEquals(4, grid(screen).getAdapter().getItemCount());

        // a tap outside edit mode previews the picture and leaves nothing selected
        tapItem(safe, 0);
        View preview = dialog();
        waitFor("the picture", 5000, () -> ((ImageView) preview.findViewById(R.id.ivPreViewImage)).getDrawable() != null);
        // Closing the preview before edit mode, so the next tap on the same item selects it
        // instead of previewing it.
        tap(preview.findViewById(R.id.llRecovery));

        click(screen, "编辑");
        tapItem(safe, 0);
        // the export thread leaves the grid's list alone: the UI thread shrinks it together with its notify
        Thread.sleep(1100); // past the quick-click guard, without running the main looper
        findText(screen, "导出").performClick();
        // Polls the folder on the test thread with real sleeps until the export has removed one
        // file, for at most 10 s; the main looper does not run meanwhile.
        for (long end = System.currentTimeMillis() + 10000; names(category("上装")).size() != 3; Thread.sleep(20)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for the export thread");
        }
        Thread.sleep(500);
        // Half a second later the grid still counts 4, so the list shrinks only when the UI thread
        // runs.
        assertEquals("the grid's list before the UI thread runs", 4, grid(screen).getAdapter().getItemCount());
        File dcim = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        waitFor("export", 10000, () -> "已经为您导出到相册,可前往查看。".equals(ShadowToast.getTextOfLatestToast()));
        settle(300);
        assertEquals(3, grid(screen).getAdapter().getItemCount());
        assertEquals("one picture exported", 1, names(dcim).size());
        assertEquals(3, names(category("上装")).size());
        // The exported file's name no longer exists in 上装.
        assertFalse(category("上装/" + dcim.list()[0]).exists());

        tapItem(safe, 0);
        click(screen, "移动");
        View move = dialog();
        RecyclerView folders = grid(move);
        View lower = row(folders, "下装");
        int at = folders.getChildAdapterPosition(lower);
        tap(lower);
        // the chosen folder keeps its tick when its row scrolls away and back
        folders.scrollToPosition(at < 7 ? 14 : 0);
        settle(300);
        assertNull(folders.getLayoutManager().findViewByPosition(at));
        folders.scrollToPosition(at);
        settle(300);
        assertTrue("下装 still shows its tick",
                ((CheckBox) folders.getLayoutManager().findViewByPosition(at).findViewById(R.id.cbMove)).isChecked());
        click(move, "确定");
        waitFor("move", 10000, () -> grid(screen).getAdapter().getItemCount() == 2);
        settle(300);
        // The move takes the picture from 上装 (3 to 2) into 下装 (0 to 1).
        assertEquals(1, names(category("下装")).size());
        assertEquals(2, names(category("上装")).size());

        // a selection dropped by leaving edit mode is not deleted later
        tapItem(safe, 0);
        click(screen, "取消编辑");
        click(screen, "编辑");
        tapItem(safe, 1);
        click(screen, "删除");
        click(dialog(), "确定");
        // Only the second pick is deleted: of the two items left, one remains.
        assertEquals(1, names(category("上装")).size());
        assertEquals(1, grid(screen).getAdapter().getItemCount());
        // Both counts on the tab reflect the move and the delete.
        assertNotNull(findText(row(list, "上装"), "1个"));
        assertNotNull(findText(row(list, "下装"), "1个"));
    }

    @Test
    public void choiceKeptWhenItsPictureScrollsAwayAndBack() throws Exception {
        SafeTool.INSTANCE.findPath(app());
        // 36 pictures are enough that scrolling to the last one moves the first row off screen.
        for (int i = 0; i < 36; i++) picture(category("鞋子"), "s" + i + ".png");
        Activity safe = openCategory(openMain(1), "鞋子");
        View screen = safe.getWindow().getDecorView();
        RecyclerView g = grid(screen);
        click(screen, "编辑");
        tapItem(safe, 0);
        g.scrollToPosition(35);
        settle(300);
        assertNull("the first row has left the screen", g.getLayoutManager().findViewByPosition(0));
        g.scrollToPosition(0);
        settle(300);
        assertTrue("the chosen picture still shows its tick",
                ((CheckBox) g.getLayoutManager().findViewByPosition(0).findViewById(R.id.cbImageChoose)).isChecked());
        assertFalse(((CheckBox) g.getLayoutManager().findViewByPosition(1).findViewById(R.id.cbImageChoose)).isChecked());
        // taking the tick off again leaves nothing chosen
        tapItem(safe, 0);
        click(screen, "删除");
        // Delete with nothing ticked only shows a toast, and all 36 files stay.
        assertEquals("快去选择鞋子，再来处理吧！", ShadowToast.getTextOfLatestToast());
        assertEquals(36, names(category("鞋子")).size());

        // leaving edit mode drops the tick, so the picture shows none when edit mode comes back
        tapItem(safe, 2);
        click(screen, "取消编辑");
        click(screen, "编辑");
        assertFalse(((CheckBox) g.getLayoutManager().findViewByPosition(2).findViewById(R.id.cbImageChoose)).isChecked());
    }
}
