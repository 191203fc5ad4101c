/*
 * Builds the app's AppApi from ApiConst.baseUrl and keeps it until that URL changes. The getter is
 * synchronized, and only it touches built and builtFor, so the two are read and replaced as a
 * pair. Retrofit tries the scalars converter before MGsonConverterFactory, and Call callbacks run
 * on ApiConst.mainThread.
 */
package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.aes.MGsonConverterFactory
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * 应用接口的 Retrofit: answers go through MGsonConverterFactory, which decrypts their "data".
 */
object RetrofitManager {
    /**
     * The URL that built was made for; both stay null until the first get.
     */
    private var builtFor: String? = null
    private var built: AppApi? = null

    /**
     * The API for the current ApiConst.baseUrl; it is built again only when that URL changes.
     */
    val apiRequest: AppApi
        @Synchronized get() {
            val baseUrl = ApiConst.baseUrl
            val api = built
            // With base URL A cached, a read under A returns the same instance, while a switch to
            // B builds a new client and API.
            if (api != null && baseUrl == builtFor) {
                return api
            }
            val okHttpClient = OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build()
            val newApi = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(MGsonConverterFactory.create(true))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .callbackExecutor(ApiConst.mainThread)
                .client(okHttpClient)
                .build()
                .create(AppApi::class.java)
            built = newApi
            builtFor = baseUrl
            return newApi
        }
}
