package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import cn.torretia.newmymvpkotlin.base.AppClient
import java.io.File
import java.io.FileOutputStream

/**
 * 图片保存与压缩
 */
object ImageUtils {
    /** The longest side a compressed image keeps */
    private const val MAX_SIDE = 1280

    /**
     * Writes the bitmap as a PNG (transparency kept) to path, creating its folder. Returns false
     * when the file cannot be written.
     */
    fun savePhotoToSDCard(bitmap: Bitmap, path: String): Boolean {
        val file = File(path)
        file.parentFile?.mkdirs()
        return try {
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * Shrinks the image at path by powers of two until its longest side is at most MAX_SIDE and
     * writes it as a PNG of the same name to the app's cache folder "compress". Returns that file,
     * or null when the image cannot be read or written.
     */
    fun compress(path: String): File? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        var sample = 1
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return null
        val out = File(File(AppClient.appContext.cacheDir, "compress"), File(path).name)
        val saved = savePhotoToSDCard(bitmap, out.path)
        bitmap.recycle()
        return if (saved) out else null
    }
}
