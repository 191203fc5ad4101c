/*
 * Records finger strokes as quadratic Path segments and paints them over the image in onDraw. Each
 * stroke keeps the BitmapShader that was current when the finger went down. A stroke with a shader
 * draws that bitmap tiled along its line, and a stroke without one erases through PorterDuff
 * CLEAR. Touch handling runs only after setCanTouch(true). ACTION_DOWN starts a stroke and empties
 * the redo list, ACTION_MOVE extends it, and ACTION_UP finishes it and notifies the
 * OnDrawPathCallback. undo, redo and clear move strokes between the two lists and redraw.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;

/**
 * Image view that draws finger strokes over its content. Each stroke is a DrawPath in addedPaths,
 * and undone strokes wait in redoPaths.
 */
public class DrawDoodler extends AppCompatImageView {

    private static final String TAG = "DrawDoodler";

    public DrawDoodler(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // The hardware layer gives the view its own offscreen buffer, so CLEAR eraser strokes wipe
        // only earlier strokes and the image drawn in this view.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setDither(true);
        mPaint.setStyle(Paint.Style.STROKE);
        // The same 72 px width is used for shader strokes and eraser strokes.
        mPaint.setStrokeWidth(defaultStrokeWidth);
        addedPaths = new ArrayList<>();
        redoPaths = new ArrayList<>();
    }

    /**
     * Only addedPaths is emptied, so redo can still bring back strokes held in redoPaths.
     */
    public void clear() {
        addedPaths.clear();
        invalidate();
    }

    /**
     * Moves the newest stroke onto redoPaths; with no strokes it does nothing and does not redraw.
     */
    public void undo() {
        int size = addedPaths.size();
        if (size > 0) {
            DrawPath path = addedPaths.get(size - 1);
            redoPaths.add(path);
            addedPaths.remove(size - 1);
            invalidate();
        }
    }

    /**
     * Brings back the most recently undone stroke, reversing the last undo.
     */
    public void redo() {
        int size = redoPaths.size();
        if (size > 0) {
            DrawPath path = redoPaths.get(size - 1);
            addedPaths.add(path);
            redoPaths.remove(size - 1);
            invalidate();
        }
    }

    /**
     * The null checks also cover a call made before init has created the lists.
     */
    public boolean canRedo() {
        return redoPaths != null && redoPaths.size() > 0;
    }

    public boolean canUndo() {
        return addedPaths != null && addedPaths.size() > 0;
    }

    public interface OnDrawPathCallback {
        void onUpdate();
    }

    private OnDrawPathCallback callback;

    public void setCallback(OnDrawPathCallback callback) {
        this.callback = callback;
    }

    public DrawDoodler(Context context) {
        this(context, null);
    }

    public DrawDoodler(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private float tempX;
    private float tempY;
    private DrawPath mLastPath;
    private ArrayList<DrawPath> addedPaths;
    private ArrayList<DrawPath> redoPaths;
    private Paint mPaint;
    private int defaultStrokeWidth = 72;
    private boolean isDoodling;// 是否正在绘画
    private BitmapShader bitmapShader;


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Strokes are painted after the image, in the order drawn, so later strokes and erasures
        // cover earlier ones.
        if (!addedPaths.isEmpty()) {
            for (DrawPath path : addedPaths) {
                path.draw(canvas);
            }
        }
    }

    /**
     * One finger stroke: its Path, its start point, and the shader fixed when it began.
     */
    public class DrawPath {
        private Path path = new Path();
        private float downX;
        private float downY;
        private BitmapShader pathShader;

        /**
         * A null shader makes this stroke an eraser; see draw.
         */
        DrawPath(BitmapShader bitmapShader) {
            this.pathShader = bitmapShader;
        }

        void moveTo(float x, float y) {
            downX = x;
            downY = y;
            path.moveTo(x, y);
        }

        void quadTo(float tempX, float tempY, float x, float y) {
            // Marks that the stroke moved far enough to get at least one curve segment.
            isQuaded = true;
            path.quadTo(tempX, tempY, x, y);
        }

        private boolean isQuaded;

        /**
         * A tap with no segment gets a 0.1 px line below its start point, so a single touch still
         * leaves a visible dot.
         */
        void up() {
            if (!isQuaded) {
                path.lineTo(downX, downY + 0.1f);
                invalidate();
            }
        }

