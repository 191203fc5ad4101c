/*
 * Places the images it receives on a drawing board. On save, it captures the board, writes and
 * compresses it as a PNG on an IO thread, then opens the edit screen with the result and closes.
 * The RxJava chain carries the bitmap from the main thread to IO and brings the output path back
 * to the main thread, and onDestroy disposes it.
 */
package cn.torretia.newmymvpkotlin.activity

import android.content.Intent
import cn.torretia.newmymvpkotlin.bean.MediaFile
import cn.torretia.newmymvpkotlin.databinding.ActivityCollocationBinding
import cn.torretia.newmymvpkotlin.drawer.DrawAddHelper
import cn.torretia.newmymvpkotlin.drawer.meta.MetaImg
import cn.torretia.newmymvpkotlin.tool.BitmapPicUtil
import cn.torretia.newmymvpkotlin.tool.DialogManagerTool
import cn.torretia.newmymvpkotlin.tool.ImageUtils
import cn.torretia.newmymvpkotlin.tool.showToast
import cn.lorralix.jieya.eventbustool.EventBus

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

class CollocationActivity : BaseActivity<ActivityCollocationBinding>() {
    private lateinit var helper: DrawAddHelper
    private lateinit var list: List<MediaFile>
    private lateinit var file: File
    override fun initData() {
        helper = DrawAddHelper(this, binding.drawContainer)
        // Bundle slot 0 holds the media files to place, and slot 1 holds the folder the saved
        // image goes into.
        list = getBundleData(0) as List<MediaFile>
        file = getBundleData(1) as File
        for (file in list) {
            trySetMetaImg(file.path)
        }
    }

    private fun trySetMetaImg(imgPath: String) {
        val metaImg = MetaImg()
        metaImg.imgPath = imgPath
        helper.addMetaData(metaImg)
    }

    override fun initOnclick() {
        binding.tvEditSave.setOnClickListener {
            // Runs before the board is captured, so the capture is taken after the editor box is
            // cleared.
            clearEditorMode()
            trySaveNoteAndPic()
        }
    }

    private fun clearEditorMode() {
        helper.clearEditorBox()
    }

    // The app's shared loading dialog; it cannot be cancelled, so a save runs once.
    private fun showLoading() {
        DialogManagerTool.openLoadingDialog(this, "正在保存中，请稍等。")
    }

    private fun hideLoading() {
        DialogManagerTool.dismissLoadingDialog()
    }
    private var saveDisposable: Disposable? = null
    private lateinit var outputPath: String
    private fun trySaveNoteAndPic() {
        showLoading()
        // The view is read here on the main thread, before the chain moves to IO.
        val bitmap = BitmapPicUtil.createBitmapFromView(binding.drawContainer)
        saveDisposable = Observable.just(bitmap).subscribeOn(Schedulers.io())
            .map {
                //保存的是绘制层的bitmap
                outputPath =
                    file.absolutePath + File.separator + System.currentTimeMillis() + ".png"
                ImageUtils.savePhotoToSDCard(it, outputPath)
                val outFile = ImageUtils.compress(outputPath)
                // Emits the compressed file's path, or the uncompressed path when compress returns
                // null.
                outFile?.absolutePath ?: outputPath
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ s ->
                hideLoading()
                // Posts an empty event addressed by ClothActivity's class name.
                EventBus.postData("",ClothActivity::class.java.name)
                val intent = Intent(this, ClothEditActivity::class.java)
                // The editor receives both the folder and the saved image's path.
                intent.putExtra("modifiedPath", file.absolutePath)
                intent.putExtra("oldfiedPath", s ?: outputPath)
                startActivity(intent)
                finish()
            }, {
                // The board stays open, so the user can save again.
                hideLoading()
                showToast("保存失败，请重试")
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops a save that finishes after destruction from starting the editor.
        saveDisposable?.dispose()
    }
}
