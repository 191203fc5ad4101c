package cn.torretia.newmymvpkotlin.tool

import cn.torretia.newmymvpkotlin.base.AppClient

/**
 * 存储空间检查
 */
class CheckFreeSpace {
    /**
     * True when the storage that holds the app's files has less than 100 MB left.
     */
    fun checkFreeSpace(): Boolean {
        return AppClient.appContext.filesDir.usableSpace < MIN_FREE_BYTES
    }

    companion object {
        private const val MIN_FREE_BYTES = 100L * 1024 * 1024
    }
}
