// Stand-in for the CStickerView of a sticker view library (com.xiaopo.flying.sticker), which no
// registry serves; it is not that library. BackgroundActivity adds each placed sticker to it as
// a child view, so it is a plain view group.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The sticker canvas of the background screen: a FrameLayout holding the picture and stickers. */
public class CStickerView extends FrameLayout {
    public CStickerView(Context context) {
        super(context);
    }

    public CStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CStickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
