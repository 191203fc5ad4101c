/*
 * Gets the clicked view, its position and that item's data.
 */
package cn.torretia.newmymvpkotlin.myinterface

import android.view.View

/**
 * 列表条目点击回调
 */
interface ItemDataOnClick<T> {
    fun itemChoose(view: View, position: Int, data: T)
}
