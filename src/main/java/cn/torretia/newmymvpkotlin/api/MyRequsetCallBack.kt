package cn.torretia.newmymvpkotlin.api

import cn.torretia.newmymvpkotlin.data.BaseBean
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 应用接口回调: code 10000 with data goes to success, anything else to message (the server's
 * msg, or the failure's text). A cancelled call reports nothing.
 */
class MyRequsetCallBack<T>(
    private val success: (T) -> Unit,
    private val message: (String) -> Unit
) : Callback<BaseBean<T>> {

    override fun onResponse(call: Call<BaseBean<T>>, response: Response<BaseBean<T>>) {
        val body = response.body()
        if (body == null) {
            // Retrofit gives a null body for non-2xx answers.
            message("网络连接或者数据解析失败(" + response.code() + ")")
            return
        }
        if (body.code == 10000 && body.data != null) {
            success(body.data)
        } else {
            message(body.msg ?: "请求失败(" + body.code + ")")
        }
    }

    override fun onFailure(call: Call<BaseBean<T>>, t: Throwable) {
        if (call.isCanceled) {
            return
        }
        // The converter's exception text is kept whole: WeatherHttpTool reads it.
        message(t.message + "请求失败")
    }
}
