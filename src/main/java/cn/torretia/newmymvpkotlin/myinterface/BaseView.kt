package cn.torretia.newmymvpkotlin.myinterface

/**
 * MVP 视图回调: a result or a message
 */
interface BaseView<D> {
    fun getSuccessful(t: D)
    fun getMessage(msg: String)
}