        void draw(Canvas canvas) {
            if (path != null) {
                // The eraser paint is built on every draw and uses round caps and joins, so erased
                // strokes have round ends.
                if (pathShader == null) {
                    Paint eraserPaint = new Paint();
                    eraserPaint.setAntiAlias(true);
                    eraserPaint.setDither(true);
                    eraserPaint.setStyle(Paint.Style.STROKE);
                    eraserPaint.setTextAlign(Paint.Align.CENTER);
                    eraserPaint.setStrokeCap(Paint.Cap.ROUND);// 在边角处的线帽
                    eraserPaint.setStrokeJoin(Paint.Join.ROUND);// 在Path拐角处的形状
                    eraserPaint.setStrokeWidth(defaultStrokeWidth);
                    eraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                    canvas.drawPath(path, eraserPaint);
                } else {
                    // The shared mPaint takes this stroke's shader on each draw, so strokes made
                    // with different bitmaps each keep their own pattern.
                    mPaint.setShader(pathShader);
                    canvas.drawPath(path, mPaint);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the whole gesture to other handlers until setCanTouch(true) is
        // called.
        if (!canTouch) {
            return false;
        }
        float evX = 0;
        float evY = 0;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                evX = event.getX();
                evY = event.getY();
                // The stroke takes whatever shader is set at this moment; later setBitmapShader
                // calls do not change it.
                mLastPath = new DrawPath(getBitmapShader());
                mLastPath.moveTo(evX, evY);
                addedPaths.add(mLastPath);
                // A new stroke ends what redo could bring back.
                redoPaths.clear();
                invalidate();
                tempX = evX;
                tempY = evY;
                break;
            case MotionEvent.ACTION_MOVE:
                evX = event.getX();
                evY = event.getY();
                // 移动超过5px才重绘
                if (Math.abs(evX - tempX) > 5 || Math.abs(evY - tempY) > 5) {
                    // The last accepted point is the control point and the new point is the end
                    // point. A move from (10,10) to (20,12) passes the 5 px test on x and adds a
                    // curve ending at (20,12).
                    mLastPath.quadTo(tempX, tempY, evX, evY);
                    invalidate();
                    // These advance only when a segment was added, so a slow drag still draws
                    // once it has gone 5 px.
                    tempX = evX;
                    tempY = evY;
                }
                break;
            case MotionEvent.ACTION_UP:
                // The stroke stays in addedPaths; the callback only learns that one was finished.
                mLastPath.up();
                if (callback != null) {
                    callback.onUpdate();
                }
                break;
            case MotionEvent.ACTION_CANCEL:

                break;
            default:
                break;
        }
        // Consuming every event once touch is enabled keeps the following MOVE and UP events
        // coming to this view.
        return true;
    }

    private boolean canTouch = false;

    public boolean isCanTouch() {
        return canTouch;
    }

    /**
     * Returns this so calls can be chained.
     */
    public DrawDoodler setCanTouch(boolean canTouch) {
        this.canTouch = canTouch;
        return this;
    }

    public void setDoodling() {
        isDoodling = !isDoodling;
    }


    public BitmapShader getBitmapShader() {
        return bitmapShader;
    }

    /**
     * Passing null makes the next strokes erasers. Any other bitmap is doubled in size and tiled
     * in both directions.
     */
    public void setBitmapShader(Bitmap bitmap) {
        if (bitmap == null) {
            bitmapShader = null;
        } else {
            // The bitmap passed in may be recycled by scaleBitmap, so the caller must not use it
            // afterwards.
            bitmap = scaleBitmap(bitmap, 2.0f);
            bitmapShader = new BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        }
    }

    /**
     * Scales both sides by ratio, so a 100 x 50 bitmap at 2.0 becomes 200 x 100.
     */
    private Bitmap scaleBitmap(Bitmap origin, float ratio) {
        if (origin == null) {
            return null;
        }
        int width = origin.getWidth();
        int height = origin.getHeight();
        Matrix matrix = new Matrix();
        matrix.preScale(ratio, ratio);
        Bitmap newBM = Bitmap.createBitmap(origin, 0, 0, width, height, matrix, false);
        // createBitmap can return the source itself; only a distinct new bitmap leads to the
        // source being recycled.
        if (newBM.equals(origin)) {
            return newBM;
        }
        origin.recycle();
        return newBM;
    }
}
