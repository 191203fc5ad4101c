/*
 * Lets the user cut a foreground out of a photo. The image path comes from the intent, and the
 * image is decoded, scaled down to a working copy and painted onto a master canvas, where an
 * OpenCV GrabCut mask is built and refined. A crop rectangle seeds the first mask. Manual strokes
 * then run a grab again from the drawn path, while brush and erase strokes paint 255 or 0 straight
 * into the mask Mat kept by the OperatorManager, which also holds the undo and redo history.
 * Touches map from view to canvas coordinates through the zoomable view's zoom and translation,
 * and brush and erase strokes are lifted by an adjustable offset. The final mask is scaled up to
 * the original size for a full-resolution cutout before the background screen opens, sometimes
 * only after a reward video.
 */
package cn.torretia.newmymvpkotlin.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.torretia.newmymvpkotlin.R;
import cn.torretia.newmymvpkotlin.advermanager.AdvertDataClass;
import cn.torretia.newmymvpkotlin.base.AppClient;
import cn.torretia.newmymvpkotlin.bean.Operator;
import cn.torretia.newmymvpkotlin.data.AdvertData;
import cn.torretia.newmymvpkotlin.dialog.RewardVideoDialog;
import cn.torretia.newmymvpkotlin.fragment.UseGuideFragment;
import cn.torretia.newmymvpkotlin.helper.OperatorManager;
import cn.torretia.newmymvpkotlin.message.DataOperatMessage;
import cn.torretia.newmymvpkotlin.myview.BrushView;
import cn.torretia.newmymvpkotlin.myview.MagnifierView;
import cn.torretia.newmymvpkotlin.myview.TouchImageView;
import cn.torretia.newmymvpkotlin.tool.GrabCutUtils;
import cn.torretia.newmymvpkotlin.tool.GraphicUtils;
import cn.torretia.newmymvpkotlin.wxapi.GrabCutGlobal;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.thl.framework.statusbar.StatusBarTransluteUtils;

import java.io.File;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.opencv.core.CvType;
import org.opencv.core.Mat;
import org.opencv.core.Scalar;
import org.opencv.core.Size;
import org.opencv.imgproc.Imgproc;

/**
 * Touch handling, the grab tasks and the buttons all share the fields below; the Handler tasks are
 * posted from UI callbacks, so everything runs on the main thread in turn.
 */
public class CutoutActivity extends MyBaseAppActivity {

    /**
     * Last smoothed stroke point in canvas coordinates, truncated to whole pixels; lineToPoint
     * uses it as the control point for the next quadratic segment.
     */
    private float mLastX;
    private float mLastY;
    /**
     * Maximum of the offset slider; brush and erase touches land up to 350 view pixels above the
     * finger.
     */
    final int BRUSH_OFFSET_RANGE = 350;
    /**
     * On-screen brush diameter; the width slider maps progress p to 10 + p, so 10 to 85, and the
     * start value 21 puts the slider at 11.
     */
    float brushSize = 21;
    final int BRUSH_WIDTH_RANGE = 75;
    final float MIN_BRUSH_SIZE = 10;
    String imgPath;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    /**
     * Set when a brush or erase stroke lifts, so the next mask-update task records one undo
     * operator for the whole stroke and then clears it.
     */
    boolean isBrushOrEraseOver;
    boolean isTouchOnBitmap;
    boolean isImageResized;
    @BindView(R.id.cropImageView)
    CropImageView cropImageView;
    @BindView(R.id.brushContainingView)
    BrushView brushView;
    @BindView(R.id.width_container)
    RelativeLayout widthContainer;
    @BindView(R.id.sb_size_erase)
    SeekBar widthSeekBar;
    @BindView(R.id.drawingImageView)
    TouchImageView drawingImageView;
    @BindView(R.id.root_view)
    RelativeLayout rootView;
    @BindView(R.id.imageViewContainer)
    RelativeLayout imageViewContainer;
    @BindView(R.id.tv_manual)
    TextView manualCutTextView;
    @BindView(R.id.tv_automatic)
    TextView automaticCutTextView;
    @BindView(R.id.iv_manual)
    ImageView manualCutImageView;
    @BindView(R.id.iv_automatic)
    ImageView automaticCutImageView;
    @BindView(R.id.btn_paint)
    Button paintBtn;
    @BindView(R.id.btn_erase)
    Button eraseBtn;
    @BindView(R.id.btn_zoom)
    Button zoomBtn;
    @BindView(R.id.btn_undo)
    ImageView undoBtn;
    @BindView(R.id.btn_redo)
    ImageView redoBtn;
    @BindView(R.id.btn_next)
    TextView nextBtn;
    @BindView(R.id.ll_erase)
    LinearLayout eraseWidthSeekLayout;
    @BindView(R.id.ll_grab_with_seek_bar)
    LinearLayout grabWidthSeekLayout;
    @BindView(R.id.sb_size_grab)
    SeekBar widthSeekBarForGrab;
    @BindView(R.id.manualLine)
    View manualLine;
    @BindView(R.id.automaticLine)
    View automaticLine;
    @BindView(R.id.sb_offset_erase)
    SeekBar offsetSeekBar;
    int offset=0;
    /**
     * Stroke width for manual grab paths; once the grab slider moves it becomes 2 + progress, so 2
     * to 12.
     */
    int grabStrokeWidth = 1;
    final int GRAB_WIDTH_RANGE = 10;
    final int GRAB_MIN_WIDTH = 2;
    /**
     * A quarter of the screen size, set by setUiSize; resizeBitmapByCanvas fits the working bitmap
     * to these bounds.
     */
    int imageViewWidth;
    int imageViewHeight;
    /**
     * Previous touch in canvas coordinates; each brush or erase segment runs from here to the new
     * point.
     */
    float lastX  = 0;
    float lastY  = 0;
    // 1 brush, 2 erase, 4 automatic grab, 8 manual grab
    int drawingMode = BrushView.MODE_MANUAL_GRAB;
    /**
     * Draws into bitmapMaster; every refresh paints resizedBitmap first and then the mask overlay
     * on top.
     */
    Canvas canvasMaster ;

