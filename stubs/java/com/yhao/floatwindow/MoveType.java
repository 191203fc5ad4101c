// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves; it is not that
// library, only the part of it this app uses.
package com.yhao.floatwindow;

/** How a floating window may be dragged (setMoveType). */
public final class MoveType {
    /** Cannot be dragged. */
    public static final int fixed = 0;
    /** Cannot be dragged by the user (only moved by code). */
    public static final int inactive = 1;
    /** Stays where it is dropped. */
    public static final int active = 2;
    /** After a drag it slides to the nearer left or right screen edge. */
    public static final int slide = 3;
    /** After a drag it returns to where it was placed. */
    public static final int back = 4;

    private MoveType() {
    }
}
