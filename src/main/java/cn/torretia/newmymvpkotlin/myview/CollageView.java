/*
 * An AppCompatImageView subclass that adds a fixed 2-pixel inner padding on every side and draws
 * exactly what the parent image view draws.
 */
package cn.torretia.newmymvpkotlin.myview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class CollageView extends androidx.appcompat.widget.AppCompatImageView {

    private static final int PADDING = 2; // 拼图边框内间距
    private static final float STROKE_WIDTH = 2; // 边框宽度
    private Paint mBorderPaint;

    public CollageView(Context context) {
        this(context, null);
    }

    public CollageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        // Padding is set after the three-argument constructor returns, so the one-argument
        // constructor, which chains here, also gets it, while direct calls to the three-argument
        // form do not.
        setPadding(PADDING, PADDING, PADDING, PADDING);
    }

    public CollageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    /**
     * Builds an anti-aliased white stroke paint of STROKE_WIDTH pixels for outlining the image.
     */
    private void initBorderPaint() {
        mBorderPaint = new Paint();
        mBorderPaint.setAntiAlias(true);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

}
