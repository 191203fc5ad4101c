package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * Wraps a (View, Int, T) -> Unit function as an ItemDataOnClick.
 */
class ItemDataOnClickCustom<T>(private val call: (View, Int, T) -> Unit) : ItemDataOnClick<T> {
    override fun itemChoose(view: View, position: Int, data: T) {
        call(view, position, data)
    }
}