    private String modifiedPath;
    /**
     * The current stroke in canvas coordinates; the touch listener and moveToPoint/lineToPoint
     * both append to it, and it is handed to the grab and stored in each Operator.
     */
    private Path drawingPath=new Path();
    /**
     * Full-resolution decode, read again only when the final output is made; all masks are sized
     * to resizedBitmap instead.
     */
    Bitmap originalBitmap;
    Bitmap bitmapMaster;
    Bitmap resizedBitmap;
    MagnifierView magnifierView;
    /**
     * Brush size divided by the current zoom, so a line drawn into the mask looks the same width
     * on screen at any zoom.
     */
    int updatedBrushSize;
    Point mainViewSize;
    int density;
    boolean isBitmapUpdated;
    boolean isZoomState=false;
    boolean isZoomIng=false;
    /**
     * Mask overlay built from the mask bytes and drawn over resizedBitmap.
     */
    Bitmap grabBitmap=null;
    Paint grabPaint=new Paint();
    OperatorManager operatorManager=new OperatorManager(this);
    /**
     * Mirror the undo and redo icon state; the click handlers return early while these are false.
     */
    boolean redoButtonEnable = false;
    boolean undoButtonEnable = false;
    static {
        System.loadLibrary("opencv_java4");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }


    @Override
    public int thisLayoutResourceId() {
        return R.layout.activity_cutout;
    }

