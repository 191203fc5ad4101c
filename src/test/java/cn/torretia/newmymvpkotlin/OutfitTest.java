/*
 * Robolectric tests for the 穿搭 tab. They write picture files to disk, drive the category screen,
 * the picker, the CollocationActivity board and the season screen, and then judge the saved outfit
 * files by their pixels. Outfits are made through compose and then save. compose ticks pictures,
 * drags the top board layer and saves to reach the season screen; save taps 保存 there and expects
 * exactly one file in the category folder. picture writes noisy one-colour images and shows counts
 * pixels near a colour, so an outfit holds both sources when both colours appear. The free-user
 * limit is exercised by switching AppClient.userData's status between 0 and 1.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import cn.torretia.newmymvpkotlin.activity.ClothActivity;
import cn.torretia.newmymvpkotlin.activity.CollocationActivity;
import cn.torretia.newmymvpkotlin.activity.MainActivity;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.bean.MediaFile;
import cn.torretia.newmymvpkotlin.tool.MyBundleData;
import cn.torretia.newmymvpkotlin.tool.SafeTool;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The 穿搭 tab: outfits made from wardrobe items or phone pictures, the free users' limit, the edit bar, the outfit board. */
@RunWith(RobolectricTestRunner.class)
public class OutfitTest {

    @Test
    public void outfitFromWardrobeItemsHoldsBothItems() throws Exception {
        // Wardrobe items live under filesDir/Single/单品, one subfolder per item kind.
        File items = new File(app().getFilesDir(), "Single/单品");
        picture(new File(items, "上装/shirt.png"), Color.RED, 150, 200);
        picture(new File(items, "下装/trousers.png"), Color.BLUE, 120, 220);
        // The pool threads already running are recorded so that only threads started by the picker
        // are waited for.
        Set<Thread> before = poolThreads();
        ActivityController<ClothActivity> cloth = openCategory("休闲");
        click(root(cloth.get()), "添加");
        click(dialog(), "从单品中选择");
        // The category screen is paused and stopped as if covered by the picker; the restart later
        // makes it reload its list.
        cloth.pause().stop();
        File outfit = composeAndSave(openNext(), 2, cloth.get().getFile());
        assertTrue(shows(outfit, Color.RED) && shows(outfit, Color.BLUE));
        // The picker's background scans must end before the category screen is resumed.
        waitFor("the picker's scan threads to end", 3000, () -> { Set<Thread> t = poolThreads(); t.removeAll(before); return t.isEmpty(); });
        cloth.restart().start().resume();
        settle(300);
        // The saved outfit shows up as the category's only grid item.
        assertEquals(1, grid(cloth.get()).getAdapter().getItemCount());
    }

    @Test
    public void outfitFromPhonePicturesAfterStoragePermission() throws Exception {
        File camera = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
        picture(new File(camera, "IMG_1.jpg"), Color.GREEN, 160, 160);
        picture(new File(camera, "IMG_2.jpg"), Color.YELLOW, 100, 180);
        // This first screen is opened without a controller and used only for the refusal.
        Activity refused = openCloth("工作");
        click(root(refused), "添加");
        click(dialog(), "从相册中选择");
        denyPermissions(refused);
        // Every intent started after the refusal is drained, and none of them may name a
        // component, so no picker screen opened.
        for (Intent i; (i = nextStarted()) != null; ) assertNull("refused: no picker", i.getComponent());

        ActivityController<ClothActivity> cloth = openCategory("工作");
        click(root(cloth.get()), "添加");
        click(dialog(), "从相册中选择");
        allowPermissions(cloth.get());
        cloth.pause().stop();
        Activity edit = compose(openNext(), 2);
        File category = cloth.get().getFile();
        // Before 保存, the category already holds the drawn outfit as its only file; it is kept to
        // check that it survives a failed copy.
        File draft = category.listFiles()[0];
        // The copy's target is category/"new" + the name of oldfiedPath. For a path ending in
        // x.png that is newx.png, and a directory by that name makes the write fail.
        File blocker = new File(category, "new" + new File(edit.getIntent().getStringExtra("oldfiedPath")).getName());
        assertTrue(blocker.mkdirs()); // the copy's target can't be written
        click(root(edit), "保存");
        settle(1000);
        assertFalse("a failed copy is no saved outfit", edit.isFinishing());
        assertTrue("the drawn outfit is kept", draft.isFile());
        // With the directory gone, the same screen saves normally.
        assertTrue(blocker.delete());
        File outfit = save(edit, category);
        assertTrue(shows(outfit, Color.GREEN) && shows(outfit, Color.YELLOW));
    }

