/*
 * Single-method callback passing one Int; NumberInterfaceCustom adapts a lambda to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * 数字事件回调
 */
interface NumberInterface {
    fun numberEvent(n: Int)
}
