package cn.torretia.newmymvpkotlin.tool;

import android.content.Context;

/**
 * dp转px工具 for one context's display density.
 */
public class DpToPxTool {
    private final Context context;

    public DpToPxTool(Context context) {
        this.context = context;
    }

    /**
     * dp to px, rounded.
     */
    public int dp2px(int dp) {
        return GraphicUtils.dip2px(context, dp);
    }
}
