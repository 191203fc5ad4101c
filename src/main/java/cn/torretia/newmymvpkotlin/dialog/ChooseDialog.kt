/*
 * Offers delete or rename, reporting true through tfInterface for tvChooseDelete and false
 * otherwise, then dismisses.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogChooseBinding

class ChooseDialog(context: Context) :
    BaseDialog<DialogChooseBinding>(context, R.style.Dialog_Fullscreen) {

    override fun initListener() {
        setOnClickListener(binding.tvChooseDelete, binding.tvChooseReName)
    }

    override fun initData() {
        // 700 is a pixel width and the height stays wrap_content. Cancelling is turned back on
        // here, overriding the base defaults that were set before initData.
        setWindowSize(Gravity.CENTER, 700)
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun onMyClick(v: View) {
        super.onMyClick(v)
        tfInterface?.tfChoose(binding.tvChooseDelete.id == v.id)
        dismiss()
    }
}
