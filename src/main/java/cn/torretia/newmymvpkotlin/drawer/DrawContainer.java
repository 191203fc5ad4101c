/*
 * A RelativeLayout whose two flags decide touch routing. isChildCanTouch makes the container
 * intercept events before its children. isTouchInterceptor stops it from consuming events on its
 * own. Both start false, so children get touches first and the container consumes any they leave.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class DrawContainer extends RelativeLayout {
    private static final String TAG = "DrawAddContainer";

    public DrawContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public DrawContainer(Context context) {
        this(context, null);
    }

    public DrawContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private boolean isTouchInterceptor = false;

    public void setTouchInterceptor(boolean touchInterceptor) {
        isTouchInterceptor = touchInterceptor;
    }

    public void setChildCanTouch(boolean childCanTouch) {
        isChildCanTouch = childCanTouch;
    }

    public boolean isTouchInterceptor() {
        return isTouchInterceptor;
    }

    public boolean isChildCanTouch() {
        return isChildCanTouch;
    }

    private boolean isChildCanTouch = false;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true here takes the gesture away from the children, so setting isChildCanTouch
        // true blocks them.
        return isChildCanTouch;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When isTouchInterceptor is false the container consumes the event and keeps receiving
        // the rest of the gesture. When it is true the event goes back up to the parent.
        return !isTouchInterceptor;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }
}
