/*
 * Hands out one shared Retrofit for the ad backend and builds a new one when ApiConst's base URL
 * differs from the URL it was built for. getInstance is synchronized, so the check and the rebuild
 * happen under the class lock. The interceptor reads AdvertConfig's static fields on each request,
 * so an oaid that initParam stores later still reaches requests from an instance built earlier.
 */
package cn.torretia.newmymvpkotlin.advermanager.adv2;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import cn.torretia.newmymvpkotlin.aes.MGsonConverterFactory;
import cn.torretia.newmymvpkotlin.api.ApiConst;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * 广告后台的 Retrofit (plain JSON, RxJava2). Every request carries AdvertConfig's parameters as
 * headers. Built again only when ApiConst's base URL changes.
 */
public class FhAd_RetrofitFactory {
    private static Retrofit retrofit;
    private static String builtFor;

    public static synchronized Retrofit getInstance(Context context) {
        String baseUrl = ApiConst.INSTANCE.getBaseUrl();
        // On the first call retrofit is null, so a client is always built then.
        if (retrofit != null && baseUrl.equals(builtFor)) {
            return retrofit;
        }
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request().newBuilder()
                            .header("F_AppName", AdvertConfig.packageName)
                            .header("F_VersionName", AdvertConfig.versionName)
                            .header("F_Channel", AdvertConfig.channel)
                            .header("F_Oaid", AdvertConfig.oaid)
                            .build();
                    // header() replaces any value a call already set under the same name.
                    return chain.proceed(request);
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(MGsonConverterFactory.create(false))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        // Recorded only after build() succeeds, so a base URL that Retrofit rejects throws and
        // leaves the previous instance and URL in place.
        builtFor = baseUrl;
        return retrofit;
    }
}
