package cn.torretia.newmymvpkotlin.debug;

import android.util.Log;

/**
 * 调试日志
 */
public class Lg {

    /**
     * A debug line under tag.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
