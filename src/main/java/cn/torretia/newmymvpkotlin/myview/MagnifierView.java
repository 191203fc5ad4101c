package cn.torretia.newmymvpkotlin.myview;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * 放大镜：涂抹/擦除时，在画布区域左上角（手指靠近时换到右上角）显示手指附近区域的放大图，
 * 中心用十字和圆圈标出落笔点。
 * <p>
 * The magnified picture is drawn from the given source ViewGroup; x and y are in that view's
 * coordinates. The square view is added to the RelativeLayout passed to the constructor the first
 * time it is needed and hidden again by onEndMoving.
 */
public class MagnifierView {
    /**
     * Side of the magnifier, in dp.
     */
    private static final int SIZE_DP = 120;
    private static final int MARGIN_DP = 10;
    private static final float SCALE = 2f;

    private final Activity activity;
    private final RelativeLayout container;
    private final int size;
    private final int margin;
    private final float density;
    private ImageView magnifier;
    private Bitmap bitmap;
    private Canvas bitmapCanvas;
    private boolean onRight;
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MagnifierView(Activity activity, RelativeLayout container) {
        this.activity = activity;
        this.container = container;
        density = activity.getResources().getDisplayMetrics().density;
        size = (int) (SIZE_DP * density);
        margin = (int) (MARGIN_DP * density);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(1.5f * density);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
    }

    /**
     * Shows the magnifier (adding it if needed) and draws the area around (x, y) of source.
     * width is the brush radius in dp, drawn as a circle; color marks the centre.
     */
    public void onBeginMoving(ViewGroup source, int x, int y, int width, int color) {
        show(source, x, y);
        draw(source, x, y, width, color);
    }

    /**
     * Updates the magnified area for a new touch point; shows the magnifier first if it is hidden.
     * width 0 marks the centre with a cross only.
     */
    public void onMoving(ViewGroup source, int x, int y, int width, int color) {
        show(source, x, y);
        draw(source, x, y, width, color);
    }

    /**
     * Hides the magnifier.
     */
    public void onEndMoving() {
        if (magnifier != null) {
            magnifier.setVisibility(View.GONE);
        }
    }

    private void show(ViewGroup source, int x, int y) {
        if (activity.isFinishing()) {
            return;
        }
        int[] sourceOffset = offsetInContainer(source);
        if (magnifier == null) {
            magnifier = new ImageView(activity);
            magnifier.setScaleType(ImageView.ScaleType.FIT_XY);
            magnifier.setClickable(false);
            bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            bitmapCanvas = new Canvas(bitmap);
            magnifier.setImageBitmap(bitmap);
            container.addView(magnifier, layoutParams(false, sourceOffset));
        }
        // The magnifier moves to the other side when the finger comes near it.
        boolean fingerNearLeft = x < margin + size + size / 2 && y < margin + size + size / 2;
        boolean fingerNearRight = x > source.getWidth() - margin - size - size / 2
                && y < margin + size + size / 2;
        if (!onRight && fingerNearLeft) {
            onRight = true;
        } else if (onRight && fingerNearRight) {
            onRight = false;
        }
        RelativeLayout.LayoutParams wanted = layoutParams(onRight, sourceOffset);
        RelativeLayout.LayoutParams current = (RelativeLayout.LayoutParams) magnifier.getLayoutParams();
        if (current.leftMargin != wanted.leftMargin || current.topMargin != wanted.topMargin) {
            magnifier.setLayoutParams(wanted);
        }
        if (magnifier.getVisibility() != View.VISIBLE) {
            magnifier.setVisibility(View.VISIBLE);
            // Above the canvas and anything added to the container since.
            magnifier.bringToFront();
        }
    }

    /**
     * Top corner of the source area: left or right, inside the source's bounds in the container.
     */
    private RelativeLayout.LayoutParams layoutParams(boolean right, int[] sourceOffset) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        params.topMargin = sourceOffset[1] + margin;
        params.leftMargin = right ? sourceOffset[0] + sourceOffset[2] - margin - size : sourceOffset[0] + margin;
        return params;
    }

    /**
     * Left, top and width of source in the container's coordinates (0, 0 and the container's
     * width when source is not inside it).
     */
    private int[] offsetInContainer(View source) {
        int left = 0;
        int top = 0;
        View view = source;
        while (view != null && view != container) {
            left += view.getLeft();
            top += view.getTop();
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            return new int[]{0, 0, container.getWidth()};
        }
        return new int[]{left, top, source.getWidth()};
    }

    private void draw(ViewGroup source, int x, int y, int width, int color) {
        if (magnifier == null) {
            return;
        }
        bitmapCanvas.drawColor(Color.LTGRAY);
        bitmapCanvas.save();
        // Source point (x, y) lands in the middle, enlarged SCALE times.
        bitmapCanvas.translate(size / 2f, size / 2f);
        bitmapCanvas.scale(SCALE, SCALE);
        bitmapCanvas.translate(-x, -y);
        source.draw(bitmapCanvas);
        bitmapCanvas.restore();

        float center = size / 2f;
        markPaint.setColor(color);
        float cross = 6 * density;
        bitmapCanvas.drawLine(center - cross, center, center + cross, center, markPaint);
        bitmapCanvas.drawLine(center, center - cross, center, center + cross, markPaint);
        if (width > 0) {
            bitmapCanvas.drawCircle(center, center, width * density * SCALE, markPaint);
        }
        bitmapCanvas.drawRect(0, 0, size, size, borderPaint);
        magnifier.invalidate();
    }
}
