package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;

/**
 * dp转px工具 for one context's display density.
 */
public class DpToPxTool {
    private final float density;

    public DpToPxTool(Context context) {
        density = context.getResources().getDisplayMetrics().density;
    }

    /**
     * dp to px, rounded.
     */
    public int dp2px(int dp) {
        return (int) (dp * density + 0.5f);
    }
}
