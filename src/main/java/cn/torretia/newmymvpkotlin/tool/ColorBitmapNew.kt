/*
 * Makes a single-colour copy of a drawable resource. Every pixel takes one fixed RGB value but
 * keeps the alpha of the source pixel, so the outline and soft edges survive while the original
 * colours do not.
 */
package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import cn.torretia.newmymvpkotlin.base.AppClient

object ColorBitmapNew {
    @JvmStatic
    fun tint(resId: Int):Bitmap{
        //1.decode Bitmap from resources
        val bitmap = BitmapFactory.decodeResource(AppClient.appContext.resources, resId)

        val width = bitmap.width
        val height = bitmap.height
        //2.create a bitmap for result
        val resultBitmap: Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // One Int per pixel, stored row by row with a stride of width: a 100 by 50 image gives
        // 5000 entries.
        val size = width * height
        val pixels = IntArray(size)
        var tintedPixels = IntArray(size)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        for (i in 0 until size) {
            val alpha = Color.alpha(pixels[i])

            // keep the source alpha, fill with a fixed colour
            val color = Color.argb(alpha, 20, 187, 224)
            tintedPixels[i] = color //ARGB

        }

        resultBitmap. setPixels(tintedPixels, 0, width, 0, 0, width, height)

        return resultBitmap
    }
}
