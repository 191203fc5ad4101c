// Stand-in for Android Image Cropper's CropImageView (com.theartofdev.edmodo.cropper), which no
// registry serves; it is not that library, only the part of it this app uses.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Shows a bitmap (fitted and centred) with a crop rectangle over it. The rectangle starts 10% in
 * from each side of the image; its corners and edges can be dragged to resize it, and its inside
 * to move it, always within the image. {@link #getCropRect()} gives it in bitmap pixels and
 * {@link #getCroppedImage()} cuts that part out.
 */
public class CropImageView extends FrameLayout {
    private static final float INITIAL_PADDING_RATIO = 0.1f;
    private static final int NONE = 0;
    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Matrix imageMatrix = new Matrix();
    private final float density;

    private Bitmap bitmap;
    /** Crop rectangle in bitmap coordinates. */
    private final RectF cropRect = new RectF();
    /** Where the bitmap is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    private float scale = 1f;

    private int dragMode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Only FrameLayout sees attrs: no cropper XML attributes (aspect ratio, guidelines, crop shape
     * and the like) are read here, unlike the library's CropImageView, which styles and configures
     * itself from them.
     */
    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        density = context.getResources().getDisplayMetrics().density;
        dimPaint.setColor(Color.argb(0x88, 0, 0, 0));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.argb(0xAA, 0xFF, 0xFF, 0xFF));
        borderPaint.setStrokeWidth(2 * density);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setColor(Color.argb(0x77, 0xFF, 0xFF, 0xFF));
        guidePaint.setStrokeWidth(density);
        cornerPaint.setStyle(Paint.Style.STROKE);
        cornerPaint.setColor(Color.WHITE);
        cornerPaint.setStrokeWidth(3 * density);
    }

    /** Shows bitmap (null clears the view) and resets the crop rectangle. */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            float padX = bitmap.getWidth() * INITIAL_PADDING_RATIO;
            float padY = bitmap.getHeight() * INITIAL_PADDING_RATIO;
            cropRect.set(padX, padY, bitmap.getWidth() - padX, bitmap.getHeight() - padY);
        } else {
            cropRect.setEmpty();
        }
        updateImageRect();
        invalidate();
    }

    /** The crop rectangle in bitmap pixels, or null when no bitmap is shown. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        int left = clamp(Math.round(cropRect.left), 0, bitmap.getWidth());
        int top = clamp(Math.round(cropRect.top), 0, bitmap.getHeight());
        int right = clamp(Math.round(cropRect.right), left, bitmap.getWidth());
        int bottom = clamp(Math.round(cropRect.bottom), top, bitmap.getHeight());
        return new Rect(left, top, right, bottom);
    }

    /** A new bitmap of the part inside the crop rectangle, or null when no bitmap is shown. */
    public Bitmap getCroppedImage() {
        Rect rect = getCropRect();
        if (rect == null || rect.width() == 0 || rect.height() == 0) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageRect();
    }

    private void updateImageRect() {
        imageMatrix.reset();
        imageRect.setEmpty();
        scale = 1f;
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (bitmap == null || w <= 0 || h <= 0) {
            return;
        }
        scale = Math.min((float) w / bitmap.getWidth(), (float) h / bitmap.getHeight());
        float dx = getPaddingLeft() + (w - bitmap.getWidth() * scale) / 2f;
        float dy = getPaddingTop() + (h - bitmap.getHeight() * scale) / 2f;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(dx, dy);
        imageRect.set(dx, dy, dx + bitmap.getWidth() * scale, dy + bitmap.getHeight() * scale);
    }

    /** The crop rectangle in view coordinates. */
    private RectF viewCropRect() {
        RectF rect = new RectF();
        imageMatrix.mapRect(rect, cropRect);
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, imageMatrix, bitmapPaint);
        RectF crop = viewCropRect();
        // Dim the image outside the crop rectangle.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, crop.top, dimPaint);
        canvas.drawRect(imageRect.left, crop.bottom, imageRect.right, imageRect.bottom, dimPaint);
        canvas.drawRect(imageRect.left, crop.top, crop.left, crop.bottom, dimPaint);
        canvas.drawRect(crop.right, crop.top, imageRect.right, crop.bottom, dimPaint);
        // Rule-of-thirds guides, border and corner marks.
        for (int i = 1; i < 3; i++) {
            float x = crop.left + crop.width() * i / 3f;
            float y = crop.top + crop.height() * i / 3f;
            canvas.drawLine(x, crop.top, x, crop.bottom, guidePaint);
            canvas.drawLine(crop.left, y, crop.right, y, guidePaint);
        }
        canvas.drawRect(crop, borderPaint);
        float len = Math.min(16 * density, Math.min(crop.width(), crop.height()) / 2f);
        float off = cornerPaint.getStrokeWidth() / 2f;
        float l = crop.left - off;
        float t = crop.top - off;
        float r = crop.right + off;
        float b = crop.bottom + off;
        canvas.drawLine(l, t, l + len, t, cornerPaint);
        canvas.drawLine(l, t, l, t + len, cornerPaint);
        canvas.drawLine(r, t, r - len, t, cornerPaint);
        canvas.drawLine(r, t, r, t + len, cornerPaint);
        canvas.drawLine(l, b, l + len, b, cornerPaint);
        canvas.drawLine(l, b, l, b - len, cornerPaint);
        canvas.drawLine(r, b, r - len, b, cornerPaint);
        canvas.drawLine(r, b, r, b - len, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null || imageRect.isEmpty() || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragMode = hitTest(event.getX(), event.getY());
                if (dragMode == NONE) {
                    return super.onTouchEvent(event);
                }
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) {
                    return super.onTouchEvent(event);
                }
                drag((event.getX() - lastX) / scale, (event.getY() - lastY) / scale);
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragMode == NONE) {
                    return super.onTouchEvent(event);
                }
                dragMode = NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return dragMode != NONE || super.onTouchEvent(event);
        }
    }

    /** Which edges (or the whole rectangle) a touch at (x, y) grabs. */
    private int hitTest(float x, float y) {
        RectF crop = viewCropRect();
        float slop = 24 * density;
        if (x < crop.left - slop || x > crop.right + slop || y < crop.top - slop || y > crop.bottom + slop) {
            return NONE;
        }
        int mode = NONE;
        if (Math.abs(x - crop.left) <= slop) {
            mode |= LEFT;
        } else if (Math.abs(x - crop.right) <= slop) {
            mode |= RIGHT;
        }
        if (Math.abs(y - crop.top) <= slop) {
            mode |= TOP;
        } else if (Math.abs(y - crop.bottom) <= slop) {
            mode |= BOTTOM;
        }
        if (mode == NONE && crop.contains(x, y)) {
            mode = MOVE;
        }
        return mode;
    }

    /** Moves the grabbed edges by (dx, dy) bitmap pixels, keeping a minimum size inside the image. */
    private void drag(float dx, float dy) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        float min = Math.min(32 * density / scale, Math.min(width, height));
        if (dragMode == MOVE) {
            float moveX = Math.max(-cropRect.left, Math.min(dx, width - cropRect.right));
            float moveY = Math.max(-cropRect.top, Math.min(dy, height - cropRect.bottom));
            cropRect.offset(moveX, moveY);
            return;
        }
        // Each grabbed edge moves freely; there is no fixed-aspect-ratio mode, which the library
        // offers and then keeps while the window is resized.
        if ((dragMode & LEFT) != 0) {
            cropRect.left = Math.max(0, Math.min(cropRect.left + dx, cropRect.right - min));
        }
        if ((dragMode & RIGHT) != 0) {
            cropRect.right = Math.min(width, Math.max(cropRect.right + dx, cropRect.left + min));
        }
        if ((dragMode & TOP) != 0) {
            cropRect.top = Math.max(0, Math.min(cropRect.top + dy, cropRect.bottom - min));
        }
        if ((dragMode & BOTTOM) != 0) {
            cropRect.bottom = Math.min(height, Math.max(cropRect.bottom + dy, cropRect.top + min));
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}
