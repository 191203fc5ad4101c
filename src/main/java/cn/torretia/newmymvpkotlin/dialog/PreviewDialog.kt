/*
 * Shows a full-screen preview of one file, handing its path to GlideLoadingTool or PlayVideoTool
 * depending on typeFile. setData stores the file and the type. onStart reruns initData, so each
 * show reads the latest values. A tap on the root view closes the preview, and dismiss stops any
 * player that was created.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogPreviewBinding
import cn.torretia.newmymvpkotlin.myinterface.NumberInterfaceCustom
import cn.torretia.newmymvpkotlin.tool.GlideLoadingTool
import cn.torretia.newmymvpkotlin.tool.PlayVideoTool
import java.io.File

class PreviewDialog(context: Context) :
    BaseDialog<DialogPreviewBinding?>(context, R.style.Dialog_Fullscreen) {
    private var file: File? = null
    private var typeFile = ""
    private var playVideo: PlayVideoTool? = null

    override fun initListener() {

    }

    fun setData(file: File, typeFile: String): Dialog {
        this.file = file
        this.typeFile = typeFile
        return this
    }

    override fun initData() {
        // A floating window would shrink to the empty image, which then never gets a size to load into.
        setWindowSize(Gravity.CENTER)
        // A null file passes a null path on to the loader.
        val path: String? = if (file != null) file!!.path else null
        // For 单品 or 穿搭, the video view is hidden and the path goes to the image loader.
        if (typeFile == "单品" || typeFile == "穿搭") {
            binding!!.vvVideo.visibility = View.GONE
            GlideLoadingTool.glideLoad(binding!!.ivPreViewImage, path)
        } else if (typeFile == "穿搭") {
            binding!!.ivPreViewImage.visibility = View.GONE
            // The number callback is empty, so the player's numeric reports are ignored.
            playVideo = PlayVideoTool(context, NumberInterfaceCustom(fun(number: Int) {}))
            playVideo!!.setVideo(binding!!.vvVideo, path)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        binding!!.root.setOnClickListener { dismiss() }
    }

    override fun onStart() {
        super.onStart()
        initData()
    }

    override fun dismiss() {
        super.dismiss()
        // Image previews leave playVideo null, so only a player created in initData gets stopped.
        // The player stays assigned afterwards, so a later dismiss stops it again.
        if (playVideo != null) playVideo!!.stopVideo()
    }
}
