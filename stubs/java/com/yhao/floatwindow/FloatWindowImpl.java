// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves; it is not that
// library, only the part of it this app uses.
package com.yhao.floatwindow;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * A window added through WindowManager as an application overlay. Without the overlay permission
 * the system settings page for it is opened, and the window appears when the app comes back with
 * the permission. Drags move it according to the move type; a tap without a drag reaches the
 * view's own click listener.
 */
class FloatWindowImpl extends IFloatWindow implements Application.ActivityLifecycleCallbacks {
    private final Context context;
    private final View view;
    private final boolean desktopShow;
    private final int moveType;
    private final int startX;
    private final int startY;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params = new WindowManager.LayoutParams();
    private boolean added;
    private boolean shown;
    private boolean dismissed;
    private boolean permissionAsked;
    private int startedActivities = 1;
    private ValueAnimator animator;

    FloatWindowImpl(FloatWindow.B b) {
        context = b.context;
        view = b.view;
        desktopShow = b.desktopShow;
        moveType = b.moveType;
        startX = b.xOffset;
        startY = b.yOffset;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        params.type = Build.VERSION.SDK_INT >= 26
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        params.format = PixelFormat.RGBA_8888;
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.gravity = Gravity.TOP | Gravity.START;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.x = startX;
        params.y = startY;
        view.setOnTouchListener(new DragListener());
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
        show();
    }

    @Override
    public void show() {
        if (dismissed) {
            return;
        }
        shown = true;
        if (added) {
            view.setVisibility(View.VISIBLE);
            return;
        }
        if (!canDrawOverlays()) {
            if (permissionAsked) {
                return;
            }
            // Asked once; the window is added when the app resumes with the permission.
            permissionAsked = true;
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }
        windowManager.addView(view, params);
        added = true;
    }

    @Override
    public void hide() {
        shown = false;
        if (added) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public boolean isShowing() {
        return added && shown && view.getVisibility() == View.VISIBLE;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    void dismiss() {
        dismissed = true;
        if (animator != null) {
            animator.cancel();
        }
        if (added) {
            windowManager.removeViewImmediate(view);
            added = false;
        }
        view.setOnTouchListener(null);
        if (context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(this);
        }
    }

    private boolean canDrawOverlays() {
        return Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context);
    }

    private void moveTo(int x, int y) {
        params.x = x;
        params.y = y;
        if (added) {
            windowManager.updateViewLayout(view, params);
        }
    }

    /** Slides (slide) to the nearer side edge or returns (back) to the start, after a drag. */
    private void settle() {
        final int fromX = params.x;
        final int fromY = params.y;
        final int toX;
        final int toY;
        if (moveType == MoveType.slide) {
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            toX = fromX + view.getWidth() / 2 < screenWidth / 2 ? 0 : screenWidth - view.getWidth();
            toY = fromY;
        } else if (moveType == MoveType.back) {
            toX = startX;
            toY = startY;
        } else {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f).setDuration(250);
        animator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            moveTo((int) (fromX + (toX - fromX) * f), (int) (fromY + (toY - fromY) * f));
        });
        animator.start();
    }

    private class DragListener implements View.OnTouchListener {
        private float downX;
        private float downY;
        private int downParamX;
        private int downParamY;
        private boolean dragging;

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (moveType == MoveType.fixed || moveType == MoveType.inactive) {
                return false;
            }
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (animator != null) {
                        animator.cancel();
                    }
                    downX = event.getRawX();
                    downY = event.getRawY();
                    downParamX = params.x;
                    downParamY = params.y;
                    dragging = false;
                    return false;
                case MotionEvent.ACTION_MOVE:
                    float dx = event.getRawX() - downX;
                    float dy = event.getRawY() - downY;
                    if (!dragging && Math.hypot(dx, dy) > ViewConfiguration.get(context).getScaledTouchSlop()) {
                        dragging = true;
                        // The view's press (and click) is cancelled once the touch becomes a drag.
                        MotionEvent cancel = MotionEvent.obtain(event);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        v.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    if (dragging) {
                        moveTo(downParamX + (int) dx, downParamY + (int) dy);
                    }
                    return dragging;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (dragging) {
                        dragging = false;
                        settle();
                        return true;
                    }
                    return false;
                default:
                    return dragging;
            }
        }
    }

    // Without desktopShow the window is hidden while no activity of the app is started. A window
    // still waiting for the overlay permission is added when an activity resumes.

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (!desktopShow && !dismissed && startedActivities == 1) {
            show();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities = Math.max(0, startedActivities - 1);
        if (!desktopShow && startedActivities == 0) {
            hide();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (shown && !added && !dismissed && canDrawOverlays()) {
            show();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
