/*
 * Shows an AlertDialog and then reshapes its window to a chosen size, position, gravity and
 * animation. Each show variant first calls the platform show(), which runs the dialog's onCreate
 * setup the first time. It then edits the window's LayoutParams and writes them back with
 * setAttributes. Sizes given in dp go through dip2px, which needs the stored context's display
 * density. Most variants end by calling the optional OnShowInterface, so the listener sees the
 * window already sized.
 */
package cn.torretia.newmymvpkotlin.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import cn.torretia.newmymvpkotlin.R;

public class KAlertDialog extends AlertDialog {
    /**
     * Kept only for dip2px's density lookup; every constructor sets it.
     */
    private Context mContext;

    public void setOnShowInterface(OnShowInterface onShowInterface) {
        mOnShowInterface = onShowInterface;
    }

    /**
     * Optional; the variants that check it call it last, after setAttributes, and skip it when
     * null.
     */
    private OnShowInterface mOnShowInterface;

    public KAlertDialog(@NonNull Context context) {
        // Theme id 0 lets AlertDialog take its theme from the context's attributes.
        this(context,0);
        mContext = context;
    }

    protected KAlertDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
    }

    protected KAlertDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        mContext = context;
    }

    /**
     * Width and height are in dp; gravity is any Gravity value and places the window on screen.
     */
    public void show(int width,int height,int gravity){
        // Showing first lets the window changes below land after the dialog's own creation setup,
        // so that setup cannot override them.
        show();
        Window window = getWindow();
        // A transparent colour, so only the content layout's own background is drawn.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        // The attributes object is edited in place and only takes effect once setAttributes passes
        // it back to the window.
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(gravity);
        params.width = dip2px(width);
        params.height = dip2px(height);
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }
    public void show(int width,int height){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = dip2px(width);
        params.height = dip2px(height);
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }


    public void showDefault(){
        // 300 dp wide, with height left to wrap the content, as in show330, show320 and show270.
        show(300);
    }
    public void show330(){
        show(330);
    }
    public void show320(){
        show(320);
    }
    public void show270(){
        show(270);
    }

    /**
     * The width in dp is converted; the height wraps the content, and the window is centred.
     */
    public void show(int width){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = dip2px(width);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }

    /**
     * xy holds a pixel offset and needs at least two elements; width is in dp.
     */
    public void show(int[] xy,int width){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        // With LEFT|TOP gravity, params.x and params.y become offsets from the screen's top-left
        // corner.
        window.setGravity(Gravity.LEFT|Gravity.TOP);
        params.width = dip2px(width);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Log.e("xxxxxx","x = "+xy[0]+" , y = "+xy[1]);
        // The offsets are used as raw pixels and, unlike the width, are not run through dip2px.
        params.x = xy[0];
        params.y = xy[1];
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }
    /**
     * Only xy[1] is used; the window spans the full width at that vertical pixel offset.
     */
    public void showLocation(int[] xy){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        window.setGravity(Gravity.LEFT|Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        Log.e("xxxxxx","x = "+xy[0]+" , y = "+xy[1]);
        // x is forced to 0 because a MATCH_PARENT window has no horizontal room to shift.
        params.x = 0;
        params.y = xy[1];
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }

    /**
     * Fills the whole screen with a different animation style and keeps the theme's window
     * background instead of a transparent one.
     */
    public void showWithShadow(){
        show();
        Window window = getWindow();
        window.setWindowAnimations(R.style.MyDialogAnimationStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        // Clearing the decor view's padding removes the theme's inset, so MATCH_PARENT really
        // reaches the screen edges.
        window.getDecorView().setPadding(0,0,0,0);
        window.setAttributes(params);
    }

    /**
     * Sizes the window to its content, centred.
     */
    public void showWrap(){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }

    /**
     * The size is in dp and the xy offset is in pixels from the top-left corner.
     */
    public void show(int width,int height,int[] xy){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.LEFT|Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = xy[0];
        params.y = xy[1];
        params.width = dip2px(width);
        params.height = dip2px(height);
        window.setAttributes(params);

        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }
    public void show(int width,int[] xy){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.LEFT|Gravity.TOP);
        WindowManager.LayoutParams params = window.getAttributes();
        params.x = xy[0];
        params.y = xy[1];
        params.width = dip2px(width);
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }
    /**
     * Full-width window pinned to the bottom edge, with its height in dp.
     */
    public void showBottom(int height){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        params.height = dip2px(height);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }
    public void showBottomMargin(int height,int bottomMargin){
        show();
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setWindowAnimations(R.style.MyDialogStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.BOTTOM);
        // With BOTTOM gravity, params.y lifts the window up from the bottom edge; at density 2.0,
        // 16 dp becomes 32 px.
        params.y = dip2px(bottomMargin);
        params.height = dip2px(height);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        if (null != mOnShowInterface){
            mOnShowInterface.show();
        }
    }
    /**
     * Callback run after a show variant has applied its window attributes.
     */
    public interface OnShowInterface{
        void show();
    }
    @Override
    public void show() {
        super.show();
    }
    /**
     * Rounds to the nearest pixel for positive values; at density 3.0, 300 dp gives 900.5 and then
     * 900, and at density 2.75, 330 dp gives 908.
     */
    public int dip2px(float dpValue) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);

    }
}
