package cn.torretia.newmymvpkotlin.tool

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import cn.torretia.newmymvpkotlin.myinterface.DataCall
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * Glide target that hands the loaded bitmap, as it is, to dataCall.
 */
class UriBitmapTarget(private val dataCall: DataCall<Bitmap>) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        dataCall.postData(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        // The bitmap was handed on; nothing of it is held here.
    }
}
