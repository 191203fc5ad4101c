package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.provider.Settings
import cn.torretia.newmymvpkotlin.base.AppClient
import java.security.MessageDigest

/**
 * 设备码: identifies this device to the app's server when an account is bound.
 */
object Gather {
    // The ANDROID_ID some old devices all share, which tells no device apart
    private const val SHARED_ANDROID_ID = "9774d56d682e549c"

    /**
     * The MD5 (upper-case hex) of ANDROID_ID, or, where the device has none, of the app's own
     * device id (my_device_id, made once on first launch).
     */
    @JvmStatic
    fun getMCode(context: Context): String {
        var id = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        if (id.isNullOrEmpty() || id == SHARED_ANDROID_ID) {
            id = AppClient.userData.my_device_id
        }
        return MessageDigest.getInstance("MD5").digest(id.toByteArray())
            .joinToString("") { "%02X".format(it) }
    }
}
