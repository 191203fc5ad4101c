// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves; it is not that
// library, only the part of it this app uses.
package com.yhao.floatwindow;

/** Which screen side a position ratio is taken of (setX/setY). */
public final class Screen {
    public static final int width = 0;
    public static final int height = 1;

    private Screen() {
    }
}
