// Stand-in for CToolBar (com.hardlove.library.view), which no registry serves; it is not that
// library. Nothing in the app calls into it, so it is only the container type the layout and
// binding name.
package com.hardlove.library.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A title bar container. */
public class CToolBar extends FrameLayout {
    public CToolBar(Context context) {
        super(context);
    }

    public CToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
