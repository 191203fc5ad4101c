package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.data.BaseBean
import cn.torretia.newmymvpkotlin.data.SleepAudio
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * sleep 项目接口
 */
interface SleepApi {
    /** The audio entries under one resource id (a category, or the list of categories). */
    @GET("sleep/audio/list")
    fun getSleepAudio(@Query("resource_id") resourceId: Int): Call<BaseBean<List<SleepAudio>>>
}
