/*
 * Turns Retrofit callbacks for BaseBean-wrapped responses into two lambdas. The success lambda
 * gets data only when code is 10000 and data is non-null. Every other outcome reaches the message
 * lambda as text, including a server error, a missing body or a transport failure.
 */
package cn.torretia.newmymvpkotlin.sleepapi

import cn.torretia.newmymvpkotlin.data.BaseBean
import cn.torretia.newmymvpkotlin.myinterface.BaseView
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * sleep 项目回调
 */
class MySleepRequsetCallBack<D>(private val successfulCall: (ret: D) -> Unit, private val messageCall: (msg: String) -> Unit) :
    Callback<BaseBean<D>>, BaseView<D> {
    override fun onResponse(call: Call<BaseBean<D>>, response: Response<BaseBean<D>>) {
        val body = response.body()
        if (body != null) {
            if (body.code == 10000 && body.data != null) {
                getSuccessful(body.data)
            } else {
                // When data is null, the literal null is appended to the server message, so a msg
                // of "ok" becomes "oknull".
                getMessage(body.msg + if (body.data == null) "null" else "")
            }
        } else {
            getMessage("网络连接或者数据解析失败")
        }
    }

    override fun onFailure(call: Call<BaseBean<D>>, t: Throwable) {
        getMessage(t.message + "请求失败")
    }

    override fun getSuccessful(t: D) {
        successfulCall(t)
    }

    override fun getMessage(msg: String) {
        messageCall(msg)
    }

}
