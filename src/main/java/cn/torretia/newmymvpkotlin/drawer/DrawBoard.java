/*
 * A RelativeLayout with no behaviour of its own; the one- and two-argument constructors chain to
 * the three-argument one with null attributes and style 0.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DrawBoard extends RelativeLayout {
    private static final String TAG = "DrawBoard";

    public DrawBoard(Context context) {
        this(context, null);
    }

    public DrawBoard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DrawBoard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
