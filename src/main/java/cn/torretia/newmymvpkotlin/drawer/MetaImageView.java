/*
 * A plain View that reads the screen width in pixels when built and registers itself as its own
 * touch listener. It draws nothing beyond what View draws.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MetaImageView extends View implements View.OnTouchListener {
    private static final String TAG = "MetaImage";
    private int height, width;
    private float scaleX = 2f;
    private int screenWidth;

    public MetaImageView(Context context) {
        this(context, null);
    }

    public MetaImageView(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public MetaImageView(Context context, AttributeSet attr, int defStyleAt) {
        super(context, attr, defStyleAt);
        initViewParams();
    }

    private void initViewParams() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;

        setOnTouchListener(this);

    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves the event unhandled by the listener, so View's own onTouchEvent
        // still receives it.
        return false;
    }
}
