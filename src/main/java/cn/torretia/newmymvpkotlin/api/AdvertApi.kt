package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.data.DYAdvRateModel
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 广告上报接口: each report answers the show/click counts stored for that advert.
 */
interface AdvertApi {
    /** 第5类广告的展示上报, by the advert's code id */
    @GET("Browser/AppApi/Type5")
    fun type5(@Query("codeId") codeId: String): Call<MutableList<DYAdvRateModel>>

    /** 展示/点击上报: the body is a FhadClickRateModel as JSON */
    @Headers("Content-Type: application/json;charset=UTF-8")
    @POST("Browser/AppApi/PostInfoView")
    fun postInfoView(@Body json: String): Call<MutableList<DYAdvRateModel>>
}
