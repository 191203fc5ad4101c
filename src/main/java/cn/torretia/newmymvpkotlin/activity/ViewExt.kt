/*
 * Sets a view's visibility in one call; gone() frees its layout space, invisible() keeps it.
 */
package cn.torretia.newmymvpkotlin.activity

import android.view.View

/**
 * View visibility shorthands.
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}