    @Override
    public void initializeView() {
        super.initializeView();
        StatusBarTransluteUtils.newInstance(mContext)
                .setStatusBarTransparent()
                .setTextBlack(true);

        // Both extras are optional; with no bundle imgPath stays null and the load in initData
        // fails.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgPath = bundle.getString("img_path");
            modifiedPath = bundle.getString("modifiedPath");
        }

    }

    @Override
    public void initData() {
        // setUiSize must run before setBitMap, because the resize reads imageViewWidth and
        // imageViewHeight.
        magnifierView = new MagnifierView(this, rootView);
        setUiSize();


        // A missing or undecodable file leaves originalBitmap null. The resize then throws, and
        // the screen closes before seek bars, touch handling or mode buttons are set up.
        try {
            setBitMap();
        } catch (Exception e) {
            LogUtils.e("thl eee " + e.toString());
            ToastUtils.showShort("图片无法打开，请换一张");
            finish();
            return;
        }
        // A freshly loaded image starts with no undo history and both history buttons disabled.
        resetImageInfo();

        initialSeekBars();
        // Puts the brush indicator in the middle of the screen until the first touch moves it.
        updateBrushView(mainViewSize.x / 2, mainViewSize.y / 2);
        drawingImageView.setOnTouchListener(myOnTouchListener);
        // The screen opens in automatic mode: the crop view sits over the working image, and undo
        // and redo stay hidden until a first grab.
        automaticCutSelected();
        manualCutUnSelected();
        eraseUnSelected();
        brushUnSelected();
        undoBtn.setVisibility(View.GONE);
        redoBtn.setVisibility(View.GONE);
    }
    /**
     * The order matters: decode and release the old bitmaps, scale to the view bounds, then copy
     * into a new mutable ARGB_8888 bitmap so the canvas can draw on it while resizedBitmap stays
     * untouched as the base layer.
     */
    public void setBitMap() throws Exception {
        getImageBitmap();
        canvasMaster = null;
        resizedBitmap = resizeBitmapByCanvas();
        bitmapMaster = Bitmap.createBitmap(resizedBitmap.getWidth(), resizedBitmap.getHeight(),
                Bitmap.Config.ARGB_8888);
        canvasMaster = new Canvas(bitmapMaster);
        canvasMaster.drawBitmap(resizedBitmap, 0, 0, null);
        drawingImageView.setImageBitmap(bitmapMaster);
    }


    /**
     * Rethrows any decode exception to setBitMap. It also recycles the previous working bitmaps,
     * so loading an image again doesn't keep two sets of pixel buffers alive.
     */
    private void getImageBitmap() throws Exception {
        try {
            File file = new File(imgPath);
            if (file.exists()) {
                originalBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            }
        } catch (Exception e) {
            throw e;
        }
        isImageResized = false;
        if (resizedBitmap != null) {
            resizedBitmap.recycle();
            resizedBitmap = null;
        }
        if (bitmapMaster != null) {
            bitmapMaster.recycle();
            bitmapMaster = null;
        }
    }


    /**
     * Original size divided by working size along the shorter side; makeHighResolutionOutput
     * passes half of it on.
     */
    float ratio = 1.0f;

    /**
     * Fits landscape images to imageViewWidth and all others to imageViewHeight, keeping the
     * aspect ratio. For example, 4000x3000 with a width of 270 gives 270x202.5, ratio 3000 / 202.5
     * ≈ 14.8, and a scaled bitmap of 270x202.
     */
    public Bitmap resizeBitmapByCanvas() {
        float bitmapWidth = originalBitmap.getWidth();
        float bitmapHeight = originalBitmap.getHeight();
        float newWidth;
        float newHeight;
        if (bitmapWidth > bitmapHeight) {
            newWidth = imageViewWidth;
            newHeight = newWidth * bitmapHeight / bitmapWidth;
            ratio = originalBitmap.getHeight() / newHeight;
        } else {
            newHeight = imageViewHeight;
            newWidth = newHeight * bitmapWidth / bitmapHeight;
            ratio = originalBitmap.getWidth() / newWidth;
        }
        // Never scales up. A 200x100 image with a width of 270 is returned as it is, though ratio
        // was already set to 100 / 135 ≈ 0.74.
        if (newWidth > bitmapWidth || newHeight > bitmapHeight) {
            resizedBitmap = originalBitmap;
            return resizedBitmap;
        }
        Bitmap resizedBitmap = Bitmap.createScaledBitmap(originalBitmap, (int) newWidth,
                (int) newHeight, true);
        return resizedBitmap;
    }

    /**
     * Clears the undo and redo history in the manager and puts both buttons in their disabled
     * look.
     */
    public void resetImageInfo() {
        undoBtn.setImageResource(R.drawable.ic_title_withdraw_disabled);
        redoBtn.setImageResource(R.drawable.ic_title_forward_disabled);
        undoUnSelected();
        redoUnSelected();
        operatorManager.reset();

    }

    /**
     * Redraws the master canvas from the manager's current mask. With no operators it shows the
     * plain working image. If the mask bytes are null or empty, it returns without redrawing and
     * the canvas keeps its last content.
     */
    public void UpdateCanvas() {

        if (!operatorManager.hasOperator()) {
            operatorManager.getUpToDateGrabPoints();
            canvasMaster.drawBitmap(resizedBitmap, 0, 0, null);
            drawingImageView.invalidate();
            return;
        }

        byte[] maskBytes = operatorManager.getUpToDateGrabPoints();
        if (maskBytes == null || maskBytes.length == 0) {
            return;
        }

        grabBitmap = GrabCutUtils.getMaskBitmapByBytes(resizedBitmap, maskBytes);
        canvasMaster.drawBitmap(resizedBitmap, 0, 0, null);
        canvasMaster.drawBitmap(grabBitmap, 0, 0, null);
        drawingImageView.invalidate();
    }

    /**
     * Width and height are shifted right by 2, so a 1080x2160 screen gives 270x540 bounds. The
     * density is truncated to a whole number.
     */
    public void setUiSize() {

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        mainViewSize = size;
        density = (int) getResources().getDisplayMetrics().density;
        Rect frame = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        imageViewWidth = mainViewSize.x >> 2;
        imageViewHeight = mainViewSize.y >> 2;
    }


    View.OnTouchListener myOnTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Maps the touch to canvas pixels as (view − translation) / zoom. For example, x = 300
            // with translation −100 and zoom 2 gives 200. Brush and erase first subtract the
            // offset from y; manual grab uses the finger position itself.
            float zoom = getImageViewZoom();
            float screenToCanvasX = motionEvent.getX();
            float screenToCanvasY = motionEvent.getY() - offset;
            if (drawingMode == BrushView.MODE_MANUAL_GRAB) {
                screenToCanvasY = motionEvent.getY();
            }
            PointF translation = getImageViewTranslation();
            float canvasX = (float) ((screenToCanvasX - translation.x) / (double) zoom);
            float canvasY = (float) ((screenToCanvasY - translation.y) / (double) zoom);
            int action = motionEvent.getAction();
            // Zoom mode, or any event with two or more pointers, goes to the image view for pan
            // and pinch. The canvas is refreshed from the mask and the partial stroke is dropped,
            // so a pinch never paints.
            if (isZoomState || motionEvent.getPointerCount() > 1) {
                isZoomIng = true;
                UpdateCanvas();
                drawingPath.reset();
                drawingImageView.onTouchEvent(motionEvent);
                return true;
            }
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Sets up the grab paint at the start of each manual stroke, so a width change
                    // from the slider takes effect on the next stroke.
                    if (drawingMode == BrushView.MODE_MANUAL_GRAB) {
                        setGrabDrawPaint();
                    }
                    drawingPath.reset();
                    drawingPath.moveTo(canvasX, canvasY);
                    lastX = canvasX;
                    lastY = canvasY;
                    isTouchOnBitmap = false;
                    drawingImageView.onTouchEvent(motionEvent);
                    // Adds a second, truncated start point to the path, fixes updatedBrushSize for
                    // this zoom, and moves the brush indicator under the finger.
                    moveToPoint(motionEvent.getX(), motionEvent.getY());
                    updateBrushView(motionEvent.getX(), motionEvent.getY());
                    break;

                case MotionEvent.ACTION_MOVE:
                    // After a pinch, moves are ignored until the last finger lifts and ACTION_UP
                    // clears the flag.
                    if (isZoomIng) return true;
                    drawingPath.lineTo(canvasX, canvasY);
                    // Automatic mode draws nothing here; it only uses the crop view.
                    if (drawingMode == BrushView.MODE_BRUSH || drawingMode == BrushView.MODE_ERASE || drawingMode == BrushView.MODE_MANUAL_GRAB) {
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        updateBrushView(x, y);
                        lineToPoint(bitmapMaster, x, y);
                        magnifierViewShow(motionEvent);
                        drawOnTouchMove(canvasX, canvasY);

                    }
                    lastX = canvasX;
                    lastY = canvasY;

                    break;

                // On lift, a manual stroke runs the grab on the whole path. A brush or erase
                // stroke sets the flag and sends a last segment, so the task that sees the flag
                // records one undo step.
                case MotionEvent.ACTION_UP:
                    if (isZoomIng) {
                        isZoomIng = false;
                        return true;
                    }
                    if (drawingMode == BrushView.MODE_BRUSH || drawingMode == BrushView.MODE_ERASE || drawingMode == BrushView.MODE_MANUAL_GRAB) {
                        drawingPath.lineTo(canvasX, canvasY);
                        if (drawingMode == BrushView.MODE_MANUAL_GRAB) {
                            doGrab(false);
                        }
                        if (drawingMode == BrushView.MODE_BRUSH || drawingMode == BrushView.MODE_ERASE) {
                            isBrushOrEraseOver = true;
                            drawOnTouchMove(canvasX, canvasY);
                            magnifierView.onEndMoving();
                        }
                    }
                    break;
            }
            return true;
        }
    };
    /**
     * One handler for all toolbar views, sorted by view id.
     */
    @OnClick({R.id.backBtn, R.id.ll_btn_help, R.id.btn_zoom, R.id.ll_manual_cutout, R.id.btn_paint, R.id.btn_erase, R.id.btn_next, R.id.btn_undo, R.id.btn_redo, R.id.ll_automatic_cutout, R.id.resetBtn})
    public void onClicked(View v) {
        switch (v.getId()) {
            case R.id.backBtn:
                supportFinishAfterTransition();
                break;
            case R.id.ll_btn_help:
                startActivity(new Intent(this,UseGuideFragment.class));
                break;
            case R.id.btn_zoom:
                if (!isZoomState) {
                    zoomBtnSelected();
                } else {
                    zoomBtnUnSelected();
                }
                break;

            case R.id.ll_manual_cutout:
                manualGrabClicked();
                break;
            case R.id.btn_paint:
                brushBtnClicked();
                manualCutUnSelected();
                automaticCutUnSelected();
                eraseUnSelected();
                zoomBtnUnSelected();
                break;
            case R.id.btn_erase:
                eraseBtnClicked();
                manualCutUnSelected();
                automaticCutUnSelected();
                brushUnSelected();
                zoomBtnUnSelected();
                break;
            case R.id.btn_next:
                // The button label carries the mode: "下一步" is set when automatic mode is left and
                // means export, and the label set in automatic mode runs the crop-rectangle grab.
                if (nextBtn.getText().equals("下一步")) {
                    makeHighResolutionOutput();
                } else {
                    autoGrab();
                }
                break;
            case R.id.btn_undo:
                undoBtnClicked();
                break;
            case R.id.btn_redo:
                redoBtnClicked();
                break;
            // Going back to automatic mode shows the crop view again and hides undo and redo.
            case R.id.ll_automatic_cutout:
                automaticCutSelected();
                manualCutUnSelected();
                eraseUnSelected();
                brushUnSelected();
                undoBtn.setVisibility(View.GONE);
                redoBtn.setVisibility(View.GONE);
                break;
            case R.id.resetBtn:
                resetBtnClicked();
                break;
        }
    }

    /**
     * Switches to manual grab and clears the look of brush, erase and zoom.
     */
    private void manualGrabClicked() {
        manualGrabCutSelected();
        eraseUnSelected();
        brushUnSelected();
        zoomBtnUnSelected();
    }

    /**
     * Hides the crop overlay and runs the grab on its rectangle. It then moves straight to manual
     * grab, so the next strokes refine the mask.
     */
    private void autoGrab() {
        cropImageView.getCroppedImage();
        cropImageView.setVisibility(View.GONE);
        undoBtn.setVisibility(View.VISIBLE);
        redoBtn.setVisibility(View.VISIBLE);

        doGrab(true);

        manualGrabClicked();

    }

    /**
     * Runs GrabCut either from the crop rectangle or from the drawn path and grab paint. If the
     * result is non-empty, it is stored as the manager's mask and recorded as an operator, and the
     * canvas is redrawn.
     */
    private void doGrab(boolean isAuto) {
        Rect rect = null;
        if (isAuto) {
            rect = cropImageView.getCropRect();
            // Shifts the crop rectangle one pixel right and down before the grab.
            rect.offset(1, 1);
            Log.d("thl", "croped rect left:" + rect.left + " top:" + rect.top + " right：" + rect.right + " bottom" + rect.bottom);
        }
        final Rect finalRect = rect;
        isBitmapUpdated = true;
        progressBar.setVisibility(View.VISIBLE);
        // Shows the spinner and sets FLAG_NOT_TOUCH_MODAL; progressComplete hides the spinner and
        // clears the flag on every exit path of the task.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        // A zero delay still queues the work behind the current click or touch, so that callback
        // returns before the grab runs on this same thread.
        new Handler().postDelayed(new Runnable() {//打开加载

            @Override
            public void run() {

                Mat grabMat;
                if (isAuto) {
                    grabMat = GrabCutUtils.getGrabMatByRect(resizedBitmap, finalRect);
                } else {
                    grabMat = GrabCutUtils.getGrabMat(resizedBitmap, drawingPath, grabPaint);
                }
                // A grab that finds nothing keeps the mask made so far.
                if (grabMat == null) {
                    progressComplete();
                    return;
                }

                byte[] maskBytes = GrabCutUtils.getMaskBytes(grabMat);
                if (maskBytes.length == 0) {
                    progressComplete();
                    return;
                }
                // Keeps the result as the working mask Mat that brush and erase draw into.
                operatorManager.grabMat = grabMat;

                Operator operator = isAuto ? new Operator(BrushView.MODE_AUTO_GRAB, drawingPath) : new Operator(BrushView.MODE_MANUAL_GRAB, drawingPath);
                operatorManager.addOperator(operator, maskBytes);

                // The overlay is built from the manager's grabPoints, not from the local
                // maskBytes.
                grabBitmap = GrabCutUtils.getMaskBitmapByBytes(resizedBitmap, operatorManager.grabPoints);
                canvasMaster.drawBitmap(resizedBitmap, 0, 0, null);
                canvasMaster.drawBitmap(grabBitmap, 0, 0, null);

                // The task already runs on the UI thread, so this runs at once.
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {

                        updateUndoRedo();
                        drawingImageView.invalidate();
                        progressComplete();
                    }
                });
            }
        }, 0);
    }

    /**
     * Only acts while the spinner is visible, so calling it twice is harmless.
     */
    private void progressComplete() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.INVISIBLE);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        }
    }

    /**
     * With three recorded operators it calls undo(2). When the last one is undone, the undo button
     * is disabled, and redo is enabled if it was off.
     */
    public void undoBtnClicked() {
        if (!undoButtonEnable) {
            return;
        }
        isBitmapUpdated = false;
        int size = operatorManager.getHistoryOperatorSize();
        if (size > 0) {

            if (size == 1) {
                undoUnSelected();
            }
            size -= 1;
            operatorManager.undo(size);
            if (!redoButtonEnable) {
                redoSelected();
            }
            UpdateCanvas();
        }

    }

    /**
     * Mirrors undo: it passes the redo count minus one, disables redo when it reaches the last
     * step, and turns undo back on.
     */
    public void redoBtnClicked() {
        if (!redoButtonEnable) {
            return;
        }
        isBitmapUpdated = false;
        int size = operatorManager.getRedoOperatorSize();
        if (size > 0) {
            if (size == 1) {
                redoUnSelected();
            }
            size -= 1;
            operatorManager.redo(size);
            if (!undoButtonEnable) {
                undoSelected();
            }
            UpdateCanvas();
        }

    }

    /**
     * Turns off single-finger panning so drags paint; pinch zoom still works through the
     * multi-pointer branch of the touch listener.
     */
    public void brushBtnClicked() {
        brushSelected();
        widthContainer.setVisibility(View.VISIBLE);
        eraseWidthSeekLayout.setVisibility(View.VISIBLE);
        drawingImageView.setPan(false);
        drawingMode = BrushView.MODE_BRUSH;
        brushView.setMode(drawingMode);
        brushView.invalidate();
    }

    public void eraseBtnClicked() {
        eraseSelected();
        widthContainer.setVisibility(View.VISIBLE);
        eraseWidthSeekLayout.setVisibility(View.VISIBLE);
        drawingImageView.setPan(false);
        drawingMode = BrushView.MODE_ERASE;
        brushView.setMode(drawingMode);
        brushView.invalidate();
    }


    /**
     * Shows the current brush size as progress above the minimum, 21 − 10 = 11.
     */
    private void initialWidthSeekBarForBrushOrErase() {
        widthSeekBar.setMax(BRUSH_WIDTH_RANGE);
        widthSeekBar.setProgress((int) (brushSize - MIN_BRUSH_SIZE));
    }

    /**
     * Asks for confirmation first. On yes it clears the history, resets zoom, repaints the plain
     * working image and then replaces resizedBitmap with a mutable copy.
     */
    public void resetBtnClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("是否重置图片?");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                resetImageInfo();
                drawingImageView.resetZoom();
                canvasMaster.drawBitmap(resizedBitmap, 0, 0, null);
                resizedBitmap = resizedBitmap.copy(resizedBitmap.getConfig(), true);
                drawingImageView.invalidate();
                undoUnSelected();
                redoUnSelected();
                isBitmapUpdated = false;
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.show();
    }

    /**
     * Resets zoom so a new path starts at scale 1, and puts up the grab width slider in place of
     * the brush one.
     */
    private void manualGrabCutSelected() {
        drawingImageView.resetZoom();
        manualCutSelected();
        automaticCutUnSelected();
        undoBtn.setVisibility(View.VISIBLE);
        redoBtn.setVisibility(View.VISIBLE);
        if (drawingMode != BrushView.MODE_MANUAL_GRAB) {
            isBitmapUpdated = false;
        }
        drawingMode = BrushView.MODE_MANUAL_GRAB;
        brushView.setMode(drawingMode);
        brushView.invalidate();
    }

    /**
     * While isZoomState is true, every touch goes to the image view for zooming instead of
     * drawing.
     */
    private void zoomBtnSelected() {
        isZoomState = true;
        Drawable drawable = getResources().getDrawable(R.mipmap.cutout_icon_zoom_sel);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        zoomBtn.setCompoundDrawables(null, drawable, null, null);
        zoomBtn.setTextColor(ContextCompat.getColor(this, R.color.yellow_for_grab));
    }

    /**
     * Clears the pinch flag too, so a pinch cut off by a mode switch can't block the next stroke.
     */
    private void zoomBtnUnSelected() {
        isZoomState = false;
        isZoomIng = false;
        Drawable drawable = getResources().getDrawable(R.mipmap.cutout_icon_zoom);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        zoomBtn.setCompoundDrawables(null, drawable, null, null);
        zoomBtn.setTextColor(ContextCompat.getColor(this, R.color.black_40));
    }

    private void brushSelected() {
        Drawable drawable = getResources().getDrawable(R.mipmap.cutout_icon_daub_sel);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        paintBtn.setCompoundDrawables(null, drawable, null, null);
        paintBtn.setTextColor(ContextCompat.getColor(this, R.color.yellow_for_grab));
    }

    private void brushUnSelected() {

        Drawable drawable = getResources().getDrawable(R.mipmap.cutout_icon_daub);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        paintBtn.setCompoundDrawables(null, drawable, null, null);
        paintBtn.setTextColor(ContextCompat.getColor(this, R.color.black_40));
    }

    private void eraseSelected() {
        Drawable drawable = getResources().getDrawable(R.mipmap.cutout_icon_erase_sel);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        eraseBtn.setCompoundDrawables(null, drawable, null, null);
        eraseBtn.setTextColor(ContextCompat.getColor(this, R.color.yellow_for_grab));
    }

    private void eraseUnSelected() {
        Drawable drawable = getResources().getDrawable(R.mipmap.cutout_icon_erase);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

        eraseBtn.setCompoundDrawables(null, drawable, null, null);
        eraseBtn.setTextColor(ContextCompat.getColor(this, R.color.black_40));
    }


    private void manualCutSelected() {

        manualCutImageView.setImageResource(R.mipmap.cutout_icon_manual_sel);
        manualLine.setVisibility(View.VISIBLE);
        automaticLine.setVisibility(View.INVISIBLE);
        manualCutTextView.setTextColor(ContextCompat.getColor(this, R.color.yellow_for_grab));
        widthContainer.setVisibility(View.GONE);
        eraseWidthSeekLayout.setVisibility(View.GONE);
        grabWidthSeekLayout.setVisibility(View.VISIBLE);
    }

    private void manualCutUnSelected() {
        manualCutImageView.setImageResource(R.mipmap.cutout_icon_manual);
        manualLine.setVisibility(View.INVISIBLE);
        automaticLine.setVisibility(View.VISIBLE);
        manualCutTextView.setTextColor(ContextCompat.getColor(this, R.color.black_40));
        grabWidthSeekLayout.setVisibility(View.GONE);
    }

    /**
     * Sets the mode and the next-button label together, and loads the working image into the crop
     * view.
     */
    private void automaticCutSelected() {
        automaticCutImageView.setImageResource(R.mipmap.cutout_icon_auto_sel);
        manualLine.setVisibility(View.INVISIBLE);
        automaticLine.setVisibility(View.VISIBLE);
        automaticCutTextView.setTextColor(ContextCompat.getColor(this, R.color.yellow_for_grab));
        nextBtn.setText("确定");
        drawingMode = BrushView.MODE_AUTO_GRAB;
        cropImageView.setVisibility(View.VISIBLE);
        cropImageView.setImageBitmap(resizedBitmap);

    }

    /**
     * Releases the crop view's image and sets the label that makes the next button export.
     */
    private void automaticCutUnSelected() {
        automaticCutImageView.setImageResource(R.mipmap.cutout_icon_auto);
        manualLine.setVisibility(View.VISIBLE);
        automaticLine.setVisibility(View.INVISIBLE);
        automaticCutTextView.setTextColor(ContextCompat.getColor(this, R.color.black_40));
        nextBtn.setText("下一步");
        cropImageView.setVisibility(View.GONE);
        cropImageView.setImageBitmap(null);
    }


    private void redoSelected() {
        redoBtn.setImageResource(R.mipmap.icon_tab_xiayibu_pre);
        redoButtonEnable = true;
    }

    private void redoUnSelected() {
        redoBtn.setImageResource(R.mipmap.icon_tab_xiayibu);
        redoButtonEnable = false;
    }

    private void undoSelected() {
        undoBtn.setImageResource(R.mipmap.icon_tab_shangyibu_pre);
        undoButtonEnable = true;
    }

    private void undoUnSelected() {
        undoBtn.setImageResource(R.mipmap.icon_tab_shangyibu);
        undoButtonEnable = false;
    }


    /**
     * One class serves both width sliders; it chooses what to update from drawingMode, not from
     * which slider moved.
     */
    class brushSizeChangeListner implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (drawingMode == BrushView.MODE_MANUAL_GRAB) {
                grabStrokeWidth = GRAB_MIN_WIDTH + progress;
                brushView.setGrabRadius(grabStrokeWidth);
                brushView.invalidate();
            } else {

                brushSize = MIN_BRUSH_SIZE + progress;
                updateBrushWidth();
                Log.d("thl", "[onProgressChanged] value:" + brushSize);
            }
        }
    }


    /**
     * Keeps offset in step with the slider, 0 to 350, and moves the indicator by the change.
     */
    class offsetChangeListner implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            offset = progress;
            updateBrushOffset();
        }
    }

    /**
     * Brush shows the magnifier with width 0 in green, and erase shows it at the brush width in
     * black, both at the offset point; manual grab shows none.
     */
    private void magnifierViewShow(MotionEvent motionEvent) {

        if (drawingMode == BrushView.MODE_BRUSH) {

            magnifierView.onMoving(imageViewContainer, (int) (motionEvent.getX()),
                    (int) (motionEvent.getY() - offset), 0, Color.parseColor("#00FF00"));
        } else if (drawingMode == BrushView.MODE_ERASE) {
            magnifierView.onBeginMoving(imageViewContainer, (int) (motionEvent.getX()),
                    (int) (motionEvent.getY() - offset), (int) brushView.getBrushWidth(),
                    Color.parseColor("#000000"));
        }
    }

    /**
     * Brush and erase draw one segment from the previous point into the mask. Manual grab paints
     * the whole path again in white on the master canvas as live feedback.
     */
    private void drawOnTouchMove(float mNewX, float mNewY) {
        final org.opencv.core.Point p1 = new org.opencv.core.Point(lastX, lastY);
        final org.opencv.core.Point p2 = new org.opencv.core.Point(mNewX, mNewY);
        if (drawingMode == BrushView.MODE_BRUSH) {

            brushOrErase(p1, p2, true);

        } else if (drawingMode == BrushView.MODE_ERASE) {

            brushOrErase(p1, p2, false);
        } else if (drawingMode == BrushView.MODE_MANUAL_GRAB) {
            canvasMaster.drawPath(drawingPath, grabPaint);
        }
        drawingImageView.invalidate();
    }


    /**
     * Draws a segment of 255 (keep) or 0 (drop) into the mask Mat, then rebuilds the mask bytes
     * and overlay and repaints the canvas.
     */
    private void brushOrErase(org.opencv.core.Point p1, org.opencv.core.Point p2, boolean isBrush) {
        // Brush and erase do nothing until a grab has produced a mask.
        if (operatorManager.grabMat == null) return;
        int color = 0;
        if (isBrush) {
            color = 255;
        }
        Scalar scalar = new Scalar(color);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                int lineType = Imgproc.LINE_AA;
                // Line thickness is the zoom-adjusted brush size converted from dp to pixels;
                // LINE_AA gives smooth edges.
                Imgproc.line(operatorManager.grabMat, p1, p2, scalar,
                        GraphicUtils.dip2px(CutoutActivity.this, updatedBrushSize), lineType, 0);
                operatorManager.grabPoints = GrabCutUtils.getMaskBytes(operatorManager.grabMat);
                grabBitmap = GrabCutUtils.getMaskBitmapByBytes(resizedBitmap, operatorManager.grabPoints);
                addBrushOrEraseOperator(isBrush);
                runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        canvasMaster.drawBitmap(resizedBitmap, 0, 0, null);
                        canvasMaster.drawBitmap(grabBitmap, 0, 0, null);
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
                    }
                });
            }
        }, 0);

    }


    /**
     * Only the task that finds isBrushOrEraseOver set records an operator, together with the
     * current mask bytes, and it also clears the redo history.
     */
    private void addBrushOrEraseOperator(boolean isBrush) {
        if (!isBrushOrEraseOver) return;
        isBrushOrEraseOver = false;
        Operator operator = isBrush ?
                new Operator(BrushView.MODE_BRUSH, drawingPath) :
                new Operator(BrushView.MODE_ERASE, drawingPath);
        operatorManager.addOperator(operator, operatorManager.grabPoints);
        updateUndoRedo();
    }


    /**
     * Starts the smoothing chain at the touch point in canvas coordinates and fixes the brush size
     * for this stroke. For example, size 21 at zoom 2 gives 10, since the value is truncated.
     */
    private void moveToPoint(float screenX, float screenY) {
        float zoom = getImageViewZoom();
        float canvasToScreenX = screenX;
        float canvasToScreenY;
        if (drawingMode != BrushView.MODE_MANUAL_GRAB) {
            canvasToScreenY = screenY - offset;
        } else {
            canvasToScreenY = screenY;
        }
        PointF p = getImageViewTranslation();
        mLastX = (int) (float) ((canvasToScreenX - p.x) / (double) zoom);
        mLastY = (int) (float) ((canvasToScreenY - p.y) / (double) zoom);
        drawingPath.moveTo(mLastX, mLastY);
        updatedBrushSize = (int) (brushSize / zoom);
    }

    /**
     * Extends the path with a quadratic curve whose control point is the previous point and whose
     * end is the midpoint. For example, previous (100,100) and new (110,120) give an end at
     * (105,110).
     */
    private void lineToPoint(Bitmap bitmap, float screenX, float screenY) {
        float zoom = getImageViewZoom();
        float canvasToScreenX = screenX;
        float canvasToScreenY;
        if (drawingMode != BrushView.MODE_MANUAL_GRAB) {
            canvasToScreenY = screenY - offset;
        } else {
            canvasToScreenY = screenY;
        }
        PointF p = getImageViewTranslation();
        float x = (int) (float) ((canvasToScreenX - p.x) / (double) zoom);
        float y = (int) (float) ((canvasToScreenY - p.y) / (double) zoom);

        // Marks the stroke as touching the bitmap once any point falls strictly inside its bounds.
        if (!isTouchOnBitmap && x > 0 && x < bitmap.getWidth() && y > 0 && y < bitmap
                .getHeight()) {
            isTouchOnBitmap = true;
        }
        drawingPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mLastX = x;
        mLastY = y;
    }

    /**
     * Moves the indicator by the change in offset. For example, center 500, old offset 100 and new
     * offset 150 give 550.
     */
    public void updateBrushOffset() {

        float newY = (brushView.centery + (offset - brushView.offset));
        brushView.centery = newY;
        brushView.offset = offset;
        brushView.invalidate();
    }

    /**
     * Also refreshes the indicator's offset and width, so it is always drawn with the current
     * settings.
     */
    public void updateBrushView(float centerx, float centery) {
        brushView.offset = offset;
        brushView.centerx = centerx;
        brushView.centery = centery;
        updateBrushWidth();
    }

    private void updateBrushWidth() {
        // The indicator is given half the brush size.
        brushView.setBrushWidth(brushSize / 2);
        brushView.invalidate();
    }


    public float getImageViewZoom() {
        return drawingImageView.getCurrentZoom();
    }


    /**
     * Called after each new operator: undo is enabled, and redo is disabled and its stack cleared,
     * since a new edit ends any redo chain.
     */
    public void updateUndoRedo() {
        redoUnSelected();
        undoSelected();
        operatorManager.resetRedoOperators();
    }


    public PointF getImageViewTranslation() {
        return drawingImageView.getTransForm();
    }


    /**
     * The same paint draws the on-screen path and is passed to the grab, so the grabbed stroke has
     * the width that was in effect at the stroke's start.
     */
    private void setGrabDrawPaint() {
        grabPaint.setMaskFilter(new BlurMaskFilter(1, BlurMaskFilter.Blur.NORMAL));
        grabPaint.setColor(Color.WHITE);
        grabPaint.setDither(true);
        grabPaint.setStyle(Paint.Style.STROKE);
        grabPaint.setAntiAlias(true);
        grabPaint.setStrokeJoin(Paint.Join.ROUND);
        grabPaint.setStrokeCap(Paint.Cap.ROUND);
        grabPaint.setStrokeWidth(grabStrokeWidth);
    }


    /**
     * Builds a zero mask at the original size. If a mask exists, it rebuilds the working mask from
     * the bytes and resizes it up, then makes the full-resolution cutout. With no grab, the screen
     * moves on without setting the output.
     */
    private void makeHighResolutionOutput() {


        Mat maskMat = new Mat();
        maskMat.create(new Size(originalBitmap.getWidth(), originalBitmap.getHeight()), CvType.CV_8UC1);
        maskMat.setTo(new Scalar(0));
        if (operatorManager.grabMat != null) {
            operatorManager.grabMat = GrabCutUtils.getMaskMat(resizedBitmap,operatorManager.grabPoints);
            Imgproc.resize(operatorManager.grabMat, maskMat, maskMat.size());
            // Passes half of the resize ratio to the cutout step.
            Bitmap grabCutBitmap2 = GrabCutUtils.getGrabCutBitmap(originalBitmap, maskMat, ratio / 2);
            GrabCutGlobal.highResolutionOutput = grabCutBitmap2.copy(grabCutBitmap2.getConfig(), true);
        }

        gotoBackGroundActivity();
    }

    /**
     * The next screen opens at once if the "isAD" preference is set, the user status is non-zero
     * or no "Lock" advert config exists; otherwise it waits for a finished reward video, and
     * cancelling stays here.
     */
    private void gotoBackGroundActivity() {
        boolean isAD = (boolean) AppClient.sharedPf.getDataBoolean("isAD");
        AdvertData lockData = AdvertDataClass.INSTANCE.getAdvertData("Lock");
        if (isAD || AppClient.userData.getStatus() != 0 || lockData == null) {
            finish();
            Intent intent = new Intent(CutoutActivity.this, BackgroundActivity.class);
            intent.putExtra("modifiedPath", modifiedPath);
            startActivity(intent);
            return;
        }



        RewardVideoDialog rewardVideoDialog = new RewardVideoDialog(this);
        rewardVideoDialog.setRewardCallback(new RewardVideoDialog.RewardCallback() {
            @Override
            public void onSuccess() {
                finish();
                Intent intent = new Intent(CutoutActivity.this, BackgroundActivity.class);
                intent.putExtra("modifiedPath", modifiedPath);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });

        rewardVideoDialog.show();


    }


    /**
     * Hands this activity to OperatorManager's static cleanup once the base class has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        OperatorManager.onDestroy(this);
    }

    /**
     * Sets ranges and start values before adding listeners, so the initial setProgress calls don't
     * fire the handlers.
     */
    private void initialSeekBars() {
        initialWidthSeekBarForBrushOrErase();
        widthSeekBar.setOnSeekBarChangeListener(new brushSizeChangeListner());
        offsetSeekBar.setMax(BRUSH_OFFSET_RANGE);
        offsetSeekBar.setProgress(offset);
        offsetSeekBar.setOnSeekBarChangeListener(new offsetChangeListner());
        widthSeekBarForGrab.setMax(GRAB_WIDTH_RANGE);
        // Starts the grab slider at grabStrokeWidth minus the minimum width of 2.
        widthSeekBarForGrab.setProgress(grabStrokeWidth - GRAB_MIN_WIDTH);
        widthSeekBarForGrab.setOnSeekBarChangeListener(new brushSizeChangeListner());
    }


    /**
     * Runs on the main thread and closes this screen when a DESTROY message arrives.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateUI(DataOperatMessage message) {
        int type = message.getType();
        if (type == DataOperatMessage.DESTROY) {
            finish();
        }
    }

}
