package cn.torretia.newmymvpkotlin.presenter

import android.app.Activity
import cn.torretia.newmymvpkotlin.model.BaseModel
import cn.torretia.newmymvpkotlin.myinterface.BaseView

/**
 * MVP 业务层. startGetData hands its arguments to the model as a map keyed "0", "1", ... in
 * order; the model's answer goes back to the attached view.
 */
abstract class BasePresenter<D> {
    var view: BaseView<D>? = null
    var activity: Activity? = null
    private var model: BaseModel<D>? = null

    abstract fun getBaseModel(): Any

    fun attachView(view: BaseView<D>, activity: Activity?) {
        this.view = view
        this.activity = activity
    }

    @Suppress("UNCHECKED_CAST")
    fun startGetData(vararg datas: Any) {
        val map = HashMap<String, Any>()
        datas.forEachIndexed { i, data -> map["$i"] = data }
        val baseModel = model ?: (getBaseModel() as BaseModel<D>).also {
            it.presenter = this
            model = it
        }
        baseModel.getData(map)
    }

    fun detachView() {
        model?.stopCall()
        view = null
        activity = null
    }
}
