package cn.torretia.newmymvpkotlin.myinterface

/**
 * Wraps a (T) -> Unit function as a DataCall.
 */
class DataCallCustom<T>(private val call: (T) -> Unit) : DataCall<T> {
    override fun postData(t: T) {
        call(t)
    }
}
