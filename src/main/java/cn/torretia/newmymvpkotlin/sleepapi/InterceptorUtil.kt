package cn.torretia.newmymvpkotlin.sleepapi

import android.util.Log
import cn.torretia.newmymvpkotlin.base.AppClient
import okhttp3.Interceptor

/**
 * sleep 项目的 OkHttp 拦截器
 */
object InterceptorUtil {

    /** Adds the signed-in user's token as header "token" (the stored "0"/"null" when signed out). */
    fun tokenInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request().newBuilder()
            .header("token", AppClient.userData.token)
            .build()
        chain.proceed(request)
    }

    /** Logs each request and the answer's code and time. */
    fun LogInterceptor(): Interceptor = Interceptor { chain ->
        val request = chain.request()
        val start = System.currentTimeMillis()
        Log.d("SleepApi", "--> " + request.method + " " + request.url)
        val response = chain.proceed(request)
        Log.d("SleepApi", "<-- " + response.code + " " + request.url + " (" + (System.currentTimeMillis() - start) + "ms)")
        response
    }
}
