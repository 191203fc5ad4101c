// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves; it is not that
// library, only the part of it this app uses.
package com.yhao.floatwindow;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Floating windows shown over other windows (TYPE_APPLICATION_OVERLAY), looked up by tag:
 * FloatWindow.with(context).setView(v).setTag("t").setX(Screen.width, 0.5f)...build() adds one;
 * get(tag) finds it; destroy(tag) removes it.
 */
public class FloatWindow {
    static final String DEFAULT_TAG = "default_float_window_tag";
    private static final Map<String, IFloatWindow> windows = new HashMap<>();

    private FloatWindow() {
    }

    /** The window of the default tag, or null. */
    public static IFloatWindow get() {
        return get(DEFAULT_TAG);
    }

    /** The window with this tag, or null when there is none. */
    public static IFloatWindow get(String tag) {
        synchronized (windows) {
            return windows.get(tag);
        }
    }

    /** Removes the window with this tag from the screen and forgets it. */
    public static void destroy(String tag) {
        IFloatWindow window;
        synchronized (windows) {
            window = windows.remove(tag);
        }
        if (window != null) {
            window.dismiss();
        }
    }

    public static B with(Context context) {
        return new B(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Builder of one floating window. */
    public static class B {
        final Context context;
        View view;
        String tag = DEFAULT_TAG;
        boolean desktopShow;
        int xOffset;
        int yOffset;
        int moveType = MoveType.slide;

        B(Context context) {
            this.context = context;
        }

        public B setView(View view) {
            this.view = view;
            return this;
        }

        public B setTag(String tag) {
            this.tag = tag;
            return this;
        }

        /** true: the window stays shown while the app is in the background. */
        public B setDesktopShow(boolean show) {
            this.desktopShow = show;
            return this;
        }

        /** Left edge at ratio of the screen width (Screen.width) or height (Screen.height). */
        public B setX(int screenType, float ratio) {
            this.xOffset = (int) (screenSize(screenType) * ratio);
            return this;
        }

        /** Top edge at ratio of the screen width (Screen.width) or height (Screen.height). */
        public B setY(int screenType, float ratio) {
            this.yOffset = (int) (screenSize(screenType) * ratio);
            return this;
        }

        /** One of the {@link MoveType} values. */
        public B setMoveType(int moveType) {
            this.moveType = moveType;
            return this;
        }

        /** Creates the window and shows it; a tag may be used by one window at a time. */
        public void build() {
            if (view == null) {
                throw new IllegalArgumentException("View has not been set!");
            }
            synchronized (windows) {
                if (windows.containsKey(tag)) {
                    throw new IllegalArgumentException("FloatWindow of this tag has been added, Please set a new tag for the new FloatWindow");
                }
                windows.put(tag, new FloatWindowImpl(this));
            }
        }

        private int screenSize(int screenType) {
            return screenType == Screen.width
                    ? context.getResources().getDisplayMetrics().widthPixels
                    : context.getResources().getDisplayMetrics().heightPixels;
        }
    }
}
