/*
 * Forwards each BaseView call unchanged to one of the two functions, so callers can pass lambdas.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * A BaseView made of two functions.
 */
class BaseViewCustom<D>(private val success: (D) -> Unit, private val message: (String) -> Unit) : BaseView<D> {
    override fun getSuccessful(t: D) {
        success(t)
    }

    override fun getMessage(msg: String) {
        message(msg)
    }
}
