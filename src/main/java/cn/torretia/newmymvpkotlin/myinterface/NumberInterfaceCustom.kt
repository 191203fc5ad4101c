package cn.torretia.newmymvpkotlin.myinterface

/**
 * Wraps an (Int) -> Unit function as a NumberInterface.
 */
class NumberInterfaceCustom(private val call: (Int) -> Unit) : NumberInterface {
    override fun numberEvent(n: Int) {
        call(n)
    }
}
