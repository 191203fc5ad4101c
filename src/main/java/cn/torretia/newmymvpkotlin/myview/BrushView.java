package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * 抠图页的画笔指示层：盖在画布上方，在手指位置画出当前画笔的大小。
 * <p>
 * Modes follow CutoutActivity.drawingMode: 1 brush (green) and 2 erase (red) draw offset pixels
 * above the finger, so the circle is at (centerx, centery - offset) with a dot and a line back to
 * the finger; 8 manual grab (white) draws under the finger; 4 automatic grab shows nothing.
 * Brush width (a radius) and grab size (a diameter) are in dp. The view takes no touches.
 */
public class BrushView extends View {
    public static final int MODE_BRUSH = 1;
    public static final int MODE_ERASE = 2;
    public static final int MODE_AUTO_GRAB = 4;
    public static final int MODE_MANUAL_GRAB = 8;

    /**
     * Finger position, in the coordinates of the view under this one.
     */
    public float centerx;
    public float centery;
    /**
     * How far above the finger brush and erase draw, in pixels.
     */
    public int offset;

    private int mode = MODE_AUTO_GRAB;
    private float brushWidth;
    private int grabRadius = 1;
    private final float density;

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint haloPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fingerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BrushView(Context context) {
        this(context, null);
    }

    public BrushView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BrushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = context.getResources().getDisplayMetrics().density;
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(2 * density);
        haloPaint.setStyle(Paint.Style.STROKE);
        haloPaint.setStrokeWidth(4 * density);
        haloPaint.setColor(Color.argb(96, 0, 0, 0));
        fingerPaint.setStyle(Paint.Style.FILL);
        fingerPaint.setStrokeWidth(density);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Radius of the brush and erase circle, in dp.
     */
    public void setBrushWidth(float brushWidth) {
        this.brushWidth = brushWidth;
    }

    public float getBrushWidth() {
        return brushWidth;
    }

    /**
     * Size of the manual-grab stroke, in dp. CutoutActivity passes the grab stroke width, so the
     * circle drawn has that diameter.
     */
    public void setGrabRadius(int grabRadius) {
        this.grabRadius = grabRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        switch (mode) {
            case MODE_BRUSH:
                drawOffsetCircle(canvas, Color.parseColor("#00FF00"));
                break;
            case MODE_ERASE:
                drawOffsetCircle(canvas, Color.parseColor("#FF3B30"));
                break;
            case MODE_MANUAL_GRAB:
                drawCircle(canvas, centerx, centery, grabRadius * density / 2f, Color.WHITE);
                break;
            default:
                break;
        }
    }

    private void drawOffsetCircle(Canvas canvas, int color) {
        float radius = brushWidth * density;
        float brushY = centery - offset;
        drawCircle(canvas, centerx, brushY, radius, color);
        if (offset != 0) {
            // Dot at the finger and a line up to the circle, so it is clear which spot is painted.
            fingerPaint.setColor(color);
            canvas.drawCircle(centerx, centery, 4 * density, fingerPaint);
            float lineEnd = offset > 0 ? brushY + radius : brushY - radius;
            if ((offset > 0 && lineEnd < centery) || (offset < 0 && lineEnd > centery)) {
                canvas.drawLine(centerx, centery, centerx, lineEnd, fingerPaint);
            }
        }
    }

    private void drawCircle(Canvas canvas, float x, float y, float radius, int color) {
        if (radius <= 0) {
            return;
        }
        canvas.drawCircle(x, y, radius, haloPaint);
        circlePaint.setColor(color);
        canvas.drawCircle(x, y, radius, circlePaint);
    }
}