    @Test
    public void freeUserIsOfferedVipOnceACategoryHoldsThreeOutfits() throws Exception {
        // Two outfit files are written straight into the category folder, with no tapping.
        File category = category("工作");
        picture(new File(category, "1.png"), Color.RED, 60, 60);
        picture(new File(category, "2.png"), Color.BLUE, 60, 60);
        // Status 0 is a free user; with two outfits, 添加 still offers the picker choices.
        AppClient.userData.setStatus(0);
        click(root(openCloth("工作")), "添加");
        assertNotNull("two outfits: a third may be added", findText(dialog(), "从单品中选择"));

        picture(new File(category, "3.png"), Color.GREEN, 60, 60);
        Activity full = openCloth("工作");
        click(root(full), "添加");
        // At three outfits the choices are replaced by the VIP offer.
        assertNull(findText(dialog(), "从单品中选择"));
        assertNotNull("three outfits: the VIP offer", findText(dialog(), "新增搭配为会员功能，开通会员，体验更多特权"));

        // Status 1 is read again on the next 添加 tap of the same screen, so a member gets the
        // choices past three.
        AppClient.userData.setStatus(1);
        click(root(full), "添加");
        assertNotNull("a member adds past three", findText(dialog(), "从单品中选择"));
    }

    @Test
    public void editBarMovesExportsAndDeletesOutfits() throws Exception {
        File category = category("休闲");
        // Three outfits, one for each bar action that follows.
        for (String name : new String[] {"1.png", "2.png", "3.png"}) picture(new File(category, name), Color.RED, 60, 60);
        Activity cloth = openCloth("休闲");
        click(root(cloth), "编辑");
        File work = new File(category.getParentFile(), "工作");
        // The export target checked at the end is the public DCIM/Camera folder.
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        String[][] steps = {{"移动", "确定"}, {"导出", null}, {"删除", "确定"}};
        // Each step selects the first grid cell, then runs the action: 移动 picks 工作 and confirms,
        // 导出 needs no confirm, 删除 confirms. Each removes one outfit from the category.
        for (String[] step : steps) {
            tap(grid(cloth).getChildAt(0).findViewById(R.id.ivImage));
            click(root(cloth), step[0]);
            if (step[0].equals("移动")) tap(rowOf(dialog(), "工作"));
            if (step[1] != null) click(dialog(), step[1]);
            settle(1500);
        }
        // Afterwards the category is empty, 工作 holds the moved file, Camera holds the export, and
        // the grid shows nothing.
        assertEquals(0, category.list().length);
        assertEquals(1, work.list().length);
        assertEquals(1, camera.list().length);
        assertEquals(0, grid(cloth).getAdapter().getItemCount());
    }

