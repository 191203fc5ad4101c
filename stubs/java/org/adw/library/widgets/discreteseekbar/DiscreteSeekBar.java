// Stand-in for DiscreteSeekBar (org.adw.library.widgets.discreteseekbar), which no registry
// serves; it is not that library. Nothing in the app calls into it, so it is only the view type
// the layouts and bindings name.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The slider of the sticker and text popups. */
public class DiscreteSeekBar extends View {
    public DiscreteSeekBar(Context context) {
        super(context);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
