/*
 * Answers the ad SDK's privacy questions from two inputs read on every call. These are whether the
 * user has agreed to the terms in AppClient.userData and whether the app holds the runtime
 * permission involved. Nothing is cached, so a later grant or agreement counts at the SDK's next
 * query.
 */
package cn.torretia.newmymvpkotlin.advermanager

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import cn.torretia.newmymvpkotlin.base.AppClient
import com.bytedance.sdk.openadsdk.TTCustomController

/**
 * 穿山甲隐私开关（TTAdConfigManager 初始化时传入）。
 * 用户同意协议之前SDK什么都不能取；同意之后只能用用户已授予本应用的权限，
 * 不读取已安装应用列表。
 */
class MyTTCustomController : TTCustomController() {

    //已同意协议并且已授予该权限
    private fun isGranted(permission: String): Boolean =
        AppClient.userData.isAgreement &&
            ContextCompat.checkSelfPermission(AppClient.appContext, permission) == PackageManager.PERMISSION_GRANTED

    /**
     * Either fine or coarse location is enough.
     */
    override fun isCanUseLocation(): Boolean =
        isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)

    override fun alist(): Boolean = false

    override fun isCanUsePhoneState(): Boolean = isGranted(Manifest.permission.READ_PHONE_STATE)

    override fun isCanUseWifiState(): Boolean = isGranted(Manifest.permission.ACCESS_WIFI_STATE)

    override fun isCanUseWriteExternal(): Boolean = isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * The Android ID needs no runtime permission, so the agreement alone decides.
     */
    override fun isCanUseAndroidId(): Boolean = AppClient.userData.isAgreement
}
