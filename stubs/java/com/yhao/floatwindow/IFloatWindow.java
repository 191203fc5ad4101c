// Stand-in for FloatWindow (com.yhao.floatwindow), which no registry serves; it is not that
// library, only the part of it this app uses.
package com.yhao.floatwindow;

import android.view.View;

/** A floating window created by {@link FloatWindow}. */
public abstract class IFloatWindow {
    /** Shows the window (adding it to the screen when it is not there yet). */
    public abstract void show();

    /** Hides the window without removing it. */
    public abstract void hide();

    public abstract boolean isShowing();

    /** The view the window shows. */
    public abstract View getView();

    /** Removes the window from the screen for good. */
    abstract void dismiss();
}
