/*
 * Shows a full-width confirmation at the bottom whose included buttons report true for tvItemOk
 * and false for tvItemBreak through tfInterface, then dismiss.
 */
package cn.torretia.newmymvpkotlin.dialog

import android.content.Context
import android.view.Gravity
import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.databinding.DialogDeleteBinding

class DeleteDialog(context: Context) :
    BaseDialog<DialogDeleteBinding>(context, R.style.Dialog_Fullscreen) {

    override fun initData() {
        setWindowSize(Gravity.BOTTOM)
        // These listeners are set directly, so their clicks skip the base one-second throttle.
        binding.llDelete.tvItemOk.setOnClickListener {
            tfInterface?.tfChoose(true)
            dismiss()
        }
        binding.llDelete.tvItemBreak.setOnClickListener {
            tfInterface?.tfChoose(false)
            dismiss()
        }
    }
}
