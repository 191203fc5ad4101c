/*
 * Walks a gallery photo through the app's screens under Robolectric: it is cut out, placed on a
 * background, described and saved into a category folder. photo() writes a real image file under
 * DCIM/Camera and registers it as a row in Gallery, the in-memory media provider, so the app's
 * gallery queries and file reads both find it. The tests move from screen to screen by taking the
 * intent the current screen started and opening it through next(), which fails if a different
 * screen comes up. phone() gives each test a fresh provider, an existing 上装 folder, no ad places
 * and no cut-out result. Results are read back from shared state:
 * GrabCutGlobal.highResolutionOutput, the files in the category folder, and the LitePal
 * PictureBean table.
 */
package cn.torretia.newmymvpkotlin;

import static cn.torretia.newmymvpkotlin.TestKit.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import cn.torretia.newmymvpkotlin.activity.BackgroundActivity;
import cn.torretia.newmymvpkotlin.activity.CutoutActivity;
import cn.torretia.newmymvpkotlin.activity.ImageSelectActivity;
import cn.torretia.newmymvpkotlin.activity.PictureEditActivity;
import cn.torretia.newmymvpkotlin.activity.SafeActivity;
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.data.AdvertData;
import cn.torretia.newmymvpkotlin.fragment.UseGuideFragment;
import cn.torretia.newmymvpkotlin.tool.DateUtils;
import cn.torretia.newmymvpkotlin.tool.MyBundleData;
import cn.torretia.newmymvpkotlin.wxapi.GrabCutGlobal;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.stream.IntStream;
import com.contrarywind.view.WheelView;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A photo from the gallery cut out, put on a background, described and saved. */
@RunWith(RobolectricTestRunner.class)
public class PhotoItemTest {
    /** The phone's media store: the rows a camera app inserts for its photos. */
    public static class Gallery extends ContentProvider {
        /**
         * SQLiteDatabase.create(null) makes an in-memory database, so each provider set up in
         * phone() starts with an empty images table.
         */
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            // The column names match the MediaStore.Images.Media constants photo() fills in
            // (_data, title, _display_name, mime_type, date_modified), so app queries asking for
            // those columns get real values.
            db.execSQL("CREATE TABLE images (_id INTEGER PRIMARY KEY, _data TEXT, title TEXT, _display_name TEXT,"
                    + " mime_type TEXT, date_modified INTEGER)");
            return true;
        }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) {
            // The uri is ignored: every query reads the one images table with the caller's
            // projection, selection and sort order passed through, so a sort on date_modified uses
            // the values photo() stored.
            return db.query("images", columns, where, args, null, null, order);
        }
        @Override public Uri insert(Uri uri, ContentValues values) {
            // The new row id is appended to the uri the caller gave; in a fresh table the second
            // insert returns that uri with 2 appended.
            return ContentUris.withAppendedId(uri, db.insert("images", null, values));
        }
        /**
         * Type lookup, delete and update do nothing here: no type is reported, and 0 rows are
         * reported changed.
         */
        @Override public String getType(Uri uri) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    /**
     * The 上装 folder the flow files into; it goes to CutoutActivity as modifiedPath, to
     * SafeActivity as key data, and is listed at the end to find the saved item.
     */
    private File category;

    @Before
    public void phone() {
        // MediaStore content uris use the authority media, so both the app's queries on
        // EXTERNAL_CONTENT_URI and photo()'s inserts reach Gallery.
        Robolectric.setupContentProvider(Gallery.class, "media");
        category = new File(app().getFilesDir(), "Single/单品/上装");
        // mkdirs creates the whole chain, so the category exists before any screen lists it or
        // writes into it.
        category.mkdirs();
        // Both are static and outlive a test; clearing them keeps an ad list or a cut bitmap from
        // an earlier test out of this one's checks.
        AdvertDataClass.INSTANCE.setAdvertList(null);
        GrabCutGlobal.highResolutionOutput = null;
    }

    @After
    public void noAdPlaces() {
        AdvertDataClass.INSTANCE.setAdvertList(null);
    }

    /** A red square on a grey ground (480 x 360, square 170..310 x 110..250), as a camera app saves it. */
    private static File photo(String name, long modified) throws IOException {
        // The _data column below stores this path, so a screen that takes a gallery row's path and
        // decodes it finds this exact file.
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/" + name);
        file.getParentFile().mkdirs();
        Bitmap b = Bitmap.createBitmap(480, 360, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        c.drawColor(Color.rgb(220, 220, 220));
        Paint p = new Paint();
        p.setColor(Color.rgb(200, 30, 30));
        c.drawRect(170, 110, 310, 250, p);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The extension picks the format, and the MIME type below follows the same rule: .png
            // gives lossless PNG, anything else JPEG at quality 95.
            b.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 95, out);
        }
        ContentValues v = new ContentValues();
        v.put(MediaStore.Images.Media.DATA, file.getPath());
        v.put(MediaStore.Images.Media.TITLE, name);
        v.put(MediaStore.Images.Media.DISPLAY_NAME, name);
        v.put(MediaStore.Images.Media.MIME_TYPE, name.endsWith(".png") ? "image/png" : "image/jpeg");
        // The tests use this as the order the app shows: the photo stored with 2000 is listed
        // before the one with 1000.
        v.put(MediaStore.Images.Media.DATE_MODIFIED, modified);
        app().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v);
        return file;
    }

    private Intent categoryScreen() {
        // The extras built from the category folder tell SafeActivity which folder it shows.
        return new Intent(app(), SafeActivity.class).putExtras(MyBundleData.INSTANCE.setKeyData(category));
    }

    /** The next of the app's screens started (the system's permission dialog left out), or null. */
    private static Intent nextScreen() {
        // Intents without a component, such as the system's implicit permission request, are taken
        // and dropped; the loop ends at the first explicit intent or returns null once nothing
        // more was started.
        for (Intent i = nextStarted(); i != null; i = nextStarted()) {
            if (i.getComponent() != null) return i;
        }
        return null;
    }

    /** Waits for the screen the app starts next and opens it. */
    private static <T extends Activity> T next(Class<T> expected) {
        // A one-slot array lets the lambda keep the intent it found, since a lambda cannot assign
        // a local variable.
        Intent[] started = new Intent[1];
        // nextScreen removes each intent it returns, so the condition stores the match instead of
        // asking twice.
        waitFor(expected.getSimpleName(), 10000, () -> (started[0] = nextScreen()) != null);
        // A wrong screen fails here before it is opened; for example, VipDialog appearing where
        // CutoutActivity was expected.
        assertEquals(expected.getName(), started[0].getComponent().getClassName());
        return open(expected, started[0]);
    }

    /** CutoutActivity as ImageSelectActivity opens it, with the automatic rectangle cut made. */
    private CutoutActivity cutOut(File photo) {
        // img_path is the photo file to cut; modifiedPath carries the category folder on to
        // BackgroundActivity, which the first test checks.
        Intent i = new Intent(app(), CutoutActivity.class).putExtra("img_path", photo.getPath())
                .putExtra("modifiedPath", category.getPath());
        CutoutActivity cut = open(CutoutActivity.class, i);
        // 确定 accepts the automatic cut, so later strokes and 下一步 work on a cut that already
        // exists.
        click(cut.getWindow().getDecorView(), "确定");
        return cut;
    }

    /** A finger stroke through points given in pixels of the picture the screen works on. */
    private static void stroke(CutoutActivity cut, float... xy) {
        View canvas = cut.findViewById(R.id.drawingImageView);
        // Zoom and translation map picture pixels to view coordinates: with zoom 2 and translation
        // (10, 5), picture point (20, -15) lands at view (50, -25).
        float zoom = cut.getImageViewZoom();
        PointF t = cut.getImageViewTranslation();
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i < xy.length; i += 2) {
            // The first point goes down, the last goes up and the ones between move; with a single
            // x,y pair only a down is sent, because i == 0 is tested first.
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == xy.length - 2 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            // All events share one down time, and each is stamped 20 ms per array index after it;
            // the third point (i = 4) is at down + 80.
            MotionEvent e = MotionEvent.obtain(down, down + i * 20L, action, t.x + xy[i] * zoom, t.y + xy[i + 1] * zoom, 0);
            canvas.dispatchTouchEvent(e);
            // obtain takes the event from a pool, and recycle returns it once it has been
            // dispatched.
            e.recycle();
            settle(50);
        }
    }

    private static int alpha(Bitmap b, int x, int y) {
        // 0 means the pixel was cut away, and 255 means it was kept fully opaque.
        return Color.alpha(b.getPixel(x, y));
    }

    @Test
    public void grabCutClearsThePlainGroundAroundTheObject() throws Exception {
        // With isAD true, 下一步 on the cut-out screen goes straight on; the last test shows what
        // happens when it is false.
        AppClient.sharedPf.setDataBoolean("isAD", true);
        CutoutActivity cut = cutOut(photo("IMG_1.jpg", 1));
        // a manual stroke over the empty band above the picture (worked on at 180 x 135) finds
        // nothing to cut: the work ends and the cut made so far stays
        stroke(cut, 20, -15, 90, -15, 160, -15);
        // The hidden progress bar and the window without FLAG_NOT_TOUCH_MODAL show that the busy
        // state of the empty grab ended and was not left on.
        assertNotEquals("progress after a grab that found nothing", View.VISIBLE,
                cut.findViewById(R.id.progressBar).getVisibility());
        assertEquals(0, cut.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        click(cut.getWindow().getDecorView(), "下一步");
        Bitmap out = GrabCutGlobal.highResolutionOutput;
        assertNotNull("the cut made before the empty stroke", out);
        // The output is 480 wide, the photo's own size, not the 180 x 135 working size.
        assertEquals(480, out.getWidth());
        // Two corners, plus the ground left of, right of, above and below the square at 170..310 x
        // 110..250.
        for (int[] p : new int[][] {{5, 5}, {470, 350}, {100, 180}, {400, 180}, {240, 60}, {240, 300}}) {
            assertEquals("ground at " + p[0] + "," + p[1], 0, alpha(out, p[0], p[1]));
        }
        int object = out.getPixel(240, 180);
        // The object keeps its drawn red (200, 30, 30): it must be opaque, with red above 180 and
        // green below 60, which leaves room for JPEG error.
        assertTrue(Integer.toHexString(object), Color.alpha(object) == 255 && Color.red(object) > 180 && Color.green(object) < 60);
        // (185, 125) lies 15 px inside the square's top-left corner, so the cut must reach close
        // to the edge, not just the middle.
        assertEquals(255, alpha(out, 185, 125));
        // The modifiedPath given in cutOut must arrive at BackgroundActivity unchanged.
        assertEquals(category.getPath(), next(BackgroundActivity.class).getIntent().getStringExtra("modifiedPath"));
    }

    @Test
    public void undoneEraseStaysUndoneWhenPaintingGoesOn() throws Exception {
        AppClient.sharedPf.setDataBoolean("isAD", true);
        CutoutActivity cut = cutOut(photo("IMG_1.jpg", 1));
        // the picture is worked on at 180 x 135: the square is 64..116 x 41..94
        tap(cut.findViewById(R.id.btn_erase));
        // Erases along the square's middle row (picture y 67, inside 41..94), starting left of it
        // at 40 and ending right of it at 140.
        stroke(cut, 40, 67, 90, 67, 140, 67);
        // The erase is undone before painting starts; the later paint stroke is the step that
        // could bring the erase back.
        tap(cut.findViewById(R.id.btn_undo));
        tap(cut.findViewById(R.id.btn_paint));
        // Paints along picture y 120, below the square; scaled by 360 / 135 that is y 320 in the
        // full output, where the painted-line check looks.
        stroke(cut, 20, 120, 90, 120, 160, 120);
        click(cut.getWindow().getDecorView(), "下一步");
        Bitmap out = GrabCutGlobal.highResolutionOutput;
        assertEquals("the undone erase", 255, alpha(out, 240, 180));
        assertEquals("the painted line", 255, alpha(out, 100, 320));
        // (100, 250) scales back to about (37, 94) at working size: left of the square and above
        // the painted line, so it stays cut away.
        assertEquals(0, alpha(out, 100, 250));

        tap(cut.findViewById(R.id.ll_btn_help));
        // UseGuideFragment is started as a screen of its own and is expected to hold four guide
        // pages.
        UseGuideFragment help = next(UseGuideFragment.class);
        assertEquals(4, ((ViewPager) help.findViewById(R.id.guide_viewPager)).getAdapter().getCount());

        // a photo the gallery lists that no longer reads as a picture: the cut-out screen closes
        File broken = photo("IMG_2.jpg", 2);
        // Overwriting the registered file with text keeps its gallery row, but the file no longer
        // decodes as an image.
        try (FileOutputStream out2 = new FileOutputStream(broken)) {
            out2.write("not a picture".getBytes("UTF-8"));
        }
        CutoutActivity unreadable = open(CutoutActivity.class, new Intent(app(), CutoutActivity.class)
                .putExtra("img_path", broken.getPath()).putExtra("modifiedPath", category.getPath()));
        // Without a readable bitmap there is nothing to cut, and the screen finishes instead of
        // showing an empty canvas.
        assertTrue("the cut-out screen of an unreadable photo closes", unreadable.isFinishing());
    }

    @Test
    public void pickedPhotoEndsUpDescribedInItsCategory() throws Exception {
        photo("IMG_1.jpg", 1000);
        // The PNG has the later date, so it comes first in the picker.
        File newest = photo("IMG_2.png", 2000);
        AppClient.sharedPf.setDataBoolean("isAD", true); // a reward video watched earlier
        // Built through a controller instead of open(), so the test can pause and stop it while
        // the later screens run and resume it at the end, as if returning with Back.
        ActivityController<SafeActivity> safeScreen = Robolectric.buildActivity(SafeActivity.class, categoryScreen()).setup();
        View safe = safeScreen.get().getWindow().getDecorView();
        click(safe, "添加");
        // Permission is granted before 添加 goes on to the picker.
        allowPermissions(safeScreen.get());
        safeScreen.pause().stop();

        ImageSelectActivity select = next(ImageSelectActivity.class);
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        assertEquals(2, grid.getAdapter().getItemCount());
        // Child 0 is the newest photo, which the img_path check on the cut-out screen confirms.
        tap(grid.getChildAt(0));
        click(select.getWindow().getDecorView(), "下一步");
        CutoutActivity cut = next(CutoutActivity.class);
        assertEquals(newest.getPath(), cut.getIntent().getStringExtra("img_path"));
        click(cut.getWindow().getDecorView(), "确定");
        click(cut.getWindow().getDecorView(), "下一步");

        BackgroundActivity background = next(BackgroundActivity.class);
        // Third colour, then the second sticker; the saved picture is later checked for that
        // sticker's green and for no trace of the first sticker's blue.
        tap(((RecyclerView) background.findViewById(R.id.recy_Colors)).getChildAt(2));
        click(background.getWindow().getDecorView(), "贴纸");
        tap(((RecyclerView) background.findViewById(R.id.recyclerSticker)).getChildAt(1));
        click(background.getWindow().getDecorView(), "保存");
        PictureEditActivity edit = next(PictureEditActivity.class);
        ((EditText) edit.findViewById(R.id.et_to_do_pinpai)).setText("优衣库");
        ((EditText) edit.findViewById(R.id.et_to_do_price)).setText("99");
        tap(edit.findViewById(R.id.rl_pay_time));
        View picker = dialog();
        WheelView year = picker.findViewById(R.id.year);
        // One year back, so the chosen date differs from today's and a default date would fail the
        // check below.
        year.setCurrentItem(year.getCurrentItem() - 1);
        click(picker, "确定");
        String bought = ((TextView) edit.findViewById(R.id.et_pay_time)).getText().toString();
        assertNotEquals(DateUtils.getCurFormatDate(), bought);
        click(edit.getWindow().getDecorView(), "保存");
        // The category screen is only brought back once the edit screen has finished saving.
        waitFor("the edit screen to close", 5000, edit::isFinishing);

        // Restart, start and resume bring the category screen back the way returning to it would,
        // so it can list its folder again.
        safeScreen.restart().start().resume();
        SafeActivity back = next(SafeActivity.class);
        View shown = ((ViewGroup) back.findViewById(R.id.llContentAddView)).getChildAt(0);
        assertTrue("the new item is listed", shown instanceof RecyclerView && ((RecyclerView) shown).getAdapter().getItemCount() == 1);
        String[] items = category.list();
        assertEquals(1, items.length);
        assertTrue(items[0], items[0].startsWith("new") && items[0].endsWith(".png"));
        Bitmap saved = BitmapFactory.decodeFile(new File(category, items[0]).getPath());
        assertEquals("the tapped sticker (green diamond) in the middle", Color.rgb(0x43, 0xA0, 0x47),
                saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2));
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        assertFalse("no sticker 0 (blue disk)", IntStream.of(pixels).anyMatch(c -> c == Color.rgb(0x1E, 0x88, 0xE5)));
        // Reads LitePal's own database: there must be exactly one row, holding the typed brand and
        // price, the chosen date, and the path the edit screen received as oldfiedPath.
        try (Cursor row = LitePal.getDatabase().rawQuery("SELECT brand, price, time, file FROM PictureBean", null)) {
            assertTrue(row.moveToFirst());
            assertEquals("优衣库", row.getString(0));
            assertEquals("99", row.getString(1));
            assertEquals(bought, row.getString(2));
            assertEquals(edit.getIntent().getStringExtra("oldfiedPath"), row.getString(3));
            assertFalse(row.moveToNext());
        }
    }

    @Test
    public void photoUnpickedAfterScrollingIsLetGo() throws Exception {
        File[] photos = new File[60];
        // Dates 0..59 put IMG_59 first in the grid and IMG_57 at position 2.
        for (int i = 0; i < photos.length; i++) photos[i] = photo("IMG_" + i + ".jpg", i);
        ImageSelectActivity select = open(ImageSelectActivity.class, new Intent(app(), ImageSelectActivity.class));
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        // Picks position 0 (IMG_59), then scrolls to the far end and back, so that cell's view is
        // recycled and bound again.
        tap(grid.getLayoutManager().findViewByPosition(0));
        for (int position : new int[] {59, 0}) {
            grid.scrollToPosition(position);
            settle(300);
        }
        // A second tap on position 0 unpicks IMG_59, and position 2 becomes the only pick, so
        // img_path must be IMG_57.
        tap(grid.getLayoutManager().findViewByPosition(0));
        tap(grid.getLayoutManager().findViewByPosition(2));
        click(select.getWindow().getDecorView(), "下一步");
        assertEquals(photos[57].getPath(), nextScreen().getStringExtra("img_path"));
    }

    @Test
    public void withoutAWatchedVideoTheLockGateHolds() throws Exception {
        server();
        // Only the Lock place is configured and this test sets no isAD, so 添加 leads to VipDialog
        // instead of the picker.
        AdvertDataClass.INSTANCE.setAdvertList(new ArrayList<>(Collections.singletonList(
                new AdvertData("ad007", "Lock", 4, "5000001", "880000007", "", 1080f, 1920f))));
        SafeActivity safe = open(SafeActivity.class, categoryScreen());
        click(safe.getWindow().getDecorView(), "添加");
        allowPermissions(safe);
        VipDialog vip = next(VipDialog.class);
        // Backing out and choosing the video ends the dialog without RESULT_OK, and no screen is
        // started.
        tap(vip.findViewById(R.id.backBtn));
        click(dialog(), "观看视频解锁");
        settle(500);
        assertTrue(vip.isFinishing());
        assertNotEquals(Activity.RESULT_OK, shadowOf(vip).getResultCode());
        assertNull(nextScreen());

        photo("IMG_1.jpg", 1);
        ImageSelectActivity select = open(ImageSelectActivity.class, new Intent(app(), ImageSelectActivity.class));
        tap(((RecyclerView) select.findViewById(R.id.recycler_view)).getChildAt(0));
        click(select.getWindow().getDecorView(), "下一步");
        // 开通会员 leads to VipActivity; a second 下一步 brings the dialog back, and this time the video
        // choice opens the cut-out screen.
        click(dialog(), "开通会员");
        assertEquals(VipActivity.class.getName(), nextScreen().getComponent().getClassName());
        click(select.getWindow().getDecorView(), "下一步");
        click(dialog(), "看视频解锁");
        CutoutActivity cut = next(CutoutActivity.class);
        click(cut.getWindow().getDecorView(), "确定");
        click(cut.getWindow().getDecorView(), "下一步");
        // At the cut-out screen's 下一步 the gate asks again; the member offer opens VipActivity and
        // leaves no dialog showing.
        click(dialog(), "开通会员，免广告无限使用");
        assertEquals(VipActivity.class.getName(), nextScreen().getComponent().getClassName());
        assertNull(dialog());
        click(cut.getWindow().getDecorView(), "下一步");
        // Choosing the video here keeps the cut-out screen open with nothing started, and isAD
        // stays false.
        click(dialog(), "观看视频解锁");
        settle(500);
        assertFalse(cut.isFinishing());
        assertNull(nextScreen());
        assertFalse(AppClient.sharedPf.getDataBoolean("isAD"));
    }
}
