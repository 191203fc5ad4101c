/*
 * Requests the fashion forecast with fixed paging (page 1, 20 items) and the stored user token.
 * Only the response's "data" entry is passed to postSuccessful, and request errors go to
 * postMessage.
 */
package cn.torretia.newmymvpkotlin.model

import cn.torretia.newmymvpkotlin.api.ApiConst
import cn.torretia.newmymvpkotlin.api.MyRequsetCallBack
import cn.torretia.newmymvpkotlin.api.RetrofitManager
import cn.torretia.newmymvpkotlin.base.AppClient

class FashtionModel :BaseModel<Any>(){

    override fun getData(map: HashMap<String, Any>) {
        super.getData(map)

        val mMap = ApiConst.baseHaMap
        mMap["token"] = AppClient.userData.token
        mMap["withoutToken"] = 1
        mMap["pageSize"] = 20
        mMap["pageNum"] = 1

        val call = RetrofitManager.apiRequest.getFashionForecast(
            ApiConst.getRequestBody(mMap)
        )

        addCall(call)

        call.enqueue(
            MyRequsetCallBack(
                {
                    // A response that is not a Map, or has no non-null "data" entry, triggers
                    // neither callback.
                    if (it is Map<*, *>) {
                        it["data"]?.let { it1 -> postSuccessful(it1) }
                    }

                },
                {
                    postMessage(it)
                }
            )
        )

    }
}
