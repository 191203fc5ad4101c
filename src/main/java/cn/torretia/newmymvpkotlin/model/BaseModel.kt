package cn.torretia.newmymvpkotlin.model

import android.app.Activity
import cn.torretia.newmymvpkotlin.presenter.BasePresenter
import retrofit2.Call

/**
 * MVP 数据层: getData runs a request, postSuccessful and postMessage hand the answer to the
 * presenter's view. Calls added with addCall are cancelled when the view goes.
 */
open class BaseModel<D> {
    var presenter: BasePresenter<D>? = null

    val activity: Activity?
        get() = presenter?.activity

    private val callList: MutableList<Call<*>> = ArrayList()

    open fun getData(map: HashMap<String, Any>) {
    }

    fun addCall(call: Call<*>) {
        callList.add(call)
    }

    fun postSuccessful(data: D) {
        presenter?.view?.getSuccessful(data)
    }

    fun postMessage(message: String) {
        presenter?.view?.getMessage(message)
    }

    fun stopCall() {
        callList.forEach { it.cancel() }
        callList.clear()
    }
}
