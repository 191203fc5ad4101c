/*
 * Collects a name in a centred dialog and passes it to dataCall on confirm. Callers set the title
 * with setData, which returns the dialog for chaining. onStart then writes the title and clears
 * the text field on each start, so an earlier entry never carries over.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogInputnameBinding
import cn.torretia.newmymvpkotlin.tool.showToast

class InputNameDialog(context: Context) :
    BaseDialog<DialogInputnameBinding?>(context, R.style.Dialog_Fullscreen) {
    private var title = ""
    override fun initListener() {
        setOnClickListener(binding!!.tvInputOk, binding!!.ivInputBreak)
    }

    override fun initData() {
        // The width is fixed at 1000 pixels and the height wraps the content.
        setWindowSize(Gravity.CENTER, 1000, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    fun setData(title: String): InputNameDialog {
        this.title = title
        return this
    }

    override fun onStart() {
        super.onStart()
        binding!!.tvInputTitle.text = title
        binding!!.edInputName.setText("")
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Any clicked view other than the back icon counts as confirm. Empty text keeps the dialog
        // open and shows a toast asking for a folder name.
        if (binding!!.ivInputBreak.id != v.id) {
            val inputName = binding!!.edInputName.text.toString()
            if (!TextUtils.isEmpty(inputName)) {
                if (dataCall != null) dataCall!!.postData(inputName)
                dismiss()
            } else {
                showToast("请输入文件夹的名字")
            }
        } else {
            dismiss()
        }
    }
}
