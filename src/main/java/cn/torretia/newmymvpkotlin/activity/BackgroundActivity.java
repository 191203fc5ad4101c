/*
 * Puts the cut-out bitmap from GrabCutGlobal on a background image or plain colour, and lets the
 * user change brightness, contrast and saturation through a colour matrix. The user can also lay
 * an overlay with adjustable alpha over it, add stickers and mirror the cut-out. Saving draws
 * captureLayout into a PNG and passes its path on. initData runs the init* methods only once the
 * cut-out is known to exist. List taps are learned by observing each adapter's change
 * notifications, and the seek bars are the only store of the adjustment values: updateColorFilter
 * and updateOpacity read them afresh each time. Saving captures on the UI thread, writes on a
 * worker thread and comes back to the UI thread to open the next screen, and finishing the screen
 * clears the shared cut-out.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.adapter.BGAdapter;
import cn.torretia.newmymvpkotlin.adapter.ColorAdapter;
import cn.torretia.newmymvpkotlin.adapter.OverlayAdapter;
import cn.torretia.newmymvpkotlin.adapter.StickerAdapter;
import cn.torretia.newmymvpkotlin.bean.MyColor;
import cn.torretia.newmymvpkotlin.databinding.ActivityBackgroundBinding;
import cn.torretia.newmymvpkotlin.tool.BitmapPicUtil;
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool;
import cn.torretia.newmymvpkotlin.wxapi.GrabCutGlobal;

import com.xiaopo.flying.sticker.CStickerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 抠图后的换背景页：把 CutoutActivity 抠出的图（GrabCutGlobal.highResolutionOutput）放在纯色或
 * 背景图上，可调亮度、对比度、饱和度，加滤镜叠加层（可调透明度），水平翻转；保存时把合成区域
 * 截成 PNG，交给 PictureEditActivity 填写单品信息。
 * <p>
 * Extras in: "modifiedPath" (the category folder). Extras out to PictureEditActivity:
 * "modifiedPath" (unchanged) and "oldfiedPath" (the saved PNG, under filesDir/Background).
 * A tapped sticker is placed in the middle of stickerView, inside the saved area. The text tab
 * stays hidden: the layout has no view to type the text into.
 */
public class BackgroundActivity extends MyBaseAppActivity {
    /**
     * Each tapped sticker is added to this view as a new centred child ImageView.
     */
    CStickerView stickerView;
    /**
     * Lists the template colours; a tap here replaces any background image with a plain colour on
     * captureLayout.
     */
    RecyclerView recyclerColorPlan;

    /**
     * The adjustment bars run 0..200 with 100 as neutral, so progress minus 100 gives the signed
     * -100..100 value that updateColorFilter works with.
     */
    private static final int ADJUST_MAX = 200;
    private static final int ADJUST_DEFAULT = 100;
    /**
     * Overlay opacity runs 0..100 and starts fully opaque; updateOpacity maps it onto an image
     * alpha of 0..255.
     */
    private static final int OPACITY_MAX = 100;
    private static final int OPACITY_DEFAULT = 100;

    /**
     * 背景图，第 0 张为纯白
     */
    private final Integer[] backgroundImages = {R.drawable.background_bg_0, R.drawable.background_bg_1,
            R.drawable.background_bg_2, R.drawable.background_bg_3, R.drawable.background_bg_4,
            R.drawable.background_bg_5, R.drawable.background_bg_6};
    /**
     * 叠加层，第 0 个为“无”
     */
    private final Integer[] overlayImages = {R.drawable.background_overlay_0, R.drawable.background_overlay_1,
            R.drawable.background_overlay_2, R.drawable.background_overlay_3, R.drawable.background_overlay_4,
            R.drawable.background_overlay_5};
    /**
     * The same array is given to StickerAdapter and indexed by the observed position, so positions
     * and images line up.
     */
    private final Integer[] stickerImages = {R.drawable.sticker_0, R.drawable.sticker_1,
            R.drawable.sticker_2, R.drawable.sticker_3};

