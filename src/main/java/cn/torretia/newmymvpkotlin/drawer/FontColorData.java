package cn.torretia.newmymvpkotlin.drawer;

import android.graphics.Color;
import android.widget.Checkable;

public class FontColorData implements Checkable {
    private int colorId;
    private String colorStr;
    private boolean checked = false;

    public FontColorData(String colorStr) {
        this.colorStr = colorStr;

        // Color.parseColor throws IllegalArgumentException on an unknown string, so the
        // constructor fails for it.
        colorId = Color.parseColor(colorStr);
    }

    public int getColorId() {
        return colorId;
    }

    public String getColorStr() {
        return colorStr;
    }

    /**
     * Only colorId changes; colorStr keeps the string given to the constructor.
     */
    public FontColorData setColorId(int colorId) {
        this.colorId = colorId;
        return this;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