    @Test
    public void layerIsCopiedMovedAndDeletedOnTheBoard() throws Exception {
        File items = new File(app().getFilesDir(), "Single/单品");
        ArrayList<MediaFile> picked = new ArrayList<>();
        for (String name : new String[] {"a.png", "b.png"}) {
            picture(new File(items, name), Color.RED, 150, 150);
            picked.add(new MediaFile(new File(items, name).getPath()));
        }
        Intent intent = new Intent(app(), CollocationActivity.class)
                .putExtras(MyBundleData.INSTANCE.setKeyData(picked, new File(app().getFilesDir(), "Cloth")));
        // Two picked files plus the doodle layer give three children, with the last picture on top
        // at index 2.
        ViewGroup board = open(CollocationActivity.class, intent).findViewById(R.id.draw_container);
        assertEquals("a layer per picture, over the doodle layer", 3, board.getChildCount());
        View top = board.getChildAt(2);
        assertTrue("layers start inside the board", top.getLeft() >= 0 && top.getRight() <= board.getWidth()
                && top.getTop() >= 0 && top.getBottom() <= board.getHeight());

        // View id 3 inside a layer is the copy button; the copy is appended at index 3.
        tap(top.findViewById(3)); // copy
        assertEquals(4, board.getChildCount());
        View copy = board.getChildAt(3);
        // The drag moves the copy by translation; it is expected to land within half a pixel of
        // 120, 80.
        drag(copy, 120, 80);
        assertEquals(120f, copy.getTranslationX(), 0.5f);
        assertEquals(80f, copy.getTranslationY(), 0.5f);
        // Deleting the copy, with id 1, leaves the original top layer at index 2.
        tap(copy.findViewById(1)); // delete
        assertEquals(3, board.getChildCount());
        assertSame(top, board.getChildAt(2));
    }

    /** The 穿搭 tab's row of that category, tapped; the category screen runs under a controller so it can be left and resumed. */
    private static ActivityController<ClothActivity> openCategory(String name) {
        server();
        MainActivity main = open(MainActivity.class);
        // Tab index 1 is 穿搭; tapping a category row starts ClothActivity. That intent is rebuilt
        // under a controller, set up and made visible.
        main.binding.tabLayout.getTabAt(1).select();
        settle(500);
        tap(rowOf(root(main), name));
        ActivityController<ClothActivity> c = Robolectric.buildActivity(ClothActivity.class, nextStarted()).setup().visible();
        settle(200);
        return c;
    }

    /** Ticks every picture the picker lists, 添加, drags the top layer aside, 保存, 保存 on the season screen: the one outfit saved. */
    private static File composeAndSave(Activity picker, int count, File category) throws Exception {
        return save(compose(picker, count), category);
    }

    /** 保存 on the season screen: the one outfit saved. */
    private static File save(Activity edit, File category) {
        // The season screen finishing within 5 s is the sign of a saved outfit.
        click(root(edit), "保存");
        waitFor("the outfit saved", 5000, edit::isFinishing);
        File[] saved = category.listFiles();
        // Exactly one file is expected, so the category must be empty before the outfit is made.
        assertEquals("one outfit: " + Arrays.toString(saved), 1, saved.length);
        return saved[0];
    }

    /** Ticks every picture the picker lists, 添加, drags the top layer aside, 保存: the season screen. */
    private static Activity compose(Activity picker, int count) throws Exception {
        while (nextStarted() != null) { } // the system's permission screen
        RecyclerView grid = picker.findViewById(R.id.rvAddList);
        // The picker lists pictures asynchronously; the wait ends when the count matches what the
        // test wrote.
        waitFor("the pictures", 5000, () -> grid.getAdapter().getItemCount() == count);
        settle(300);
        for (int i = 0; i < count; i++) tap(grid.getChildAt(i).findViewById(R.id.ivImage));
        click(root(picker), "添加");
        Activity board = openNext();
        ViewGroup canvas = board.findViewById(R.id.draw_container);
        // The board holds one layer per ticked picture plus the doodle layer, so the top layer is
        // at index count.
        assertEquals(count + 1, canvas.getChildCount());
        // Dragging the top layer 200 px aside leaves both pictures visible in the saved image.
        drag(canvas.getChildAt(count), 200, 0);
        click(root(board), "保存");
        // Saving the board starts the season screen; the test waits until that start is queued.
        waitFor("the season screen", 5000, () -> shadowOf(app()).peekNextStartedActivity() != null);
        return openNext();
    }

