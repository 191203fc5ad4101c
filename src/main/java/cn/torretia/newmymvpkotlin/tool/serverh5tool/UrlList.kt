package cn.torretia.newmymvpkotlin.tool.serverh5tool

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import cn.torretia.newmymvpkotlin.base.AppClient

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
        return imageUri?.let {
            // The camera's photo: shown in the gallery from now on
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val done = ContentValues().apply { put(MediaStore.Images.Media.IS_PENDING, 0) }
                try {
                    AppClient.appContext.contentResolver.update(it, done, null, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            arrayOf(it)
        }
    }
}
