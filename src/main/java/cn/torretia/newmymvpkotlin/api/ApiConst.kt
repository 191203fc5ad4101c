package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.BuildConfig
import cn.torretia.newmymvpkotlin.R
import android.os.Handler
import android.os.Looper
import cn.torretia.newmymvpkotlin.base.AppClient
import com.google.gson.Gson
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.Executor

/**
 * 接口常量: the server's base URL, the AES key of the answers, and the request body every call sends.
 */
object ApiConst {
    /** System property naming the server's base URL; when unset, R.string.server_url is used. */
    const val SERVER_URL_PROPERTY = "wardrobe.server.url"

    /** System property naming the AES key of the answers' "data"; when unset, R.string.api_aes is used. */
    const val API_AES_PROPERTY = "wardrobe.server.aes"

    /**
     * Base URL of every server the app calls (app API, ad backend, ad reports, sleep audio, pages),
     * always ending with "/". Read on each use, so a changed property takes effect at the next call.
     */
    val baseUrl: String
        get() {
            val url = System.getProperty(SERVER_URL_PROPERTY)
                ?: AppClient.appContext.getString(R.string.server_url)
            return if (url.endsWith("/")) url else "$url/"
        }

    /** 接口数据解密的 AES 密钥 */
    val apiAes: String
        get() = System.getProperty(API_AES_PROPERTY) ?: AppClient.appContext.getString(R.string.api_aes)

    /**
     * The fields every request carries. Each read gives a new map, so callers can add their own
     * fields without touching other requests.
     */
    val baseHaMap: HashMap<String, Any>
        get() = hashMapOf(
            "appName" to BuildConfig.APPLICATION_ID,
            "versionCode" to BuildConfig.VERSION_CODE,
            "channel" to BuildConfig.FLAVOR,
            "deviceId" to AppClient.userData.my_device_id,
            "deviceType" to 1,
            "timestamp" to System.currentTimeMillis()
        )

    @JvmName("getBaseHaMapOf")
    fun getBaseHaMap(): HashMap<String, Any> = baseHaMap

    /** Where the Retrofit clients deliver answers: the main thread, as Retrofit does on a phone. */
    val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    /** The map as a JSON request body. */
    fun getRequestBody(map: HashMap<String, Any>): RequestBody =
        Gson().toJson(map).toRequestBody("application/json;charset=UTF-8".toMediaType())
}