    /**
     * Bound over the view tree already in the window rather than inflated anew, so it refers to
     * the views actually on screen.
     */
    private ActivityBackgroundBinding binding;
    private BGAdapter bgAdapter;
    /**
     * Only forwarded to PictureEditActivity; a missing extra gives null, which is passed on as is.
     */
    private String modifiedPath;
    /**
     * The full cut-out, checked in initData before any view uses it; only previewOf's result is
     * set on the image view.
     */
    private Bitmap cutout;
    /**
     * Mirror state of the cut-out, applied as scaleX -1 or 1.
     */
    private boolean flipped = false;
    /**
     * True from a save tap until the worker's result is back on the UI thread, so quick repeat
     * taps start no second write.
     */
    private boolean saving = false;

    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_background;
    }

    @Override
    protected void getBundleExtras(Bundle extras) {
        modifiedPath = extras.getString("modifiedPath");
    }

    @Override
    public void initializeView() {
        // Binds stickerView and recyclerColorPlan through BackgroundActivity_ViewBinding.
        super.initializeView();
        // Binding's bind() needs the root of activity_background; the first child of the content
        // frame is the view the base class put there.
        View root = ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        binding = ActivityBackgroundBinding.bind(root);
    }

    @Override
    public void initData() {
        super.initData();
        // A plain read of the static handover field, so this screen and GrabCutGlobal hold the
        // same bitmap object.
        cutout = GrabCutGlobal.highResolutionOutput;
        // A recycled bitmap cannot be drawn, so it counts as missing as well.
        if (cutout == null || cutout.isRecycled()) {
            // CutoutActivity stores no output when no grab was made.
            Toast.makeText(this, "没有抠图结果，请先完成抠图", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // FIT_CENTER keeps the whole cut-out in view, CENTER_CROP fills the frame with the
        // background, and FIT_XY stretches the overlay exactly over the area.
        binding.collageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        binding.collageView.setImageBitmap(previewOf(cutout));
        binding.frameImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        binding.imageOverlay.setScaleType(ImageView.ScaleType.FIT_XY);

        initBackgroundLists();
        initOverlayList();
        initStickerList();
        initAdjustSeekBars();
        // initMenu ends by opening the background panel, which sets checkedTab before the flip
        // button can read it.
        initMenu();

        // Starts on background 0 with no overlay; applyOverlay runs after initAdjustSeekBars, so
        // updateOpacity reads the default 100 and sets alpha 255.
        applyBackgroundImage(0);
        applyOverlay(0);
    }

    /**
     * The preview is at most screen sized; the full bitmap stays in GrabCutGlobal until this
     * screen closes.
     */
    private Bitmap previewOf(Bitmap source) {
        // Example: a 1080x2340 screen gives maxSide 2340; a 4000x3000 cut-out scales by 0.585 to
        // 2340x1755, while a 2000x1500 one is returned unchanged.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int maxSide = Math.max(metrics.widthPixels, metrics.heightPixels);
        int longSide = Math.max(source.getWidth(), source.getHeight());
        // A non-positive maxSide would give a zero or negative scale, so the source is used as is,
        // as it is when it already fits.
        if (maxSide <= 0 || longSide <= maxSide) {
            return source;
        }
        float scale = (float) maxSide / longSide;
        // Math.max(1, ...) keeps each side at least one pixel for very thin cut-outs, since
        // createScaledBitmap rejects a zero size.
        return Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                Math.max(1, Math.round(source.getHeight() * scale)), true);
    }

    private void initBackgroundLists() {
        bgAdapter = new BGAdapter(this, backgroundImages);
        binding.recyclerBG.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerBG.setAdapter(bgAdapter);
        // BGAdapter reports a tap as notifyItemChanged(old) then notifyItemChanged(new), so the
        // last changed position is the picked one.
        bgAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                // Out-of-range positions such as -1 are ignored; for a tap the old position is
                // applied first and the new one then replaces it.
                if (positionStart >= 0 && positionStart < backgroundImages.length) {
                    applyBackgroundImage(positionStart);
                }
            }
        });

        ColorAdapter colorAdapter = new ColorAdapter();
        recyclerColorPlan.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerColorPlan.setAdapter(colorAdapter);
        // A colour tap empties the frame image and paints captureLayout itself, so the colour lies
        // behind everything in the saved area.
        colorAdapter.setOnItemClickListener((adapter, view, position) -> {
            applyBackgroundColor(MyColor.getTemplateColors().get(position).getColor());
            // No background image is highlighted while a colour is in use.
            bgAdapter.setSelected_position(-1);
            // A full refresh removes the highlight from every item; it reaches observers as
            // onChanged, not onItemRangeChanged, so no image is reapplied.
            bgAdapter.notifyDataSetChanged();
        });
    }

    private void initOverlayList() {
        OverlayAdapter overlayAdapter = new OverlayAdapter(this, overlayImages);
        binding.recyclerOverlay.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerOverlay.setAdapter(overlayAdapter);
        // Applies each changed position in turn, so whichever position changes last stays applied.
        overlayAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (positionStart >= 0 && positionStart < overlayImages.length) {
                    applyOverlay(positionStart);
                }
            }
        });
    }

    private void initStickerList() {
        StickerAdapter stickerAdapter = new StickerAdapter(this, stickerImages);
        binding.recyclerSticker.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerSticker.setAdapter(stickerAdapter);
        // StickerAdapter reports a tap as notifyItemChanged(old) then notifyItemChanged(new), so
        // every second change is the tapped sticker.
        stickerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            // Counts range changes over the screen's lifetime; the even counts (2, 4, ...) add a
            // sticker.
            private int changes = 0;

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                if (++changes % 2 == 0) {
                    ImageView sticker = new ImageView(BackgroundActivity.this);
                    sticker.setImageResource(stickerImages[positionStart]);
                    // WRAP_CONTENT keeps the drawable's own size, and every qualifying change adds
                    // another view, so repeated taps stack stickers.
                    stickerView.addView(sticker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                }
            }
        });
    }

    private void applyBackgroundImage(int position) {
        // Clears a colour chosen earlier, which would otherwise show through transparent parts of
        // the image.
        binding.captureLayout.setBackgroundColor(Color.TRANSPARENT);
        binding.frameImage.setVisibility(View.VISIBLE);
        binding.frameImage.setImageResource(backgroundImages[position]);
    }

    private void applyBackgroundColor(int color) {
        // The frame view stays visible but empty, so captureLayout's own background colour shows
        // through it.
        binding.frameImage.setImageDrawable(null);
        binding.captureLayout.setBackgroundColor(color);
    }

    /**
     * Overlay 0 is "none".
     */
    private void applyOverlay(int position) {
        // GONE takes the overlay out of drawing, so the captured PNG has no overlay either.
        if (position == 0) {
            binding.imageOverlay.setImageDrawable(null);
            binding.imageOverlay.setVisibility(View.GONE);
        } else {
            binding.imageOverlay.setImageResource(overlayImages[position]);
            binding.imageOverlay.setVisibility(View.VISIBLE);
        }
        // Reapplies the current opacity, so a newly shown overlay starts with the bar's alpha.
        updateOpacity();
    }

    private void initAdjustSeekBars() {
        // One listener serves all three bars, because updateColorFilter rebuilds the matrix from
        // all three progress values at once.
        SeekBar.OnSeekBarChangeListener adjustListener = new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateColorFilter();
            }
        };
        for (SeekBar seekBar : new SeekBar[]{binding.brightnessSeekbar, binding.contrastSeekbar,
                binding.saturationSeekbar}) {
            seekBar.setMax(ADJUST_MAX);
            seekBar.setProgress(ADJUST_DEFAULT);
            seekBar.setOnSeekBarChangeListener(adjustListener);
        }
        binding.opacitySeekbar.setMax(OPACITY_MAX);
        binding.opacitySeekbar.setProgress(OPACITY_DEFAULT);
        binding.opacitySeekbar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                updateOpacity();
            }
        });

        // setProgress calls the bar's listener when the value changes, which redraws the filter
        // and the label.
        binding.imageResetBrightness.setOnClickListener(v -> binding.brightnessSeekbar.setProgress(ADJUST_DEFAULT));
        binding.imageResetContrast.setOnClickListener(v -> binding.contrastSeekbar.setProgress(ADJUST_DEFAULT));
        binding.imageResetSaturation.setOnClickListener(v -> binding.saturationSeekbar.setProgress(ADJUST_DEFAULT));
        binding.imageResetOpacity.setOnClickListener(v -> binding.opacitySeekbar.setProgress(OPACITY_DEFAULT));
        // The defaults were set before the listeners were attached, so this call fills the labels
        // and clears the filter for the neutral start.
        updateColorFilter();
    }

    /**
     * Brightness -100..100 adds up to ±255 to each channel, contrast -100..100 scales around mid
     * grey by 0..2, saturation -100..100 gives 0 (grey) .. 2.
     */
    private void updateColorFilter() {
        // Example: progress 150, 50 and 0 give brightness 50, contrast -50 and saturation -100.
        int brightness = binding.brightnessSeekbar.getProgress() - ADJUST_DEFAULT;
        int contrast = binding.contrastSeekbar.getProgress() - ADJUST_DEFAULT;
        int saturation = binding.saturationSeekbar.getProgress() - ADJUST_DEFAULT;
        binding.textBrightness.setText("亮度 " + brightness);
        binding.textContrast.setText("对比度 " + contrast);
        binding.textSaturation.setText("饱和度 " + saturation);

        // Example: contrast 50 gives scale 1.5 and, with brightness 0, translate (1 - 1.5) * 128 =
        // -64, so mid grey 128 maps to 128 * 1.5 - 64 = 128 and stays put; brightness 100 adds
        // 255, enough to reach white.
        float scale = 1f + contrast / 100f;
        float translate = (1f - scale) * 128f + brightness * 255f / 100f;
        ColorMatrix matrix = new ColorMatrix(new float[]{
                scale, 0, 0, 0, translate,
                0, scale, 0, 0, translate,
                0, 0, scale, 0, translate,
                0, 0, 0, 1, 0});
        ColorMatrix saturationMatrix = new ColorMatrix();
        // Saturation -100 gives 0 (grey) and 100 gives 2; postConcat applies this step after the
        // contrast and brightness step.
        saturationMatrix.setSaturation(1f + saturation / 100f);
        matrix.postConcat(saturationMatrix);
        // With every value neutral the filter is removed rather than set to an identity matrix.
        if (brightness == 0 && contrast == 0 && saturation == 0) {
            binding.collageView.clearColorFilter();
        } else {
            binding.collageView.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
    }

    private void updateOpacity() {
        int opacity = binding.opacitySeekbar.getProgress();
        binding.textOpacity.setText("透明度 " + opacity);
        // Example: opacity 40 gives round(40 * 255 / 100) = 102 of 255; setImageAlpha fades only
        // the overlay's image.
        binding.imageOverlay.setImageAlpha(Math.round(opacity * 255f / OPACITY_MAX));
    }

    private void initMenu() {
        // Text has no view to type it into.
        binding.buttonText.setVisibility(View.GONE);

        binding.buttonBG.setOnClickListener(v -> showPanel(binding.buttonBG, binding.linearBG));
        binding.buttonBlend.setOnClickListener(v -> showPanel(binding.buttonBlend, binding.linearBlend));
        binding.buttonOverlay.setOnClickListener(v -> showPanel(binding.buttonOverlay, binding.linearOverlay));
        binding.buttonSticker.setOnClickListener(v -> showPanel(binding.buttonSticker, binding.linearStickers));
        binding.buttonFlip.setOnClickListener(v -> {
            flipped = !flipped;
            // scaleX -1 mirrors collageView around its centre; the background, overlay and
            // stickers are left unflipped.
            binding.collageView.setScaleX(flipped ? -1f : 1f);
            // Flip is an action, not a panel: the tab of the open panel stays checked.
            binding.buttonFlip.setChecked(false);
            // checkedTab is set by the showPanel call at the end of initMenu, before this handler
            // can run.
            checkedTab.setChecked(true);
        });
        binding.imageBack.setOnClickListener(v -> finish());
        // Both save controls go through save(), whose flag lets only the first of quick repeat
        // taps through.
        binding.imageSave.setOnClickListener(v -> save());
        binding.relSave.setOnClickListener(v -> save());
        showPanel(binding.buttonBG, binding.linearBG);
    }

    /**
     * The tab of the open panel; the flip handler checks it again after unchecking itself.
     */
    private RadioButton checkedTab;

    /**
     * buttonFlip is in the tab list so that it gets unchecked; it has no panel of its own, and no
     * caller passes it as the tab.
     */
    private void showPanel(RadioButton tab, View panel) {
        checkedTab = tab;
        for (RadioButton button : new RadioButton[]{binding.buttonBG, binding.buttonBlend,
                binding.buttonOverlay, binding.buttonFlip, binding.buttonSticker}) {
            button.setChecked(button == tab);
        }
        for (View view : new View[]{binding.linearBG, binding.linearBlend, binding.linearOverlay,
                binding.linearStickers}) {
            view.setVisibility(view == panel ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Captures the composed area as shown, writes it as PNG under filesDir/Background and opens
     * PictureEditActivity with it.
     */
    private void save() {
        // The flag is read and written only on the UI thread, here and in the runOnUiThread
        // callback.
        if (saving) {
            return;
        }
        saving = true;
        // Drawn on the UI thread, where views may be drawn, before the worker starts; only the
        // file write runs off the main thread.
        final Bitmap composed = BitmapPicUtil.INSTANCE.createBitmapFromView(binding.captureLayout);
        DialogManagerTool.INSTANCE.openLoadingDialog(this, "正在保存图片，请稍后。。。");
        new Thread(() -> {
            final File output = writePng(composed);
            // Dismissing the dialog, resetting the flag and opening the next screen all touch the
            // UI, so they go back to the UI thread.
            runOnUiThread(() -> {
                DialogManagerTool.INSTANCE.dismissLoadingDialog();
                saving = false;
                // Null covers both a failed folder creation and a failed write; the user stays on
                // this screen and may save again.
                if (output == null) {
                    Toast.makeText(BackgroundActivity.this, "图片保存失败，请重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent intent = new Intent(BackgroundActivity.this, PictureEditActivity.class);
                intent.putExtra("modifiedPath", modifiedPath);
                intent.putExtra("oldfiedPath", output.getAbsolutePath());
                startActivity(intent);
                // finish() lets onDestroy see isFinishing and drop the shared cut-out, now that
                // the PNG holds the result.
                finish();
            });
        }).start();
    }

    private File writePng(Bitmap bitmap) {
        File dir = new File(getFilesDir(), "Background");
        // If the folder is missing and cannot be made, no file can be opened in it, so the save
        // ends with null.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // Named by the current time in milliseconds, so each save makes a new file.
        File file = new File(dir, System.currentTimeMillis() + ".png");
        // try-with-resources closes the stream on every path, including the early null return.
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress returns false when the bitmap cannot be encoded; the quality value has no
            // effect on PNG, which is lossless.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return null;
            }
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A rotation also destroys the activity but is not finishing, so the cut-out is kept for
        // the new instance.
        if (isFinishing()) {
            // The cut-out belongs to this visit; a later CutoutActivity run sets a new one.
            GrabCutGlobal.highResolutionOutput = null;
        }
    }

    /**
     * Lets the listeners above override only onProgressChanged; both touch callbacks do nothing.
     */
    private abstract static class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
