package cn.torretia.newmymvpkotlin.advermanager

import android.content.Context
import cn.torretia.newmymvpkotlin.R
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdManager
import com.bytedance.sdk.openadsdk.TTAdSdk

/**
 * Holds one process-wide TTAdManager and starts the ad SDK on the first init call, using
 * double-checked locking so concurrent callers build the config at most once. Later calls return
 * the stored manager and ignore their arguments.
 */
object TTAdConfigManager {
    @Volatile
    private var ttAdManager: TTAdManager? = null
    @JvmStatic
    fun init(context: Context, appId:String?): TTAdManager? {
        // The unlocked check skips locking once the manager is set, @Volatile makes the write
        // visible across threads, and the inner check stops a thread that waited on the lock from
        // initializing again.
        if (ttAdManager == null) {
            synchronized(TTAdConfigManager::class.java) {
                if (ttAdManager == null) {
                    val ttAdConfig = TTAdConfig.Builder()
                        .useTextureView(true) // 使用TextureView控件播放视频，默认为SurfaceView，当有SurfaceView冲突的场景，可以使用TextureView
                        .appId(appId)
                        .appName(context.resources.getString(R.string.app_name))
                        .titleBarTheme(1)
                        .allowShowNotify(true) //是否允许sdk展示通知栏提示，若设置为false则会导致通知栏不显示下载进度
                        .debug(false) //测试阶段打开，可以通过日志排查问题
                        .directDownloadNetworkType(  //允许直接下载的网络状况集合
                            TTAdConstant.NETWORK_STATE_WIFI,
                            TTAdConstant.NETWORK_STATE_3G
                        ).customController(MyTTCustomController())
                        .supportMultiProcess(true) //是否支持多进程，true支持 false不支持
                        .build()
                    // The manager is stored before TTAdSdk.init runs, and because both callbacks
                    // are empty, a failed init still leaves it set and returned.
                    ttAdManager = TTAdSdk.getAdManager()
                    TTAdSdk.init(context, ttAdConfig, object : TTAdSdk.InitCallback {
                        override fun success() {
                        }

                        override fun fail(code: Int, msg: String) {}
                    })
                }
            }
        }

        return ttAdManager
    }


}
