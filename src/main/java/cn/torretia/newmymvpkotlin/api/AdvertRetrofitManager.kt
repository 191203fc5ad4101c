package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.aes.MGsonConverterFactory
import java.util.concurrent.TimeUnit
import cn.torretia.newmymvpkotlin.data.DYAdvRateModel
import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 广告上报的 Retrofit (plain JSON answers, no AES).
 */
object AdvertRetrofitManager {
    private var builtFor: String? = null
    private var built: AdvertApi? = null

    /** The report API for the current ApiConst.baseUrl; built again only when that URL changes. */
    @Synchronized
    fun getApiRequest(): AdvertApi {
        val baseUrl = ApiConst.baseUrl
        val api = built
        if (api != null && baseUrl == builtFor) {
            return api
        }
        val okHttpClient = OkHttpClient.Builder()
            .connectTimeout(5, TimeUnit.SECONDS)
            .readTimeout(10, TimeUnit.SECONDS)
            .build()
        val newApi = Retrofit.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(MGsonConverterFactory.create(false))
            .callbackExecutor(ApiConst.mainThread)
            .client(okHttpClient)
            .build()
            .create(AdvertApi::class.java)
        built = newApi
        builtFor = baseUrl
        return newApi
    }

    /** The reports of one advert, by its code id. */
    fun getApiRequest(codeId: String): CodeReport = CodeReport(codeId)

    class CodeReport(private val codeId: String) {
        /** Sends the type-5 show report; the answer (the counts) is not needed. */
        fun type5() {
            @Suppress("UNCHECKED_CAST")
            getApiRequest().type5(codeId).enqueue(
                MyAdvRequsetCallBack().setCall({}, {}) as Callback<MutableList<DYAdvRateModel>>
            )
        }
    }
}
