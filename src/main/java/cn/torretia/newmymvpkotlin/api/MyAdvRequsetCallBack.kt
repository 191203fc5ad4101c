package cn.torretia.newmymvpkotlin.api

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 广告上报回调: the answer body goes to success; an error code or a failure goes to failure as text.
 */
class MyAdvRequsetCallBack : Callback<Any> {
    private var success: (Any) -> Unit = {}
    private var failure: (String) -> Unit = {}

    /** Sets both callbacks; the result is this callback, to enqueue on a report call. */
    fun setCall(success: (Any) -> Unit, failure: (String) -> Unit): Callback<Any> {
        this.success = success
        this.failure = failure
        return this
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            success(body)
        } else {
            failure("上报失败(" + response.code() + ")")
        }
    }

    override fun onFailure(call: Call<Any>, t: Throwable) {
        failure(t.message + "上报失败")
    }
}
