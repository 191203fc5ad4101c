/*
 * Builds a new SleepApi on every call, with nothing cached. An OkHttp client with 5 s connect, 10
 * s read and 60 s write timeouts adds the token and log interceptors. Retrofit wraps it at
 * ApiConst.baseUrl. Converters are tried in order, so the scalars factory takes String and
 * primitive types before the custom Gson factory. Enqueued Call callbacks run on
 * ApiConst.mainThread.
 */
package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.api.ApiConst
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

object SleepRetrofitManager {
    //    * 连接超时 5S
    //    * 读取时间 10S
    //    * 写入时间 60S(写入较大文件的话，时间设置大一点)
    fun getApiRequest(): SleepApi {
        val builder = OkHttpClient.Builder()
        //获取okhttp连接对象
        val okHttpClient: OkHttpClient = builder.connectTimeout(5, TimeUnit.SECONDS).readTimeout(10, TimeUnit.SECONDS).writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(InterceptorUtil.tokenInterceptor())
            .addInterceptor(InterceptorUtil.LogInterceptor())
            .build()
        //调用retrofit对象
        val retrofit = Retrofit.Builder()
            .baseUrl(
                ApiConst.baseUrl
            )
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(SleepMGsonConverterFactory.create(true))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .callbackExecutor(ApiConst.mainThread)
            .client(okHttpClient)
            .build()
        return retrofit.create(SleepApi::class.java)
    }
}
