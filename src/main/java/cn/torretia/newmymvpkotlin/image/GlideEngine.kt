/*
 * Singleton Glide-backed image engine for the picture selector. Simple previews, folder covers and
 * grid thumbnails load straight into an ImageView. The full preview loads a Bitmap first, so its
 * proportions decide whether the tiling SubsamplingScaleImageView or the plain ImageView shows it.
 * The optional callback is told when loading starts and ends.
 */
package cn.torretia.newmymvpkotlin.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * 图片选择器的 Glide 加载引擎：预览大图（长图交给 SubsamplingScaleImageView）、相册封面和宫格缩略图
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * lazy builds the one instance on the first createGlideEngine call, synchronized by
         * Kotlin's default lazy mode.
         */
        private val instance by lazy { GlideEngine() }

        @JvmStatic
        fun createGlideEngine(): GlideEngine = instance
    }

    /** 预览图 */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /** 预览大图；长图用 longImageView 分块显示，普通图片显示在 imageView */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView?, callback: OnImageCompleteCallback?
    ) {
        // asBitmap is needed because onResourceReady must read the pixel width and height to
        // choose a view.
        Glide.with(context).asBitmap().load(url).into(object : BitmapImageViewTarget(imageView) {
            override fun onLoadStarted(placeholder: Drawable?) {
                super.onLoadStarted(placeholder)
                callback?.onShowLoading()
            }

            // Failure only hides the loading indicator; the superclass puts Glide's error
            // drawable, if any, in imageView.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                super.onLoadFailed(errorDrawable)
                callback?.onHideLoading()
            }

            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                // A long image with no longImageView falls back to the plain ImageView. Both
                // branches set both views' visibility, so only the chosen one shows.
                if (isLong && longImageView != null) {
                    longImageView.visibility = View.VISIBLE
                    imageView.visibility = View.GONE
                    longImageView.setQuickScaleEnabled(true)
                    longImageView.setZoomEnabled(true)
                    longImageView.setDoubleTapZoomDuration(100)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                    // The cached bitmap goes in with an explicit starting state of scale 0, centre
                    // (0, 0) and orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    longImageView?.visibility = View.GONE
                    imageView.visibility = View.VISIBLE
                    imageView.setImageBitmap(resource)
                }
            }
        })
    }

    /** 相册目录封面 */
    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // sizeMultiplier halves the 180x180 override, so covers decode at about 90x90 pixels,
        // centre-cropped.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop().sizeMultiplier(0.5f).into(imageView)
    }

    /** 宫格列表缩略图 */
    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        // Grid cells decode at 200x200, centre-cropped, whatever the ImageView's real size.
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
