/*
 * Single-method callback passing one yes/no choice; TFInterfaceCustom adapts a lambda to it.
 */
package cn.torretia.newmymvpkotlin.myinterface

/**
 * 是/否回调
 */
interface TFInterface {
    fun tfChoose(b: Boolean)
}
