/*
 * Wraps Glide image loading for ImageViews and for bitmaps handed to a DataCall. The ImageView
 * helpers tie each request to the view's context and do nothing for a null source, so the view
 * keeps whatever it already showed. They differ only in the request options they apply. The
 * getUriBitmap variants load a Bitmap into a target and deliver it asynchronously through
 * dataCall.postData.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.widget.ImageView
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

object GlideLoadingTool {

    fun glideLoad(imageview: ImageView, url:Any?){
        if(url==null) return
        Glide.with(imageview.context).load(url).into(imageview)
    }

    fun glideLoad(imageview: ImageView, url: Any?, placeholderImg: Int, errorImg: Int) {
        if(url==null) return
        Glide.with(imageview.context).load(url)
                .apply(RequestOptions()
                .placeholder(placeholderImg)
                .error(errorImg))
                .into(imageview)
    }

    @JvmStatic
    fun glideLoadPic(imageview: ImageView, url: Any?){
        if(url==null) return
        // Same as the two-argument glideLoad, exposed as a static method for Java callers.
        Glide.with(imageview.context).load(url).into(imageview)
    }


    fun glideLoad(imageview: ImageView, url: Any?, round: Int) {
        if(url==null) return
        // A radius of 0 or below falls back to 15, so round = -3 loads with corners of radius 15.
        val requestOptions: RequestOptions = RequestOptions.bitmapTransform(RoundedCorners(if(round<=0) 15 else round))//配置加载的属性（圆角）
        Glide.with(imageview.context).load(url).apply(requestOptions).into(imageview)
    }

    fun getUriBitmap(activity: Context,url: String,dataCall: DataCall<Bitmap>){
        Glide.with(activity).asBitmap().load(url).into(UriBitmapTarget(dataCall))
    }

    /**
     * isYs is not read; every result is scaled to 400 by 400 pixels whatever its aspect ratio.
     */
    fun getUriBitmap(activity: Context,url: String,isYs:Boolean,dataCall: DataCall<Bitmap>){
        Glide.with(activity).asBitmap().load(url).into(object :CustomTarget<Bitmap>(){
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                val originWidth: Int = resource.width
                val originHeight: Int = resource.height

                // 创建操作图片用的Matrix对象
                val matrix = Matrix()

                // 计算缩放比例
                val sx = (400f / originWidth)
                val sy = (400f / originHeight)

                // 调整图片宽度和高度
                matrix.postScale(sx, sy)

                // The final true turns on bilinear filtering when the scaled copy is drawn.
                dataCall.postData(Bitmap.createBitmap(resource, 0, 0, originWidth, originHeight, matrix, true))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }

        })
    }




}
