package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.content.Context;
import android.content.pm.PackageInfo;

import cn.torretia.newmymvpkotlin.BuildConfig;

/**
 * 广告后台的参数: who asks (device oaid, package, version, channel) and the ad-free time the
 * backend grants (set by Fhad_HttpMethodUtils).
 */
public class AdvertConfig {
    /** The backend's app settings, or null before GetAppSet answers. */
    public static FreeTimeModel freeTimeModel;
    /** 免广告时长, in milliseconds (F_AdActiveSecond * 1000). */
    public static int advertFreeTime;

    static String oaid = "";
    static String packageName = BuildConfig.APPLICATION_ID;
    static String versionName = BuildConfig.VERSION_NAME;
    static String channel = BuildConfig.FLAVOR;

    /**
     * Keeps the device's oaid (empty when the device gives none) and the installed package's name
     * and version, which FhAd_RetrofitFactory sends with every ad request.
     */
    public static void initParam(Context context, String oaid) {
        AdvertConfig.oaid = oaid == null ? "" : oaid;
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            if (info.versionName != null) {
                versionName = info.versionName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
