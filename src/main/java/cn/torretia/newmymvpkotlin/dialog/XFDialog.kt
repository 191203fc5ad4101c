/*
 * Centered two-button dialog with width 1000 and height that wraps its content. Either button
 * reports through tfInterface whether tvGoViXf was pressed, then closes the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogXfBinding

/**
 * 续费dialog
 */
class XFDialog(context: Context) : BaseDialog<DialogXfBinding>(context,R.style.Dialog_Fullscreen) {
    override fun initListener() {
        setOnClickListener(binding.tvGoViXf, binding.tvXfBreak)
    }
    override fun initData() {
        setWindowSize(Gravity.CENTER,1000,WindowManager.LayoutParams.WRAP_CONTENT)
    }
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Reports true for tvGoViXf and false for tvXfBreak.
        tfInterface?.tfChoose(v.id==binding.tvGoViXf.id)
        this.dismiss()
    }
}
