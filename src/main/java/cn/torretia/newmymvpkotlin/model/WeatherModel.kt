/*
 * Fetches the weather forecast for the city given under key "0", adding the stored token and the
 * withoutToken flag. The WeatherBean result is posted unchanged, and errors go to postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient
import cn.torretia.newmymvpkotlin.data.tianqi.WeatherBean

class WeatherModel :BaseModel<WeatherBean>(){

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)
        val mMap = ApiConst.baseHaMap
        // The cast to non-null Any throws if key "0" is missing or null.
        mMap["city"] = map["0"] as Any
        mMap["token"] = AppClient.userData.token
        mMap["withoutToken"] = 1

        val call = RetrofitManager.apiRequest.
            getWeatherForecast(
            ApiConst.getRequestBody(mMap)
        )
        addCall(call)
        call.enqueue(
            MyRequsetCallBack(
                {
                    postSuccessful(it)
                },
                {
                    postMessage(it)
                }
            )
        )
    }
}
