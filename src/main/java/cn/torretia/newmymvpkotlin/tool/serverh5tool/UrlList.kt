package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.content.Intent
import android.net.Uri

/**
 * 文件选择结果: the Uris a chooser answered, for a WebView file input.
 */
class UrlList {

    /**
     * The picked files (one, or several from the clip data); with no pick, the camera's photo Uri;
     * null when there is neither.
     */
    fun getList(data: Intent?, imageUri: Uri?): Array<Uri>? {
        val clip = data?.clipData
        if (clip != null && clip.itemCount > 0) {
            return Array(clip.itemCount) { clip.getItemAt(it).uri }
        }
        val picked = data?.data
        if (picked != null) {
            return arrayOf(picked)
        }
        return imageUri?.let { arrayOf(it) }
    }
}
