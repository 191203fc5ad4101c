// Stand-in for the bytedance ads SDK (com.bytedance.sdk.openadsdk): the app's privacy switches.
// Each says whether the SDK may collect that information itself; the SDK's default is yes.
package com.bytedance.sdk.openadsdk;

public abstract class TTCustomController {

    /** May the SDK read the location. */
    public boolean isCanUseLocation() {
        return true;
    }

    /** May the SDK read the list of installed apps. */
    public boolean alist() {
        return true;
    }

    /** May the SDK read phone state (device ids such as the IMEI). */
    public boolean isCanUsePhoneState() {
        return true;
    }

    /** May the SDK read the wifi state (ACCESS_WIFI_STATE). */
    public boolean isCanUseWifiState() {
        return true;
    }

    /** May the SDK write to external storage (WRITE_EXTERNAL_STORAGE). */
    public boolean isCanUseWriteExternal() {
        return true;
    }

    /** May the SDK read ANDROID_ID. */
    public boolean isCanUseAndroidId() {
        return true;
    }
}
