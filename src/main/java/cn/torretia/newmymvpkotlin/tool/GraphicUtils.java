package cn.torretia.newmymvpkotlin.tool;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸工具: status bar height and dp to px.
 */
public class GraphicUtils {

    /**
     * The status bar height in px from the system dimen; 0 when the system has none.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? resources.getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * dp to px with the system display density, rounded.
     */
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * dp to px with the given context's display density, rounded.
     */
    public static int dip2px(Context context, int dip) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
