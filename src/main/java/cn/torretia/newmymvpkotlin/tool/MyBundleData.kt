package cn.torretia.newmymvpkotlin.tool

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Packs values into a Bundle under the keys "data0", "data1", ... in argument order, and reads
 * them back by number.
 */
object MyBundleData {

    fun setKeyData(vararg datas: Any?): Bundle {
        val bundle = Bundle()
        datas.forEachIndexed { i, data ->
            when (data) {
                is Parcelable -> bundle.putParcelable("data$i", data)
                is Serializable -> bundle.putSerializable("data$i", data)
                null -> bundle.putString("data$i", null)
            }
        }
        return bundle
    }

    @Suppress("DEPRECATION")
    fun getKeyNumberData(bundle: Bundle, keyNumber: Int): Any? = bundle.get("data$keyNumber")
}
