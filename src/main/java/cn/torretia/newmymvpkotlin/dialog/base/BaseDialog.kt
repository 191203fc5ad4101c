package cn.torretia.newmymvpkotlin.dialog.base

/**
 * The dialogs of this package share dialog.BaseDialog.
 */
typealias BaseDialog<V> = cn.torretia.newmymvpkotlin.dialog.BaseDialog<V>
