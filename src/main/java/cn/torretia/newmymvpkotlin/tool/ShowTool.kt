package cn.torretia.newmymvpkotlin.tool

/**
 * 顶层提示: a toast, and a log line
 */
fun showToast(message: String) = ToastShow.showToast(message)

fun showLog(msg: Any?, tag: String) = ToastShow.showLog(msg.toString(), tag)
