/*
 * One colour choice for a picker: a colour string parsed to an int once, plus a checked flag kept
 * through the Checkable methods.
 */
package cn.torretia.newmymvpkotlin.drawer;

import android.graphics.Color;
import android.widget.Checkable;

public class FontColorData implements Checkable {
    private int color;
    private String colorStr;
    private boolean checked = false;

    public FontColorData(String colorStr) {
        this.colorStr = colorStr;

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // constructor fails on such input.
        color = Color.parseColor(colorStr);
    }

    public int getColor() {
        return color;
    }

    public String getColorStr() {
        return colorStr;
    }

    /**
     * Only color changes; colorStr keeps the string given to the constructor.
     */
    public FontColorData setColor(int color) {
        this.color = color;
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
