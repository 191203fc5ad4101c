/*
 * Centered rename dialog for the File passed to setData. On confirm, it takes the typed name up to
 * its first dot and compares it with the same part of the file's name. If they match, it shows a
 * toast; otherwise it passes that part to dataCall. Cancel just dismisses. Call setData before the
 * dialog starts, because onStart reads the file for the title.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogRenameBinding
import cn.torretia.newmymvpkotlin.tool.showToast
import java.io.File

class SafeReNameDialog(context: Context) : BaseDialog<DialogRenameBinding>(context,R.style.Dialog_Fullscreen) {
    private var data : File? = null
    override fun initData() {
        setWindowSize(Gravity.CENTER)
        binding.llBreakOk.tvItemBreak.setOnClickListener { dismiss() }
        binding.llBreakOk.tvItemOk.setOnClickListener {
            val name = binding.edInPutName.text.toString()
            // An empty input stops here and keeps the dialog open. Because of this, split always
            // yields a first element.
            if (TextUtils.isEmpty(name)) {
                showToast("请输入名称")
                return@setOnClickListener
            }
            // Only the part before the first dot is used, so "pics.txt" becomes "pics" and any
            // extension is dropped.
            val nameParts = name.split(".")
            // With no file set, confirm does nothing, not even dismiss.
            if(data!=null){
                // For a file "photos.bak" with input "photos.jpg", both sides give "photos", so a
                // toast is shown and nothing is posted. Either way the dialog then closes.
                if(data!!.name.split(".")[0]==nameParts[0]){
                    showToast("请输入不同的文件夹名")
                }else{
                    dataCall?.postData(nameParts[0])
                }
                dismiss()
            }

        }
    }

    /**
     * Returns the dialog itself so the call can be chained before show.
     */
    fun setData(data : File) : SafeReNameDialog{
        this.data = data
        return this
    }
    override fun onStart() {
        super.onStart()
        if(data!=null){
            binding.tvRenameTitle.text = data!!.name
        }
    }
}
