/*
 * Gives the picture selector the shared GlideEngine and a fallback result listener that only logs.
 * It logs each chosen file's real path, or its path when that is null, and any cancellation.
 */
package cn.torretia.newmymvpkotlin.image

import android.util.Log
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.PictureSelectorEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener

/**
 * 图片选择器的全局引擎（AppClient 通过 IApp 提供）：图片用 Glide 加载；
 * 选择页的结果监听被系统回收时，结果交给这里的监听记录下来
 */
class PictureSelectorEngineImp : PictureSelectorEngine {

    override fun createEngine(): ImageEngine = GlideEngine.createGlideEngine()

    /**
     * Builds a new listener on each call; it keeps no results.
     */
    override fun getResultCallbackListener(): OnResultCallbackListener<LocalMedia> =
        object : OnResultCallbackListener<LocalMedia> {
            override fun onResult(result: MutableList<LocalMedia>) {
                for (media in result) {
                    Log.i("PictureSelectorEngine", "选择结果: " + (media.realPath ?: media.path))
                }
            }

            override fun onCancel() {
                Log.i("PictureSelectorEngine", "取消选择")
            }
        }
}
