/*
 * Sends the weather-forecast request for a city and tracks each Retrofit call so that all of them
 * can be cancelled together. getWeatherHttp fills the shared parameter map, enqueues the call and
 * hands the parsed WeatherBean to the caller's DataCall.
 */
package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean
import cn.torretia.newmymvpkotlin.myinterface.DataCall

import retrofit2.Call

object WeatherHttpTool {

    fun getWeatherHttp(city:String, dataCall:DataCall<WeatherBean>){
        val map = ApiConst.baseHaMap
        map["city"] = city
        map["token"] = AppClient.getUserData().token
        map["withoutToken"] = 1
        val call = RetrofitManager.apiRequest.getWeatherForecast(ApiConst.getRequestBody(map))
        addCall(call)
        call.enqueue(
            MyRequsetCallBack<WeatherBean>(
                { data-> dataCall.postData(data) },
                { data->
                    if(data.contains("Expected BEGIN_OBJECT but was NUMBER")){
                        dataCall.postData(null)
                    }else{
                        ToastShow.showToast("请求网络失败！");
                    }
                })
        )
    }
    /**
     * Calls are kept until stopCall, which cancels every call started here, not just pending ones,
     * and then drops them.
     */
    private val callList: MutableList<Call<*>> = ArrayList()
    private fun addCall(call: Call<*>){callList.add(call)}
    fun stopCall(){
        callList.forEach { it.cancel() }
        callList.clear()
    }
}
