package cn.torretia.newmymvpkotlin.myinterface

/**
 * Wraps a (Boolean) -> Unit function as a TFInterface.
 */
class TFInterfaceCustom(private val call: (Boolean) -> Unit) : TFInterface {
    override fun tfChoose(b: Boolean) {
        call(b)
    }
}
