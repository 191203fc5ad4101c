package cn.torretia.newmymvpkotlin.wxapi;

import android.graphics.Bitmap;

/**
 * 抠图结果的中转站：CutoutActivity 把全分辨率的抠图结果放在这里，BackgroundActivity 取走使用。
 */
public class GrabCutGlobal {
    /**
     * Full-resolution cut-out (transparent outside the object) made by
     * CutoutActivity.makeHighResolutionOutput. Null until a grab has been exported.
     */
    public static Bitmap highResolutionOutput;

    private GrabCutGlobal() {
    }
}
