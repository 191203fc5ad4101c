/*
 * Centered two-button dialog with width 1000 and height that wraps its content. Either button
 * reports its choice through tfInterface and closes the dialog.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogGovipBinding

/**
 * VIP提示dialog
 */
class VipDialogs(context: Context) : BaseDialog<DialogGovipBinding>(context,R.style.Dialog_Fullscreen) {
    override fun initListener() {
        setOnClickListener(binding.tvGoVip, binding.tvBreak)
    }
    override fun initData() {
        setWindowSize(Gravity.CENTER,1000,WindowManager.LayoutParams.WRAP_CONTENT)
    }
    override fun onMyClick(v: View) {
        super.onMyClick(v)
        // Reports true only for tvGoVip; tvBreak reports false.
        tfInterface?.tfChoose(v.id==binding.tvGoVip.id)
        this.dismiss()
    }
}
