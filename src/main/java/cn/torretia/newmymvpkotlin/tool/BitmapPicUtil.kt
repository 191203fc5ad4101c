package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

/**
 * 视图截图
 */
object BitmapPicUtil {
    /**
     * Draws the view into a new ARGB bitmap of its size. A view not laid out yet is measured and
     * laid out at its wrap-content size first.
     */
    fun createBitmapFromView(view: View): Bitmap {
        if (view.width <= 0 || view.height <= 0) {
            val spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            view.measure(spec, spec)
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