    /** The live threads of pools made with the default thread factory. */
    private static Set<Thread> poolThreads() {
        Set<Thread> out = new HashSet<>();
        // Executors' default thread factory names its threads pool-N-thread-M, which is what the
        // prefix matches.
        for (Thread t : Thread.getAllStackTraces().keySet()) if (t.isAlive() && t.getName().startsWith("pool-")) out.add(t);
        return out;
    }

    /** filesDir/Cloth/穿搭/name, the default categories made as on the tab's first showing. */
    private static File category(String name) {
        // The first path from findClothPath is the 穿搭 folder that category names are resolved in.
        return new File(SafeTool.INSTANCE.findClothPath(app()).get(0), name);
    }

    /** The category screen, opened with the folder as ClothChildFragment's row passes it. */
    private static Activity openCloth(String name) {
        return open(ClothActivity.class, new Intent(app(), ClothActivity.class).putExtras(MyBundleData.INSTANCE.setKeyData(category(name))));
    }

    /** The list row holding that text. */
    private static View rowOf(View root, String text) {
        View row = findText(root, text);
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        return row;
    }

    private static RecyclerView grid(Activity cloth) {
        // The category grid is the first child of llContentAddView.
        return (RecyclerView) ((ViewGroup) cloth.findViewById(R.id.llContentAddView)).getChildAt(0);
    }

    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /** The user's "deny" to the system's permission question. */
    private static void denyPermissions(Activity a) {
        // Every permission in the last request is answered denied and delivered straight to the
        // activity's result callback.
        ShadowActivity.PermissionsRequest r = shadowOf(a).getLastRequestedPermission();
        int[] answers = new int[r.requestedPermissions.length];
        Arrays.fill(answers, PackageManager.PERMISSION_DENIED);
        a.onRequestPermissionsResult(r.requestCode, r.requestedPermissions, answers);
        settle(200);
    }

    /** A finger laid on the view's middle and moved by dx, dy, slower than a tap. */
    private static void drag(View v, float dx, float dy) {
        // Coordinates are relative to the view: down at its middle, move at 50 ms, up at 300 ms,
        // long enough not to count as a tap.
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        // The pause between move and up lets the move be handled before the finger lifts.
        settle(250);
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(100);
    }

    /** A photo-like picture: one colour with a little noise, so it is no tiny file. */
    private static void picture(File f, int color, int w, int h) throws IOException {
        f.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Seeding with w * h makes pictures of the same size get the same noise.
        Random r = new Random(w * h);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                // Noise of 0 to 7 is subtracted from each channel and clamped at 0. For example,
                // Color.RED (255, 0, 0) becomes 248 to 255 red with 0 green and blue.
                int n = r.nextInt(8);
                b.setPixel(x, y, Color.rgb(Math.max(Color.red(color) - n, 0), Math.max(Color.green(color) - n, 0), Math.max(Color.blue(color) - n, 0)));
            }
        }
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Files named .jpg are written as JPEG at quality 95, and all others as PNG.
            b.compress(f.getName().endsWith(".jpg") ? Bitmap.CompressFormat.JPEG : Bitmap.CompressFormat.PNG, 95, out);
        }
    }

    /** Whether at least a 50x50 patch's worth of the image's pixels are near that colour. */
    private static boolean shows(File image, int color) {
        Bitmap b = BitmapFactory.decodeFile(image.getPath());
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                // A pixel counts when its summed channel distance from the colour is under 60. For
                // example, a noisy red (250, 0, 0) is 5 away from Color.RED.
                if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
                        + Math.abs(Color.blue(p) - Color.blue(color)) < 60) n++;
            }
        }
        // 2500 is a 50 by 50 patch's worth of matching pixels, wherever they lie.
        return n >= 2500;
    }
}
